/*
 * Runs each screen through MainActivity on a Robolectric device that the Device helpers seed, then
 * compares the visible texts, icons and dialogs with fixed expectations. Each test seeds its own
 * readings before start() builds the activity, since start() adds only the RAM figures; screens
 * are then reached through the options menu as a user would. Lists are compared by position, so a
 * reordered or added row on any screen shifts the indices these assertions use.
 */
package com.dormefen.ali.mydevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.net.ConnectivityManager;
import android.os.BatteryManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dormefen.ali.mydevice.fragement.CPuFragment;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** Each screen of the app, run through MainActivity as a user reaches it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * RAM is seeded in every test because the CPU screen, opened at start, shows it.
     */
    private MainActivity start() {
        Device.ram(context, 4096, 1024);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static List<String> shown(MainActivity activity) {
        // Reads the fragment container only, so the banner slot below it is left out.
        return Device.texts(activity.findViewById(R.id.container));
    }

    private static int iconOf(MainActivity activity, int id) {
        // Resolves the resource id the ImageView's drawable was made from, so icons compare by
        // R.drawable id.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void startOpensCpuScreen() {
        MainActivity activity = start();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof CPuFragment);
    }

    @Test
    public void bannerSlotHoldsTheAd() {
        ViewGroup slot = (ViewGroup) start().findViewById(R.id.adView);
        assertTrue(slot.getChildAt(0) instanceof AdView);
    }

    @Test
    public void cpuScreenShowsRamAndCpuRows() {
        List<String> texts = shown(start());
        // With 4096 MB total and 1024 MB free, used 3072 of 4096 is 75.0%, followed by total, used
        // and free each with a leading space; index 7, the CPU model value read from the host, is
        // not compared.
        assertEquals(Arrays.asList("75.0%", " 4096 MB", " 3072 MB", " 1024 MB", "ABI", Build.CPU_ABI, "CPU Model"),
                texts.subList(0, 7));
        // Cores follows the JVM's processor count, the same source CpuFunctions uses.
        assertEquals(Arrays.asList("Cores", Runtime.getRuntime().availableProcessors() + "",
                "Physical Available RAM", "4096 MB"), texts.subList(8, 12));
    }

    @Test
    public void batteryScreenFollowsBroadcastsWhileShown() {
        Device.battery(context, 57, 305, 4200, BatteryManager.BATTERY_STATUS_CHARGING,
                BatteryManager.BATTERY_PLUGGED_USB, BatteryManager.BATTERY_HEALTH_GOOD);
        MainActivity activity = start();
        Device.openMenu(activity, "Battery");
        // Level 57 appears twice, in the donut and as text; temperature 305 is 30.5 °C, shown as
        // 86 ℉, and 4200 mV shows as 4.2V.
        assertEquals(Arrays.asList("57.0%", "57%", "Charging", "USB", "86 \u2109", "4.2V", "Li-ion", "Li-ion",
                "Battery health :Good"), shown(activity));

        // A later sticky broadcast reaches the registered receiver once the looper runs.
        Device.battery(context, 80, 305, 4200, BatteryManager.BATTERY_STATUS_CHARGING,
                BatteryManager.BATTERY_PLUGGED_USB, BatteryManager.BATTERY_HEALTH_GOOD);
        shadowOf(activity.getMainLooper()).idle();
        assertEquals("80%", shown(activity).get(1));

        Device.openMenu(activity, "CPU");
        // Leaving the screen must unregister its receiver, so none is left for
        // ACTION_BATTERY_CHANGED.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication())
                .getReceiversForIntent(new Intent(Intent.ACTION_BATTERY_CHANGED)).isEmpty());
    }

    @Test
    public void memoryScreenShowsInternalStorageAndNoCard() {
        Device.storage(16 * 262144, 6 * 262144);
        MainActivity activity = start();
        Device.openMenu(activity, "Memory");
        // 16 GiB total and 6 GiB free: 10 GiB used is 62.5%; no external storage is seeded.
        assertEquals(Arrays.asList("62.5%", " 16.00 GB", " 6.00 GB", " 10.00 GB", "External storage not found"),
                shown(activity));
    }

    @Test
    public void networkScreenShowsWifiMobileOrUnavailable() throws Exception {
        Device.network(context, ConnectivityManager.TYPE_WIFI);
        MainActivity activity = start();
        Device.openMenu(activity, "Network");
        assertEquals(Arrays.asList("Connected", "WIFI", "WIFI", "10.0.0.7", "\"HomeNet\"", "72 Mbps",
                "02:00:00:00:00:01"), shown(activity));

        Device.network(context, ConnectivityManager.TYPE_MOBILE);
        // LTE is expected to show as 4G on the mobile screen.
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE))
                .setNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        // Picking the same screen again reopens it so the new state is read.
        Device.openMenu(activity, "Network");
        assertEquals(Arrays.asList("Connected", "MOBILE", "4G"), shown(activity));

        Device.network(context, -1);
        Device.openMenu(activity, "Network");
        // With nothing connected the status text is empty and both fields read Unavailable.
        assertEquals(Arrays.asList("", "Unavailable", "Unavailable"), shown(activity));
    }

    @Test
    public void osScreenShowsVersionAndBuildRows() {
        MainActivity activity = start();
        Device.openMenu(activity, "OS");
        assertNull(((ImageView) activity.findViewById(R.id.operatingVerionImageView)).getDrawable());
        List<String> texts = shown(activity);
        assertEquals(Arrays.asList("Android " + Build.VERSION.RELEASE, "",
                "Version ", Build.VERSION.RELEASE, "API Level ", "35", "Build ID", " " + Build.ID, "Build Time"),
                texts.subList(0, 9));
        // Index 9, the build time value, is not compared.
        assertEquals(Arrays.asList("Fingerprint", " " + Build.FINGERPRINT), texts.subList(10, 12));
    }

    @Test
    public void featureScreenReadsThePackageManager() {
        Device.features(context, PackageManager.FEATURE_WIFI, PackageManager.FEATURE_LOCATION_GPS);
        MainActivity activity = start();
        Device.openMenu(activity, "Features");
        List<String> texts = shown(activity);
        // 48 texts are 24 name and value rows; only Wi-Fi and GPS are seeded, so every other row
        // checked reads Not Supported.
        assertEquals(48, texts.size());
        assertEquals(Arrays.asList("Wifi", "true", "WIFI Direct", "Not Supported"), texts.subList(0, 4));
        // Texts 8 and 9 are the fifth row; the seeded GPS feature reads Available while Wifi reads
        // true.
        assertEquals(Arrays.asList("GPS", "Available"), texts.subList(8, 10));
        assertEquals(Arrays.asList("NFC", "Not Supported", "App Widgets", "Not Supported"), texts.subList(44, 48));
    }

    @Test
    public void sensorDetailsShowThePickedSensor() {
        Device.sensor(context, Sensor.TYPE_ACCELEROMETER, "BMA2x2 3-axis Accelerometer");
        Device.sensor(context, Sensor.TYPE_PROXIMITY, "TP Proximity sensor");
        MainActivity activity = start();
        Device.openMenu(activity, "BMA2x2 3-axis Accelerometer");
        // The icon follows the sensor type, not its name.
        assertEquals(R.drawable.sensor_accelerometer, iconOf(activity, R.id.sensorIcon));
        // Fields the shadow leaves unset show as an empty vendor and zeros.
        assertEquals(Arrays.asList("Sensor Name", "BMA2x2 3-axis Accelerometer", "Vendor", "", "Version", "0",
                "Resolution", "0.0", "Power", "0.0", "Maximum Range", "0.0"), shown(activity));

        Device.openMenu(activity, "TP Proximity sensor");
        assertEquals(R.drawable.sensor_proximity, iconOf(activity, R.id.sensorIcon));
        assertEquals("TP Proximity sensor", shown(activity).get(1));

        // Back undoes the last sensor pick, returning to the accelerometer.
        activity.onBackPressed();
        shadowOf(activity.getMainLooper()).idle();
        assertEquals("BMA2x2 3-axis Accelerometer", shown(activity).get(1));
    }

    @Test
    public void tappingARowShowsItsDetailsUntilClosed() {
        MainActivity activity = start();
        Device.tapRow(activity, "Cores");
        DialogFragment dialog = (DialogFragment) activity.getFragmentManager().findFragmentByTag("sensorDetail");
        View window = dialog.getDialog().getWindow().getDecorView();
        // The dialog's title joins name and value with a colon; Close is its button.
        assertEquals(Arrays.asList("Cores: " + Runtime.getRuntime().availableProcessors(),
                "Number of available processor cores on device", "Close"), Device.texts(window));

        // Closing must detach the dialog fragment, not merely hide it.
        window.findViewById(R.id.closedialogBtn).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }
}
