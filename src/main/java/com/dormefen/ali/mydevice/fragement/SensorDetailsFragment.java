/*
 * Shows the properties of one hardware sensor in a list. newInstance stores the sensor's type and
 * name in the arguments. loadData scans all sensors from SensorManager for the entry whose type
 * and name both match, and reads six properties from it into SensorDetail rows. It then hands
 * those rows to a new MySensorDetailsRecyclerViewAdapter. onCreateView binds the list and icon
 * views, which loadData needs, so it must run first.
 */
package com.dormefen.ali.mydevice.fragement;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dormefen.ali.mydevice.R;
import com.dormefen.ali.mydevice.adapter.MySensorDetailsRecyclerViewAdapter;
import com.dormefen.ali.mydevice.object.SensorDetail;

import java.util.ArrayList;

/**
 * A fragment representing a list of Items.
 * <p/>
 */
public class SensorDetailsFragment extends BaseFragment {

    /**
     * Found on each load from the name and type kept in the arguments, which survive recreation.
     */
    private Sensor sensorProperties;
    /**
     * Given a linear layout manager in onCreateView and a fresh adapter on every load.
     */
    private RecyclerView recyclerView;
    /**
     * Cleared at the start of each load so rows from an earlier load are not kept.
     */
    ArrayList<SensorDetail> sensorPropertiesList = new ArrayList<SensorDetail>();
    private ImageView sensorIconImageView;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public SensorDetailsFragment() {
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void populateData() {

    }

    @Override
    protected void loadData() {
        // Emptying first means each load shows exactly the six rows built below.
        sensorPropertiesList.clear();
        SensorManager sensorManager = (SensorManager) mActivity.getSystemService(Context.SENSOR_SERVICE);
        // The loop does not stop at a match, so if two sensors share both type and name, the last
        // one in the list is used.
        for (Sensor sensor : sensorManager.getSensorList(Sensor.TYPE_ALL)) {
            // Both keys must match, because the name alone or the type alone may not pick out a
            // single sensor.
            if (sensor.getType() == getArguments().getInt("sensorType")
                    && sensor.getName().equals(getArguments().getString("sensorName"))) {
                sensorProperties = sensor;
            }
        }
        String sensorName = sensorProperties.getName();
        Log.d("DEBUG_KEY", "Senson Name   " + sensorName);
        String vendor = sensorProperties.getVendor();
        // Numeric properties become plain strings through String.valueOf, so a resolution of 0.5f
        // shows as "0.5", with no unit added.
        String version = String.valueOf(sensorProperties.getVersion());
        String resolation = String.valueOf(sensorProperties.getResolution());
        String power = String.valueOf(sensorProperties.getPower());
        String maxrang = String.valueOf(sensorProperties.getMaximumRange());
        // Only two exact sensor names set an icon; any other sensor leaves the image view as it
        // was.
        if (sensorName.equals("BMA2x2 3-axis Accelerometer")) {
            sensorIconImageView.setImageResource(R.drawable.sensor_accelerometer);
        } else if (sensorName.equals("TP Proximity sensor")) {
            sensorIconImageView.setImageResource(R.drawable.sensor_proximity);
        }
        // Rows are shown in the order added: name, vendor, version, resolution, power, maximum
        // range.
        sensorPropertiesList.add(new SensorDetail("Sensor Name", sensorName, "Name Of the Sensor"));
        sensorPropertiesList.add(new SensorDetail("Vendor", vendor, "Name Of the GPU vendor"));
        sensorPropertiesList.add(new SensorDetail("Version", version, "Unique name or number represent the version of sensor."));
        sensorPropertiesList.add(new SensorDetail("Resolution", resolation, "Resolution of the sensor unit"));
        sensorPropertiesList.add(new SensorDetail("Power", power, "The power mA used by this sensor while in used."));
        sensorPropertiesList.add(new SensorDetail("Maximum Range", maxrang, "Maximum rang of the sensor"));
        recyclerView.setAdapter(new MySensorDetailsRecyclerViewAdapter(mActivity, sensorPropertiesList));

    }

    @Override
    public String getFragmentTag() {
        return null;
    }

    @Override
    public String getTitle() {
        return "Sensor";
    }

    /**
     * Stores only the type and name because a Bundle holds plain values; loadData uses these two
     * keys to find the sensor again.
     */
    public static SensorDetailsFragment newInstance(Sensor sensor) {
        SensorDetailsFragment fragment = new SensorDetailsFragment();
        Bundle args = new Bundle();
        args.putInt("sensorType", sensor.getType());
        args.putString("sensorName", sensor.getName());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Binds the list and icon views that loadData writes to.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sensordetails_list, container, false);

        // Set the layout manager
        Context context = view.getContext();
        recyclerView = (RecyclerView) view.findViewById(R.id.list);
        sensorIconImageView = (ImageView) view.findViewById(R.id.sensorIcon);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));


        return view;
    }
}
