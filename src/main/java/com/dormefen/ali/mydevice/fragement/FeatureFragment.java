/*
 * Shows a scrolling list of device capabilities, one row per feature with a name, a detected value
 * string and a fixed description. onCreateView binds the RecyclerView and gives it a vertical
 * LinearLayoutManager. loadData then queries each capability, mostly through Utils helpers that
 * take the host activity, builds the AppFeature list and installs a fresh
 * MyFeatureRecyclerViewAdapter over it. Because loadData uses recyclerView, onCreateView must have
 * run first. initViews calls Advertise.showInterstitial, and the feature list is the only state
 * kept between calls.
 */
package com.dormefen.ali.mydevice.fragement;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dormefen.ali.mydevice.R;
import com.dormefen.ali.mydevice.adapter.MyFeatureRecyclerViewAdapter;
import com.dormefen.ali.mydevice.constent.Constent;
import com.dormefen.ali.mydevice.object.AppFeature;
import com.dormefen.ali.mydevice.utils.Advertise;
import com.dormefen.ali.mydevice.utils.Utils;

import java.util.ArrayList;

public class FeatureFragment extends BaseFragment {

    /**
     * Bound in onCreateView and null until then, so loadData must not run before it.
     */
    private RecyclerView recyclerView;

    /**
     * The same list object is passed to each new adapter, so the rows it holds are the rows on
     * screen.
     */
    ArrayList<AppFeature> deviceFeatureArraylist=new ArrayList<AppFeature>();

    @Override
    public String getFragmentTag() {
        return null;
    }

    @Override
    protected void populateData() {

    }

    @Override
    protected void initViews() {
        // Advertise.showInterstitial is called with the host activity; initViews sets up nothing
        // else.
        Advertise.showInterstitial(mActivity);
    }

    @Override
    protected void loadData() {
        // Clearing first keeps the list at its 24 rows however many times loadData runs, instead
        // of appending another set.
        deviceFeatureArraylist.clear();
        //GPS
        String gpsAvailability= Utils.gpsStatus(mActivity);
        //FLASHLIGHT
        String flashLightAvailability= Utils.hasFlash(mActivity);
        //BLType
        String blutoothLeAvailibility= Utils.bluetoothLe(mActivity);
        //wifi availability
        boolean wifiAvailablity= mActivity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WIFI);
        //we are converting boolean to string
        String wifiState=""+wifiAvailablity;
        //CHECK FRONT CAMERA
        String frontCameraAvaiblity= Utils.frontCamera();
        //microphone availibilty
        String microphoneAvailibility= Utils.microphoneStatus(mActivity);
        //audio latency
        String audioLowLatency= Utils.audioLowLatency(mActivity);
        //Multitouch
        String multitouch= Utils.multitouch(mActivity);
        //wifi direc
        String wifiDirect= Utils.isWifiDirectSupported(mActivity);
        // These results either feed later rows or only the debug log. isAudioLowLatency repeats
        // the audioLowLatency call, and the Audio low latency row displays audioLowLatency.
        String  isBluetoothLE= Utils.isBluetoothLowEnergySupported(mActivity);
        String isAudioLowLatency=Utils.audioLowLatency(mActivity);
        String isAudioOutput=Utils.isAudioOutput(mActivity);
        String isProfessionalAudio=Utils.isProfessionalAudio(mActivity);
        String isAppWidget =Utils.isAppWidget(mActivity);

        // These logs use Constent's "DEBUG_KEY" tag and do not change the list.
        Log.d(Constent.DEBUG_KEY,"isAudioLowLatency     "+isAudioLowLatency);
        Log.d(Constent.DEBUG_KEY,"isAudioOutput     "+isAudioOutput);
        Log.d(Constent.DEBUG_KEY,"isProfessionalAudio     "+isProfessionalAudio);

