package com.dormefen.ali.mydevice.cpuhandler;

import android.os.Build;
import android.support.v4.app.FragmentActivity;

import com.dormefen.ali.mydevice.utils.Utils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Reads the CPU's name and cores and the RAM figures of the device.
 */
public class CpuFunctions {

    /**
     * The CPU's name from /proc/cpuinfo ("Hardware", "model name" or "Processor" line); the
     * hardware name from Build when the file names none.
     */
    public static String getCpuName() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Limit 2 keeps any further colons in the value. A line with no colon gives one
                // part and is skipped.
                String[] pair = line.split(":", 2);
                String key = pair[0].trim();
                if (pair.length == 2 && (key.equals("Hardware") || key.equals("model name")
                        || key.equals("Processor"))) {
                    // The first matching line wins, even if its value is empty.
                    return pair[1].trim();
                }
            }
        } catch (IOException e) {
            // No readable cpuinfo: fall back to the hardware name below.
        }
        // Reached on a read error, or when no line matches.
        return Build.HARDWARE;
    }

    public static int getNumberOfCores() {
        // Counts the processors available to the runtime, which can be fewer than the physical
        // cores.
        return Runtime.getRuntime().availableProcessors();
    }

    /**
     * Total and available RAM in whole MiB, as "Total: 4096 MB, Available: 1024 MB".
     */
    public static String getRamInfo(FragmentActivity activity) {
        return "Total: " + Utils.totalRamMemorySize(activity) + " MB, Available: "
                + Utils.freeRamMemorySize(activity) + " MB";
    }
}
