/*
 * Seeds Robolectric's system services with fixed readings (RAM, storage, battery, sensors, network
 * and hardware features) and drives the running activity the way a user would: picking menu items,
 * tapping list rows and reading back the visible texts. Tests call the seeding methods before
 * building MainActivity; battery is sent as a sticky broadcast, so a receiver registered later
 * still gets the last reading. The menu and tap helpers idle the main looper afterwards so
 * fragment changes and dialogs have taken effect before the caller reads the screen.
 */
package com.dormefen.ali.mydevice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.DonutProgress;

import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

/** Gives Robolectric's device the readings it lacks, and reads the screen as a user would. */
public class Device {

    public static void ram(Context context, long totalMb, long availableMb) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        // Converts MiB to the bytes MemoryInfo holds: 4096 gives 4294967296.
        info.totalMem = totalMb * 1048576L;
        info.availMem = availableMb * 1048576L;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
    }

    /** Data partition of 4096-byte blocks. */
    public static void storage(int blocks, int availableBlocks) {
        // Free and available blocks get the same count; at 4096 bytes a block, 262144 blocks make
        // 1 GiB.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), blocks, availableBlocks, availableBlocks);
    }

    public static void battery(Context context, int level, int temperature, int voltage, int status,
                               int plugged, int health) {
        // Technology is fixed; the other extras are raw values, with temperature in tenths of a
        // degree Celsius and voltage in millivolts.
        Intent intent = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, temperature)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, voltage)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion")
                .putExtra(BatteryManager.EXTRA_STATUS, status)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
                .putExtra(BatteryManager.EXTRA_HEALTH, health);
        context.sendStickyBroadcast(intent);
    }

    public static void sensor(Context context, int type, String name) {
        // ShadowSensor makes the Sensor, which has no public constructor; the name set here is
        // what the menu shows and openMenu matches.
        Sensor sensor = ShadowSensor.newInstance(type);
        shadowOf(sensor).setName(name);
        shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)).addSensor(sensor);
    }

    /** Connects the given network type (or none, with -1) and disconnects the others. */
    public static void network(Context context, int connectedType) throws Exception {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = null;
        // Both types are written on every call, so each call replaces the previous connection: -1
        // leaves both disconnected and active stays null.
        for (int type : new int[]{ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            boolean connected = type == connectedType;
            NetworkInfo info = ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED
                    : NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, connected);
            // Sets the name getTypeName returns, which the network screen shows as WIFI or MOBILE.
            ReflectionHelpers.setField(info, "mTypeName", type == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
            shadowOf(manager).setNetworkInfo(type, info);
            active = connected ? info : active;
        }
        shadowOf(manager).setActiveNetworkInfo(active);
        // Set whatever type is connected; the four address bytes make 10.0.0.7.
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("HomeNet");
        shadowOf(wifi).setLinkSpeed(72);
        shadowOf(wifi).setMacAddress("02:00:00:00:00:01");
        shadowOf(wifi).setInetAddress(InetAddress.getByAddress(new byte[]{10, 0, 0, 7}));
        shadowOf((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
    }

    /** The hardware features the device has; it lacks every other. */
    public static void features(Context context, String... names) {
        // Each name is both listed among available features and answered true by hasSystemFeature,
        // so either lookup finds it.
        for (String name : names) {
            FeatureInfo info = new FeatureInfo();
            info.name = name;
            shadowOf(context.getPackageManager()).addSystemAvailableFeature(info);
            shadowOf(context.getPackageManager()).setSystemFeature(name, true);
        }
    }

    /** Picks the options menu item (or submenu item) with this title. */
    public static void openMenu(Activity activity, String title) {
        // Only top-level items and one level of submenus are searched.
        Menu menu = shadowOf(activity).getOptionsMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            Menu sub = item.hasSubMenu() ? item.getSubMenu() : null;
            // A matching sensor in a submenu replaces the outer item, so the id fired below is the
            // sensor's, such as 1000 for the first.
            for (int j = 0; sub != null && j < sub.size(); j++) {
                if (sub.getItem(j).getTitle().equals(title)) {
                    item = sub.getItem(j);
                }
            }
            if (item.getTitle().equals(title)) {
                // Fires the item's id on the top menu; the looper idle lets the resulting fragment
                // change run before returning.
                menu.performIdentifierAction(item.getItemId(), 0);
                shadowOf(activity.getMainLooper()).idle();
                return;
            }
        }
        throw new IllegalArgumentException("No menu item " + title);
    }

    /** Taps the row of the screen's list that shows this name. */
    public static void tapRow(Activity activity, String name) {
        // getTouchables gives the list's clickable descendants; every row whose texts include the
        // name is clicked, not just the first.
        for (View row : activity.findViewById(R.id.list).getTouchables()) {
            if (texts(row).contains(name)) {
                row.performClick();
            }
        }
        shadowOf(activity.getMainLooper()).idle();
    }

    /** The texts the view shows, in order; a donut reads as its percentage. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Hidden views and their children add nothing, so only what a user sees is read.
        if (!view.isShown()) {
            return texts;
        }
        // Buttons are TextViews too, which is how a dialog's Close button shows up as text.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof DonutProgress) {
            // A donut at 75.0 progress reads as "75.0%".
            texts.add(((DonutProgress) view).getProgress() + "%");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
