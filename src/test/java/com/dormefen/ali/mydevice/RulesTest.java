/*
 * Pins the mappings behind the screens: battery status, plug and health codes to their labels,
 * byte counts to sized strings, and telephony network types to CDMA availability and mobile
 * generations. The battery test keeps one Battery screen open and feeds it successive sticky
 * broadcasts, while the others call Utils and NetworkFragement directly against a seeded
 * TelephonyManager.
 */
package com.dormefen.ali.mydevice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.BatteryManager;
import android.telephony.TelephonyManager;

import com.dormefen.ali.mydevice.fragement.NetworkFragement;
import com.dormefen.ali.mydevice.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** The rules the screens rest on: battery readings, sizes and network classes. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Sets the type TelephonyManager.getNetworkType reports for the calls that follow.
     */
    private void networkType(int type) {
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkType(type);
    }

    @Test
    public void batteryStatusPlugAndHealth() {
        // RAM is seeded because the activity opens on the CPU screen.
        Device.ram(context, 4096, 1024);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Device.openMenu(activity, "Battery");
        // Each row is status, plug and health; a plug of 0 means not plugged in.
        int[][] readings = {
                {BatteryManager.BATTERY_STATUS_FULL, BatteryManager.BATTERY_PLUGGED_AC, BatteryManager.BATTERY_HEALTH_DEAD},
                {BatteryManager.BATTERY_STATUS_DISCHARGING, BatteryManager.BATTERY_PLUGGED_WIRELESS, BatteryManager.BATTERY_HEALTH_OVERHEAT},
                {BatteryManager.BATTERY_STATUS_NOT_CHARGING, 0, BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE},
                {BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_USB, BatteryManager.BATTERY_HEALTH_UNKNOWN},
                {BatteryManager.BATTERY_STATUS_UNKNOWN, 0, BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE},
                {BatteryManager.BATTERY_STATUS_UNKNOWN, 0, BatteryManager.BATTERY_HEALTH_COLD},
        };
        // Row i holds the labels expected for readings row i; for example NOT_CHARGING with no
        // plug reads Discharging and Battery, and COLD reads Unspecified failure.
        String[][] shown = {
                {"Charging", "AC", "Battery health :Dead"},
                {"Discharging", "Battery", "Battery health :Over Heat"},
                {"Discharging", "Battery", "Battery health :Over Voltage"},
                {"Charging", "USB", "Battery health :Unknown"},
                {"Discharging", "Battery", "Battery health :Unspecified failure"},
                {"Discharging", "Battery", "Battery health :Unspecified failure"},
        };
        for (int i = 0; i < readings.length; i++) {
            Device.battery(context, 50, 250, 3700, readings[i][0], readings[i][1], readings[i][2]);
            shadowOf(activity.getMainLooper()).idle();
            List<String> texts = Device.texts(activity.findViewById(R.id.container));
            // Texts 2, 3 and 8 are the status, plug and health lines.
            assertEquals(Arrays.asList(shown[i]), Arrays.asList(texts.get(2), texts.get(3), texts.get(8)));
        }
    }

    @Test
    public void formatSizeTakesTheLargestUnitUpToGb() {
        // Below 1024 no unit is appended; 1536 is 1.5 KiB, printed with two decimals.
        assertEquals("512.00", Utils.formatSize(512));
        assertEquals("1.50 KB", Utils.formatSize(1536));
        assertEquals("5.00 MB", Utils.formatSize(5 * 1048576.0));
        // 5 × 1073741824 bytes is exactly 5 GiB.
        assertEquals("5.00 GB", Utils.formatSize(5 * 1073741824.0));
    }

    @Test
    public void cdmaRowIsAvailableOnlyOnCdma() {
        networkType(TelephonyManager.NETWORK_TYPE_CDMA);
        // Utils reports only CDMA as Available; LTE reads Not Supported.
        assertEquals("Available", Utils.getNetworkClass(context));
        networkType(TelephonyManager.NETWORK_TYPE_LTE);
        assertEquals("Not Supported", Utils.getNetworkClass(context));
    }

    @Test
    public void mobileNetworkGenerations() {
        int[] types = {TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_HSPAP,
                TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_NR};
        // NR, outside the mapped types, is expected as Unknown.
        String[] generations = {"2G", "3G", "4G", "Unknown"};
        for (int i = 0; i < types.length; i++) {
            networkType(types[i]);
            // A fresh fragment serves, as getNetworkClass here is given only the context.
            assertEquals(generations[i], new NetworkFragement().getNetworkClass(context));
        }
    }
}
