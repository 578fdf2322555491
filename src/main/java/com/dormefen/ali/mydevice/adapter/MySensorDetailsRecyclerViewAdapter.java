/*
 * Binds SensorDetail rows through PropertyRecyclerViewAdapter, passing the activity on so a tapped
 * row can open its dialog.
 */
package com.dormefen.ali.mydevice.adapter;

import android.support.v4.app.FragmentActivity;

import com.dormefen.ali.mydevice.object.SensorDetail;

import java.util.List;

public class MySensorDetailsRecyclerViewAdapter extends PropertyRecyclerViewAdapter<SensorDetail> {

    public MySensorDetailsRecyclerViewAdapter(FragmentActivity activity, List<SensorDetail> items) {
        super(activity, items);
    }
}
