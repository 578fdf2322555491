/*
 * Builds one seeded device, starts MainActivity and lets the screen and row system properties
 * steer what it shows, printing the visible texts and the banner slot's first child. When a row is
 * tapped, the picture is taken from the dialog's window instead of the activity's. The bitmap
 * takes the window's laid-out size under the 360x640 dp qualifier.
 */
package com.dormefen.ali.mydevice;

import android.app.DialogFragment;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.net.ConnectivityManager;
import android.os.BatteryManager;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: runs MainActivity in Robolectric on a device with readings, opens the screen named by
 * -Dscreen (an options menu title, or a sensor's name), taps the row named by -Drow if given,
 * prints the texts shown and writes target/screen.png. Asserts nothing.
 * mvn test -Dtest=Launch -Dscreen=CPU [-Drow=Cores]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Launch {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // 4096 MB total and 1024 MB free, so the CPU screen's used share is 75%.
        Device.ram(context, 4096, 1024);
        // A 16 GiB data partition with 6 GiB free, at 262144 four-KiB blocks per GiB.
        Device.storage(16 * 262144, 6 * 262144);
        Device.battery(context, 57, 305, 4200, BatteryManager.BATTERY_STATUS_CHARGING,
                BatteryManager.BATTERY_PLUGGED_USB, BatteryManager.BATTERY_HEALTH_GOOD);
        Device.sensor(context, Sensor.TYPE_ACCELEROMETER, "BMA2x2 3-axis Accelerometer");
        Device.sensor(context, Sensor.TYPE_PROXIMITY, "TP Proximity sensor");
        // Wi-Fi connected, mobile disconnected.
        Device.network(context, ConnectivityManager.TYPE_WIFI);
        Device.features(context, PackageManager.FEATURE_WIFI, PackageManager.FEATURE_WIFI_DIRECT,
                PackageManager.FEATURE_LOCATION_GPS, PackageManager.FEATURE_MICROPHONE,
                PackageManager.FEATURE_AUDIO_OUTPUT, PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH,
                PackageManager.FEATURE_BLUETOOTH_LE, PackageManager.FEATURE_CAMERA_FLASH);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Defaults to the CPU screen, the one already open at start; the menu pick is made anyway.
        String screen = System.getProperty("screen", "CPU");
        Device.openMenu(activity, screen);
        View window = activity.getWindow().getDecorView();
        System.out.println("== " + screen + ": " + Device.texts(activity.findViewById(R.id.container)));
        // Prints the child view itself, or null when the slot is empty.
        System.out.println("== banner slot holds: " + ((ViewGroup) activity.findViewById(R.id.adView)).getChildAt(0));

        String row = System.getProperty("row");
        if (row != null) {
            Device.tapRow(activity, row);
            // Looked up on the platform fragment manager, where the adapter shows its dialog; if
            // the tap opened none, dialog is null and the next line throws NullPointerException.
            DialogFragment dialog = (DialogFragment) activity.getFragmentManager().findFragmentByTag("sensorDetail");
            window = dialog.getDialog().getWindow().getDecorView();
            System.out.println("== dialog: " + Device.texts(window));
        }

        // Sized from the window's laid-out width and height; ARGB_8888 keeps full color and alpha.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== picture: " + png.getAbsolutePath());
    }
}
