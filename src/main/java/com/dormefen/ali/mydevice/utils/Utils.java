/*
 * Static helpers for a device-information screen: a fragment switcher, RAM and storage size
 * queries, byte-count formatters, a date formatter and many hardware probes. Most probes call
 * PackageManager.hasSystemFeature and map the result to the display strings "Available" or "Not
 * Supported". A few instead look at a system service, an adapter, the camera list or the feature
 * list. Storage sizes come from StatFs as block count times block size, read from the data
 * directory, primary external storage, or one of several fixed SD-card paths. The class has no
 * fields, so each call reads the system afresh.
 */
package com.dormefen.ali.mydevice.utils;

import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.fingerprint.FingerprintManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.nfc.NfcManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.dormefen.ali.mydevice.R;
import com.dormefen.ali.mydevice.fragement.BaseFragment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Utils {

    /**
     * Puts toFragment into R.id.container in place of whatever is there, tagged with its
     * getFragmentTag so it can be looked up later. With addToStack the same tag names the
     * back-stack entry, and Back then restores the previous fragment.
     */
    public static void switchToFragment(FragmentActivity mActivity, BaseFragment toFragment,
                                        boolean addToStack) {
        FragmentTransaction transaction = mActivity.getSupportFragmentManager().beginTransaction();
        // Zero for enter, exit, pop-enter and pop-exit means the swap has no animation in either
        // direction.
        transaction.setCustomAnimations(0, 0, 0, 0);
        transaction.replace(R.id.container, toFragment, toFragment.getFragmentTag());
        if (addToStack) {
            transaction.addToBackStack(toFragment.getFragmentTag());
        }
        // commit() runs the transaction asynchronously; per the support library it throws if
        // called after the activity has saved its state.
        transaction.commit();
    }

    /**
     * Total RAM in whole MiB, truncated by integer division by 1024*1024; e.g. 3,221,225,472 bytes
     * gives 3072.
     */
    public static long totalRamMemorySize(FragmentActivity contxt) {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) contxt.getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(mi);
        return mi.totalMem / 1048576L;
    }

    /**
     * availMem is the memory the system reports as available to apps, truncated to MiB; e.g.
     * 1,610,612,735 bytes gives 1535, not 1536.
     */
    public static long freeRamMemorySize(FragmentActivity context) {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(mi);
        return mi.availMem / 1048576L;
    }

    /**
     * Free bytes on the data partition, returned as a double to suit formatSize(double). Both int
     * results are widened to double before the product, so it cannot overflow int; e.g. 250,000
     * blocks of 4096 bytes give 1,024,000,000.
     */
    public static double getAvailableInternalMemorySize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        double blockSize = stat.getBlockSize();
        double availableBlocks = stat.getAvailableBlocks();
        return availableBlocks * blockSize;
    }


    /**
     * Same as the available size, but getBlockCount counts every block of the file system,
     * including those not available to apps.
     */
    public static double getTotalInternalMemorySize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        double blockSize = stat.getBlockSize();
        double totalBlocks = stat.getBlockCount();
        Log.d("DEBUG_KEY","Block Size   ********************   "+blockSize);
        Log.d("DEBUG_KEY","Block Toatal ********************   "+totalBlocks);
        return totalBlocks * blockSize;
    }
    /**
     * Divides by 1024 while the value is 1024 or more, at most up to GB, and keeps the last unit
     * reached. For example, 1536 gives "1.50 KB", 5368709120 gives "5.00 GB", 2^40 gives
     * "1024.00 GB", and 512 gives "512.00" with no suffix. The decimal separator follows the
     * default locale.
     */
    public static String formatSize(double size) {
        String suffix = null;
        if (size >= 1024) {
            suffix = " KB";
            size /= 1024;
            if (size >= 1024) {
                suffix = " MB";
                size /= 1024;
            }
            // This test sits outside the MB branch but can only pass after the MB division,
            // because a value under 1024 after the KB step stays under 1024.
            if (size >= 1024) {
                suffix = " GB";
                size /= 1024;
            }
        }
        String roundSize = String.format("%.2f",size);
        return suffix != null ? roundSize  +   suffix : roundSize;
    }
    /**
     * True only when an active network exists and reports connected; getActiveNetworkInfo returns
     * null when there is no network at all. Advertise.showInterstitial relies on this before
     * requesting an ad.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * getDefaultAdapter is null only when the device has no Bluetooth radio, so a radio that is
     * switched off still reports "Available".
     */
    public static String bluetoothStatus() {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            return "Not Supported";
        } else
            return "Available";

    }

    /**
     * Unlike bluetoothStatus, this also requires the adapter to be switched on; a missing radio
     * and a disabled one both give false.
     */
    public static boolean isBluetoothAvailable() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            return false;
        } else
            return true;

    }

    /**
     * Asks the same feature as isBluetoothLowEnergySupported and returns the same strings.
     */
    public static String bluetoothLe(FragmentActivity context) {
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            return "Not Supported";
        }
        return "Available";
    }

    /**
     * Checks for GPS hardware only, not whether location services are turned on.
     */
    public static String gpsStatus(FragmentActivity context) {


        boolean hasGps = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS);
        if (hasGps) {
            return "Available";
        } else {
            return "Not Supported";
        }

    }

    public static String hasFlash(FragmentActivity context) {


        boolean hasFlash = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
        if (hasFlash) {
            return "Available";
        } else {
            return "Not Supported";
        }

    }

    /**
     * Walks camera IDs 0 to n-1 and stops at the first front-facing one; with no cameras the loop
     * never runs and the result is "Not Supported". getCameraInfo only fills the info object and
     * does not open the camera.
     */
    public static String frontCamera() {
        int numCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numCameras; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (Camera.CameraInfo.CAMERA_FACING_FRONT == info.facing) {
                return "Available";
            }
        }
        return "Not Supported";
    }

    public static String microphoneStatus(FragmentActivity contxt) {
        // "Available" if the device has a mic
        boolean micPresent = contxt.getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_MICROPHONE);
        if (micPresent) {
            return "Available";
        } else {
            return "Not Supported";
        }
    }

    /**
     * The multitouch feature means the screen tracks at least two independent touches.
     */
    public static String multitouch(FragmentActivity context) {
        boolean multi = context.getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH);
        if (multi) {
            return "Available";
        } else {
            return "Not Supported";
        }
    }

    /**
     * Asks the same feature as isAudioLatency.
     */
    public static String audioLowLatency(FragmentActivity contxt) {
        boolean hasLowLatencyFeature = contxt.getPackageManager().hasSystemFeature(PackageManager.FEATURE_AUDIO_LOW_LATENCY);
        if (hasLowLatencyFeature) {

            return "Available";
        } else {
            return "Not Supported";
        }
    }

    /**
     * "Available" here means only that getSystemService returned a FingerprintManager. It checks
     * neither for sensor hardware nor for enrolled fingers; isFingerPrint asks the package feature
     * instead.
     */
    public static String isFingerprintSensorAvailable(FragmentActivity context) {
        FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        if (fingerprintManager != null) {
            return "Available";
        }
        return "Not Supported";
    }

    public static String getNetworkClass(Context context) {
        TelephonyManager mTelephonyManager = (TelephonyManager)
                context.getSystemService(Context.TELEPHONY_SERVICE);
        int networkType = mTelephonyManager.getNetworkType();
        // Only NETWORK_TYPE_CDMA maps to "Available"; every other type, including unknown, gives
        // "Not Supported".
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_CDMA:
                return "Available";
            default:
                return "Not Supported";
        }
    }

    public static String isNFCAvailable(FragmentActivity context) {
        NfcManager manager = (NfcManager) context.getSystemService(Context.NFC_SERVICE);
        // The manager exists on every device; only its default adapter shows NFC hardware.
        if (manager == null || manager.getDefaultAdapter() == null) {
            return "Not Supported";

        } else {
            return "Available";
        }
    }

    /**
     * Scans the whole system feature list and compares names without regard to case, skipping null
     * entries and null names. It returns on the first match, and an empty list gives "Not
     * Supported".
     */
    public static String isWifiDirectSupported(FragmentActivity ctx) {
        PackageManager pm = ctx.getPackageManager();
        FeatureInfo[] features = pm.getSystemAvailableFeatures();
        for (FeatureInfo info : features)
            if (info != null && info.name != null && info.name.equalsIgnoreCase(PackageManager.FEATURE_WIFI_DIRECT))
                return "Available";
        return "Not Supported";
    }

    public static String isBluetoothLowEnergySupported(FragmentActivity context) {
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            return "Not Supported";
        } else {
            return "Available";
        }
    }

    public static String isAudioLatency(FragmentActivity context) {
        boolean hasLowLatencyFeature = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_AUDIO_LOW_LATENCY);
        if (hasLowLatencyFeature) {
            return "Available";
        } else {
            return "Not Supported";
        }
    }

    public static String isAudioOutput(FragmentActivity context) {
        boolean hasFeature = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_AUDIO_OUTPUT);
        if (hasFeature) {
            return "Available";
        } else {
            return "Not Supported";
        }
    }

    public static String isProfessionalAudio(FragmentActivity context) {
        boolean hasFeature = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_AUDIO_PRO);
        if (hasFeature) {
            return "Available";
        } else {
            return "Not Supported";
        }
    }

    public static String isAppWidget(FragmentActivity context) {
        boolean hasFeature = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_APP_WIDGETS);
        if (hasFeature) {
            return "Available";
        } else {
            return "Not Supported";
        }
    }

    /**
     * Feature-flag counterpart of isFingerprintSensorAvailable.
     */
    public static String isFingerPrint(FragmentActivity context) {
        boolean hasFeature = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
        if (hasFeature) {
            return "Available";
        } else {
            return "Not Supported";
        }
    }

    public static String isPrinting(FragmentActivity context) {
        boolean hasFeature = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PRINTING);
        if (hasFeature) {
            return "Available";
        } else {
            return "Not Supported";
        }
    }

    public static String isGamePad(FragmentActivity context) {
        boolean hasFeature = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_GAMEPAD);
        if (hasFeature) {
            return "Available";
        } else {
            return "Not Supported";
        }
    }

    public static String isUsbHost(FragmentActivity context) {
        boolean hasFeature = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_USB_HOST);
        if (hasFeature) {
            return "Available";
        } else {
            return "Not Supported";
        }
    }

    public static String isUsbAccessory(FragmentActivity context) {
        boolean hasFeature = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_USB_ACCESSORY);
        if (hasFeature) {
            return "Available";
        } else {
            return "Not Supported";
        }
    }

    public static String isConsumerIR(FragmentActivity context) {
        boolean hasFeature = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        if (hasFeature) {
            return "Available";
        } else {
            return "Not Supported";
        }
    }

    public static String isHifiSensor(FragmentActivity context) {
        boolean hasFeature = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_HIFI_SENSORS);
        if (hasFeature) {
            return "Available";
        } else {
            return "Not Supported";
        }
    }

    public static String isSIP(FragmentActivity context) {
        boolean hasFeature = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SIP);
        if (hasFeature) {
            return "Available";
        } else {
            return "Not Supported";
        }
    }

    public static String isSIPBasedVoip(FragmentActivity context) {
        boolean hasFeature = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SIP_VOIP);
        if (hasFeature) {
            return "Available";
        } else {
            return "Not Supported";
        }
    }

    /**
     * dateFormat is a SimpleDateFormat pattern, read in the default locale and time zone. For
     * example, "yyyy-MM-dd" with a UTC zone turns 86,400,000 into "1970-01-02"; an invalid pattern
     * throws IllegalArgumentException.
     */
    public static String formatDate(long milliSeconds, String dateFormat) {
        // Create a DateFormatter object for displaying date in specified format.
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);

        // Create a calendar object that will convert the date and time value in milliseconds to date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    /**
     * Returns 0 unless primary external storage is mounted. Block size and count are widened to
     * long as they are assigned, so the product is computed in long.
     */
    public static long getAvailableExternalMemorySize() {
        if (isExternalMemoryAvailable()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            return availableBlocks * blockSize;
        } else {
            return 0;
        }
    }

    public static long getTotalExternalMemorySize() {
        if (isExternalMemoryAvailable()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            long totalBlocks = stat.getBlockCount();
            return totalBlocks * blockSize;
        } else {
            return 0;
        }
    }

    /**
     * Only MEDIA_MOUNTED counts; a read-only mount or a removed card returns false, and the size
     * methods above then return 0.
     */
    public static boolean isExternalMemoryAvailable() {
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }
    // The last existing mount point among the known candidates is used.
    public static long getExternalSdCardSize() {
        String external_storage_path = "";
        // Each existing candidate overwrites the previous one, so precedence runs sdcard0, then
        // usbcard1, then sdcard1, then extSdCard. For example, if only extSdCard and sdcard1
        // exist, sdcard1 is measured.
        if (new File("/storage/extSdCard/").exists()) {
            String sdpath = "/storage/extSdCard/";
            external_storage_path = sdpath;
            Log.d("DEBUG_KEY","Sd Cardext Path "+sdpath);
        }

        if (new File("/storage/sdcard1/").exists()) {
            String sd1path = "/storage/sdcard1/";
            external_storage_path = sd1path;
            Log.d("DEBUG_KEY","Sd Card1 Path "+sd1path);
        }

        if (new File("/storage/usbcard1/").exists()) {
            String usbdiskpath = "/storage/usbcard1/";
            external_storage_path = usbdiskpath;
            Log.d("DEBUG_KEY","USB Path "+usbdiskpath);
        }

        if (new File("/storage/sdcard0/").exists()) {
            String sd0path = "/storage/sdcard0/";
            external_storage_path = sd0path;
            Log.d("DEBUG_KEY","Sd Card0 Path "+sd0path);
        }
        long size = 0;
        long availableSize = 0;
        // An empty path means no candidate existed, and the result stays 0. The path is checked
        // for existence again before StatFs reads it.
        if(!external_storage_path.isEmpty()){
            File external_storage = new File(external_storage_path);
            if (external_storage.exists()){
                size = totalSize(external_storage);
                // The available size is computed here only for the log line; this method returns
                // the total.
                availableSize = totalAvailable(external_storage);
            }
        }
        Log.d("DEBUG_KEY","Returnuing SD card size "+size);
        Log.d("DEBUG_KEY","Returnuing SD card available size  "+availableSize);
        return size;
    }
    /**
     * Uses the same probe and precedence as getExternalSdCardSize, but returns the free bytes and
     * 0 when no candidate exists.
     */
    public static long getExternalSdCardSizeAvailable() {
        String external_storage_path = "";
        if (new File("/storage/extSdCard/").exists()) {
            String sdpath = "/storage/extSdCard/";
            external_storage_path = sdpath;
            Log.d("DEBUG_KEY","Sd Cardext Path "+sdpath);
        }

        if (new File("/storage/sdcard1/").exists()) {
            String sd1path = "/storage/sdcard1/";
            external_storage_path = sd1path;
            Log.d("DEBUG_KEY","Sd Card1 Path "+sd1path);
        }

        if (new File("/storage/usbcard1/").exists()) {
            String usbdiskpath = "/storage/usbcard1/";
            external_storage_path = usbdiskpath;
            Log.d("DEBUG_KEY","USB Path "+usbdiskpath);
        }

        if (new File("/storage/sdcard0/").exists()) {
            String sd0path = "/storage/sdcard0/";
            external_storage_path = sd0path;
            Log.d("DEBUG_KEY","Sd Card0 Path "+sd0path);
        }
        long size = 0;
        long availableSize = 0;
        if(!external_storage_path.isEmpty()){
            File external_storage = new File(external_storage_path);
            if (external_storage.exists()){
                size = totalSize(external_storage);
                availableSize = totalAvailable(external_storage);
            }
        }
        Log.d("DEBUG_KEY","Returnuing SD card size "+size);
        Log.d("DEBUG_KEY","Returnuing SD card available size  "+availableSize);
        return availableSize;
    }
    /**
     * Bytes in the whole file system that holds file. From API 18 the long getters are used, and
     * older releases fall back to the int getters widened to long. For example, 7,634,944 blocks
     * of 4096 bytes give 31,272,730,624.
     */
    public static long totalSize(File file) {
        StatFs stat = new StatFs(file.getPath());
        long blockSize, totalBlocks;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            blockSize = stat.getBlockSizeLong();
            totalBlocks = stat.getBlockCountLong();
        } else {
            blockSize = stat.getBlockSize();
            totalBlocks = stat.getBlockCount();
        }
        return totalBlocks * blockSize;

    }
    /**
     * Like totalSize, but counts only the blocks available to apps, so it is never more than the
     * total for the same path.
     */
    public static long totalAvailable(File file) {
        StatFs stat = new StatFs(file.getPath());
        long blockSize, totalBlocks;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            blockSize = stat.getBlockSizeLong();
            totalBlocks = stat.getAvailableBlocksLong();
        } else {
            blockSize = stat.getBlockSize();
            totalBlocks = stat.getAvailableBlocks();
        }
        return totalBlocks * blockSize;
    }
    /**
     * Integer division truncates and GB is never reached, so large values stay in MB, with no
     * space before the unit. For example, 5,000,000 becomes 4882 after the KB step and 4 after the
     * MB step, giving "4MB".
     */
    private static String formatSize(long size) {
        String suffix = null;
        if (size >= 1024) {
            suffix = "KB";
            size /= 1024;
            if (size >= 1024) {
                suffix = "MB";
                size /= 1024;
            }
        }
        StringBuilder resultBuilder = new StringBuilder(Long.toString(size));
        // Commas go in every three digits, starting three from the end and moving left, so earlier
        // offsets stay valid. For example, "1907" gets a comma at offset 1 and becomes "1,907",
        // and the next offset of -2 ends the loop.
        int commaOffset = resultBuilder.length() - 3;
        while (commaOffset > 0) {
            resultBuilder.insert(commaOffset, ',');
            commaOffset -= 3;
        }
        if (suffix != null) {
            resultBuilder.append(suffix);
        }
        return resultBuilder.toString();
    }
}
