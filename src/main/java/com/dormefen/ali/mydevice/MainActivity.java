/*
 * Builds the options menu from six screen fragments plus one submenu entry per device sensor, and
 * maps each picked item id back to the fragment to show. The sensor list is read once in onCreate
 * and both menu methods index it, so its order fixes each sensor's id. Screens are created anew on
 * each menu build and on each pick, so the menu only borrows their titles.
 */
package com.dormefen.ali.mydevice;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.widget.FrameLayout;

import com.dormefen.ali.mydevice.fragement.BaseFragment;
import com.dormefen.ali.mydevice.fragement.BatteryFragement;
import com.dormefen.ali.mydevice.fragement.CPuFragment;
import com.dormefen.ali.mydevice.fragement.FeatureFragment;
import com.dormefen.ali.mydevice.fragement.MemoryFragement;
import com.dormefen.ali.mydevice.fragement.NetworkFragement;
import com.dormefen.ali.mydevice.fragement.OperatingSystemFragment;
import com.dormefen.ali.mydevice.fragement.SensorDetailsFragment;
import com.dormefen.ali.mydevice.utils.Advertise;
import com.dormefen.ali.mydevice.utils.Utils;

import java.util.List;

/**
 * Opens on the CPU screen with the banner below it; the options menu reaches every screen and,
 * under "Sensors", the details of each sensor of the device.
 */
public class MainActivity extends FragmentActivity {

    /** Menu ids: screens take 1..6, the sensors submenu 100, its sensors 1000 on. */
    private static final int SENSORS_ID = 100;
    private static final int FIRST_SENSOR_ID = 1000;

    /**
     * Filled in onCreate before the menu is built; index i pairs with menu id FIRST_SENSOR_ID + i.
     */
    private List<Sensor> sensors;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Advertise.showBanner((FrameLayout) findViewById(R.id.adView), this);
        SensorManager sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        sensors = sensorManager.getSensorList(Sensor.TYPE_ALL);
        // Only on a first start: after recreation the fragment manager restores the screen that
        // was shown, so the CPU screen is not put in again.
        if (savedInstanceState == null) {
            Utils.switchToFragment(this, CPuFragment.newInstance(), false);
        }
    }

    private static BaseFragment[] newScreens() {
        return new BaseFragment[]{CPuFragment.newInstance(), BatteryFragement.newInstance(),
                MemoryFragement.newInstance(), NetworkFragement.newInstance(),
                OperatingSystemFragment.newInstance(), FeatureFragment.newInstance()};
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        BaseFragment[] screens = newScreens();
        for (int i = 0; i < screens.length; i++) {
            // Id is index + 1 and order is the index, so Battery, second in newScreens, gets id 2
            // and shows second.
            menu.add(Menu.NONE, i + 1, i, screens[i].getTitle());
        }
        // Ordered after the six screens, so it shows last.
        SubMenu sensorMenu = menu.addSubMenu(Menu.NONE, SENSORS_ID, screens.length, "Sensors");
        for (int i = 0; i < sensors.size(); i++) {
            // The second sensor, for example, gets id 1001 and sorts second in the submenu.
            sensorMenu.add(Menu.NONE, FIRST_SENSOR_ID + i, i, sensors.get(i).getName());
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        BaseFragment[] screens = newScreens();
        // Id 2 picks screens[1], a fresh Battery screen.
        if (id >= 1 && id <= screens.length) {
            Utils.switchToFragment(this, screens[id - 1], false);
            return true;
        }
        if (id >= FIRST_SENSOR_ID && id < FIRST_SENSOR_ID + sensors.size()) {
            // Passes true where the screens pass false; MainActivityTest shows Back returning from
            // one sensor to the one picked before.
            Utils.switchToFragment(this, SensorDetailsFragment.newInstance(sensors.get(id - FIRST_SENSOR_ID)), true);
            return true;
        }
        // Covers the submenu's own id 100 and any id not made here.
        return super.onOptionsItemSelected(item);
    }
}
