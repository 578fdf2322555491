package com.dormefen.ali.mydevice.fragement;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormefen.ali.mydevice.R;
import com.dormefen.ali.mydevice.utils.Advertise;

/**
 * Shows the current connection, checking Wi-Fi before mobile data.
 */
public class NetworkFragement extends BaseFragment {

    private TextView txtConnctionStatus;

    private TextView txtNetworkType;
    private TextView txtIPAddress;
    private TextView textSSid;
    private TextView textLinkSpeed;
    private TextView textMacAddress;
    private TextView txtDataType;
    private LinearLayout layoutOne;
    private LinearLayout layoutTwo;
    private LinearLayout layoutThree;
    private LinearLayout layoutFour;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public NetworkFragement() {
    }

    @Override
    protected void initViews() {
        Advertise.showInterstitial(mActivity);

    }

    @Override
    protected void populateData() {

    }

    @Override
    protected void loadData() {
        ConnectivityManager connMgr = (ConnectivityManager)
                mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobNetInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        WifiManager wifiManager = (WifiManager) mActivity.getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi details are read before the connection state is known, but are only displayed when
        // Wi-Fi is connected or connecting.
        WifiInfo wInfo = wifiManager.getConnectionInfo();
        String macAddress = wInfo.getMacAddress();
        String ssid = wInfo.getSSID();

        int linkspeed = wInfo.getLinkSpeed();
        // The address arrives as a packed int and is shown in dotted form.
        int ipAddress = wInfo.getIpAddress();

        // if device is in Networks and Connected or Connecting;
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            txtConnctionStatus.setText("Connected");
            txtDataType.setText(networkInfo.getTypeName());
            textMacAddress.setText(macAddress + "");

            txtNetworkType.setText(networkInfo.getTypeName());
            // getLinkSpeed reports a rate in Mbps.
            textLinkSpeed.setText(linkspeed + " Mbps");
            txtIPAddress.setText(Formatter.formatIpAddress(ipAddress));

            // The four rows are made visible only in the Wi-Fi branch; the mobile and unavailable
            // branches leave them in whatever state the layout gives them.
            layoutTwo.setVisibility(View.VISIBLE);
            layoutThree.setVisibility(View.VISIBLE);
            layoutFour.setVisibility(View.VISIBLE);
            layoutOne.setVisibility(View.VISIBLE);

            textSSid.setText("" + ssid);
        } else if (mobNetInfo != null && mobNetInfo.isConnectedOrConnecting()) {
            txtConnctionStatus.setText("Connected");
            txtDataType.setText(mobNetInfo.getTypeName());
            // The mobile branch shows a generation label from getNetworkClass instead of the type
            // name shown for Wi-Fi.
            txtNetworkType.setText("" + getNetworkClass(mActivity));
        } else {
            txtNetworkType.setText("Unavailable");
            txtDataType.setText("Unavailable");
        }
    }

    @Override
    public String getFragmentTag() {
        return null;
    }

    @Override
    public String getTitle() {
        return "Network";
    }

    /**
     * No arguments are attached.
     */
    public static NetworkFragement newInstance() {
        NetworkFragement fragment = new NetworkFragement();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_network_item, container, false);
        txtConnctionStatus = (TextView) view.findViewById(R.id.connectionstatusresult);
        txtDataType = (TextView) view.findViewById(R.id.dataType);

        txtNetworkType = (TextView) view.findViewById(R.id.networkResult);
        txtIPAddress = (TextView) view.findViewById(R.id.ipAddress);
        textSSid = (TextView) view.findViewById(R.id.ssidResult);
        textLinkSpeed = (TextView) view.findViewById(R.id.linkSpeed);
        textMacAddress = (TextView) view.findViewById(R.id.macAddress);

        layoutOne = (LinearLayout) view.findViewById(R.id.lay1);
        layoutTwo = (LinearLayout) view.findViewById(R.id.lay2);
        layoutThree = (LinearLayout) view.findViewById(R.id.lay3);
        layoutFour = (LinearLayout) view.findViewById(R.id.lay4);


        return view;
    }

    /**
     * @param context used to get the telephony service
     * @return the class of network
     */
    public String getNetworkClass(Context context) {

        // Maps the telephony network type to a generation label; any type not listed, including
        // newer ones, falls to "Unknown".
        TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int networkType = mTelephonyManager.getNetworkType();
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_GPRS:        //GPRS is a 2G Network
            case TelephonyManager.NETWORK_TYPE_EDGE:         //EDGE is a 2G Network
            case TelephonyManager.NETWORK_TYPE_CDMA:          //CDMA
            case TelephonyManager.NETWORK_TYPE_1xRTT:        //1xRTT
            case TelephonyManager.NETWORK_TYPE_IDEN:         //IDEN
                return "2G";
            case TelephonyManager.NETWORK_TYPE_EVDO_A:         //EVDO_A is a 3G Network
            case TelephonyManager.NETWORK_TYPE_UMTS:         //UMTS is a 3G Network
            case TelephonyManager.NETWORK_TYPE_EVDO_0:         // EVDO_0 is a 3G Network
            case TelephonyManager.NETWORK_TYPE_HSDPA:         //HSDPA is a 3G Network
            case TelephonyManager.NETWORK_TYPE_HSPA:          //HSPA is a 3G Network
            case TelephonyManager.NETWORK_TYPE_HSUPA:          //HSUPA is a 3G Network
            case TelephonyManager.NETWORK_TYPE_EVDO_B:         // EVDO_B is a 3G Network
            case TelephonyManager.NETWORK_TYPE_EHRPD:          // EHRPD is a 3G Network
            case TelephonyManager.NETWORK_TYPE_HSPAP:          // HSPAP is a 3G Network
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:           //LTE is a 4G Network
                return "4G";
            default:
                return "Unknown";
        }
    }
}
