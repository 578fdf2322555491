/*
 * Shows live battery readings: level, temperature, voltage, chemistry, charging state, power
 * source and health. onCreateView binds the text views and the donut progress. onResume registers
 * mBatInfoReceiver for ACTION_BATTERY_CHANGED and onPause unregisters it, so updates arrive only
 * while the fragment is resumed. Because that broadcast is sticky, registering delivers the
 * current state at once, and each later delivery rewrites the views from the Intent extras. The
 * BaseFragment hooks populateData, initViews and loadData are empty, so all the work happens in
 * the receiver.
 */
package com.dormefen.ali.mydevice.fragement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.dormefen.ali.mydevice.R;

public class BatteryFragement extends BaseFragment {
    /**
     * Bound in onCreateView and written only by mBatInfoReceiver, which onResume registers after
     * the view already exists.
     */
    private TextView txtBatteryTemp,textBatteryLevel,txtBatteryVoltage,txtBatteryType,textBatteryStatus,textPowerSource,batteryHealthText,txtBatteryTypeHeading;

    private DonutProgress circularProgrsessBar;


    @Override
    public String getFragmentTag() {
        return null;
    }

    @Override
    protected void populateData() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void loadData() {

    }



    @Override
    public String getTitle() {
        return "Battery";
    }

    /**
     * This fragment has no arguments.
     */
    public static BatteryFragement newInstance() {
        BatteryFragement fragment = new BatteryFragement();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_battery_item, container, false);

        txtBatteryTemp=(TextView)view.findViewById(R.id.batteryTem);
        txtBatteryVoltage=(TextView)view.findViewById(R.id.batteryVol);
        textBatteryLevel=(TextView)view.findViewById(R.id.batteryLevel);
        textBatteryStatus=(TextView)view.findViewById(R.id.batteryStatus);
        textPowerSource=(TextView)view.findViewById(R.id.powerSource);
        circularProgrsessBar=(DonutProgress)view.findViewById(R.id.progressBar);
        batteryHealthText=(TextView)view.findViewById(R.id.batteryHealth);
        txtBatteryType=(TextView)view.findViewById(R.id.batteryType);
        txtBatteryTypeHeading=(TextView)view.findViewById(R.id.batteryTYpeHead);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause; the sticky battery broadcast makes onReceive run
        // immediately with the current state.
        mActivity.registerReceiver(this.mBatInfoReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Must match the registration in onResume, since unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        mActivity.unregisterReceiver(this.mBatInfoReceiver);
    }

    public BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver(){
        @Override
        public void onReceive(Context ctxt, Intent intent) {

            // Missing extras fall back to 0, which shows as "0%", "32 ℉" and "0.0V".
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int temp = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
            textBatteryLevel.setText(level+"%");

            //Celsius to Farinhight (value is in tenths of a degree)
            temp = (temp *9/5) + 320;
            // temp now holds tenths of a degree Fahrenheit: 300 (30.0 °C) becomes 300*9/5+320 =
            // 860, and 860/10 = 86 is shown. Integer division drops fractions at both steps, so
            // 86.9 shows as 86.
            txtBatteryTemp.setText((temp/10)+" \u2109");

            int vol=intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
            // EXTRA_VOLTAGE is in millivolts, so 4200 becomes 4.2 and is shown as "4.2V".
            float voldata= vol/1000f;
            txtBatteryVoltage.setText(voldata +"V");

            String technology=intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
            txtBatteryType.setText(technology);
            // The technology string fills both the value field and the heading.
            txtBatteryTypeHeading.setText(technology);

            Log.d("DEBUG_KEY","Battery type     "+technology);

            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            int batteryHealth=intent.getIntExtra(BatteryManager.EXTRA_HEALTH,0);

            // A full battery counts as charging. Every other status, including the -1 default when
            // the extra is absent, shows "Discharging".
            boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                    status == BatteryManager.BATTERY_STATUS_FULL;
            if(isCharging)
                textBatteryStatus.setText("Charging");
            else
                textBatteryStatus.setText("Discharging");

            // Only USB and AC get their own label; any other plug value, or -1 when the extra is
            // absent, shows "Battery".
            int chargePlug = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
            boolean usbCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_USB;
            boolean acCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_AC;

            if(usbCharge)
                textPowerSource.setText("USB");
            else if(acCharge )
                textPowerSource.setText("AC");
            else
                textPowerSource.setText("Battery");


            // The donut gets the same raw level number that the text above shows as a percentage.
            circularProgrsessBar.setProgress(level);

            //health
            if(batteryHealth== BatteryManager.BATTERY_HEALTH_DEAD)
                batteryHealthText.setText("Battery health :Dead");
            // These health checks are separate ifs on distinct constants, so at most one matches.
            // A health value not listed leaves the earlier text in place.
            if(batteryHealth== BatteryManager.BATTERY_HEALTH_GOOD)
                batteryHealthText.setText("Battery health :Good");
            if(batteryHealth== BatteryManager.BATTERY_HEALTH_OVERHEAT)
                batteryHealthText.setText("Battery health :Over Heat");
            if(batteryHealth== BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE)
                batteryHealthText.setText("Battery health :Over Voltage");
            if(batteryHealth== BatteryManager.BATTERY_HEALTH_UNKNOWN)
                batteryHealthText.setText("Battery health :Unknown");
            if(batteryHealth== BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE)
                batteryHealthText.setText("Battery health :Unspecified failure");



        }};

}