        // Row order here is the order shown on screen. The Wifi row shows "true" or "false" for
        // Wi-Fi hardware, whether or not a network is connected.
        deviceFeatureArraylist.add(new AppFeature("Wifi",wifiState,"Wi-Fi of Wifi is technology for wireless local area networking with devices based on the IEEE 802.11 standards. Wifi compatible devices on connect to the internet via a WLAN network and a wireless access point"));
        // Each row is title, value, description. The value is shown exactly as its Utils helper
        // returns it, so its wording depends on that helper.
        deviceFeatureArraylist.add(new AppFeature("WIFI Direct",wifiDirect,"Wi-Fi Direct, initially called Wi-Fi P2P is a wifi standards enable device to easily connect with each other without requiring a wireless access point. Wifi Direct allow two devices to establish a direct Wifi connection without requiring a wireless router"));
        // The Bluetooth row takes its value from Utils.bluetoothLe, while the Bluetooth LE row
        // below uses isBluetoothLowEnergySupported; these are two separate helper calls.
        deviceFeatureArraylist.add(new AppFeature("Bluetooth",blutoothLeAvailibility,"Bluetooth is a wireless technology standards for exchanging data over short distance ( using short wavelength UHF radio waves in the ISM band from 2.4 to 2.485 GHz) from fixed and mobile devices, and building personal area network (PANs)."));
        deviceFeatureArraylist.add(new AppFeature("Bluetooth LE",isBluetoothLE,"Bluetooth Low Energy (BLE)is designed to provide significantly lower power consumption. This allows Android apps to communicate with BLE devices that have sticker power requirments such as proximity sensors heart rate monirtors and fitness devices."));
        deviceFeatureArraylist.add(new AppFeature("GPS",gpsAvailability,"The Global Positioning System (GPS) is a space based radio navigation system. These technologies can enhance the usefulness of the GPS positioning information. "));
        deviceFeatureArraylist.add(new AppFeature("Camera Flash",flashLightAvailability,"Check whether the device contain a camera Flash"));
        deviceFeatureArraylist.add(new AppFeature("Camera Front",frontCameraAvaiblity,"Chect whether the device contain a Front Camera"));
        deviceFeatureArraylist.add(new AppFeature("Microphone",microphoneAvailibility,"Checking the availability of Microphone"));
        deviceFeatureArraylist.add(new AppFeature("Audio Output",isAudioOutput,"Check whether the device support Audio Output."));
        // From here several rows call their Utils helper inside add, so each of those queries runs
        // when its row is appended.
        deviceFeatureArraylist.add(new AppFeature("Printing", Utils.isPrinting(mActivity),"Check whether the device support Audio Output."));
        deviceFeatureArraylist.add(new AppFeature("Gamepad", Utils.isGamePad(mActivity),"Check whether the device support Audio Output."));
        deviceFeatureArraylist.add(new AppFeature("USB Host", Utils.isUsbHost(mActivity),"When your Android powered device is an USB host mode it acts as the USB host, powers the bus, and enumerates connected USB devices. USB host mode is supported in Android 3.1 and Higher"));
        deviceFeatureArraylist.add(new AppFeature("USB  Accessory", Utils.isUsbAccessory(mActivity),"USB accessory mode allows users to connect USB host hardware specifically designed for Android powerd devices. This Allow Android powered devices that cannot act as aUSB host to still interact with USB hardware. When an Android powered device is in USB accessory mode the attached android USB accessory acts as the host provides power to the USB bus and enumerates connected devices."));
        deviceFeatureArraylist.add(new AppFeature("Consumer IR", Utils.isConsumerIR(mActivity),"Consumer IR, comsumer infrared or CIR refer to a wide variety of devices employing the infrared electromagnetic spectrum for wireless communications.He Type,speed,bandwidth and power of the transmitted information depends on the particular CIR protocol employed."));
        deviceFeatureArraylist.add(new AppFeature("HIFI Sensor", Utils.isHifiSensor(mActivity),"High fidelity sensor processing capabilities."));
        deviceFeatureArraylist.add(new AppFeature("SIP", Utils.isSIP(mActivity),"Android provides an API that support the Sessions Intitiation Protocol SIP This lets you add Sip based internet telephony features to your applications.Android includes a full SIP protocol stack and integrated call management services that let applications easily set up outgoing and incomimng voice calls without having to manage sessions transport level communication or audio record or playback directly."));
        deviceFeatureArraylist.add(new AppFeature("SIP-Based VOIP", Utils.isSIPBasedVoip(mActivity),"A SIP connection is a marketing term for voice over Internet Protocol (VoIP) service offered by many Internet telephony service providers (ITSPs)."));
        // Uses the value computed and logged above rather than making a new call.
        deviceFeatureArraylist.add(new AppFeature("Professional Audio ", isProfessionalAudio,"Professional audio occasionally abbreviated as pro udio refers to both an activity and a type of high quality audio equipment."));
        deviceFeatureArraylist.add(new AppFeature("Audio low latency",audioLowLatency,"Check whether the device support Audio low latency. Latency isthe time it takes for a signal to travel through a system."));
        deviceFeatureArraylist.add(new AppFeature("Multitouch",multitouch,"A multi-touch is when multiple pointer (fingers) touch the screen at the same time."));
        // The CDMA row's value comes from Utils.getNetworkClass, not from a feature check.
        deviceFeatureArraylist.add(new AppFeature("CDMA", Utils.getNetworkClass(mActivity), "Code division multiple access (CDMA) is a channel access method used by various radio communication technologies.CDMA is used as the access method in many mobile phone standards."));
        deviceFeatureArraylist.add(new AppFeature("Fingerprint", Utils.isFingerPrint(mActivity), "Biometric hardware detect a fingerpring"));
        deviceFeatureArraylist.add(new AppFeature("NFC", Utils.isNFCAvailable(mActivity), "Near Field Communication (NFC) is a set of communication protocol that enable two electronic devices, one of which is useally a portable device such as a smartphone, to establish communication by bringing them within 4 cm (1.6 in) of eash other.NFC devices are used in contractless payment system, similar to those used in credit cards and electronic ticket smartcards and allow mobile payment to replace / supplement these systems."));
        // This is the last of the 24 rows, using isAppWidget from the lookups above.
        deviceFeatureArraylist.add(new AppFeature("App Widgets", isAppWidget,"App Widgets are miniature application views that can be embedded in other applications  (Such as the home Screen) and receive periodic updates"));


        // Every loadData call builds a new adapter, which replaces any earlier one on the
        // RecyclerView.
        recyclerView.setAdapter(new MyFeatureRecyclerViewAdapter(deviceFeatureArraylist,mActivity));

    }

    @Override
    public String getTitle() {
        return "Features";
    }

    public static FeatureFragment newInstance() {
        FeatureFragment fragment = new FeatureFragment();
        // The empty Bundle is attached so that getArguments returns a non-null Bundle.
        Bundle args = new Bundle();

        fragment.setArguments(args);



        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feature_list, container, false);
        Context context = view.getContext();
        recyclerView = (RecyclerView) view.findViewById(R.id.list);

        // Vertical by default; the list stays empty until loadData sets the adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        return view;
    }

}
