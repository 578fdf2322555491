/*
 * Binds OperatingSystem rows through PropertyRecyclerViewAdapter; it adds no behavior, only fixing
 * the item type to OperatingSystem.
 */
package com.dormefen.ali.mydevice.adapter;

import android.support.v4.app.FragmentActivity;

import com.dormefen.ali.mydevice.object.OperatingSystem;

import java.util.List;

public class MyOperatingSystemRecyclerViewAdapter extends PropertyRecyclerViewAdapter<OperatingSystem> {

    public MyOperatingSystemRecyclerViewAdapter(FragmentActivity activity, List<OperatingSystem> items) {
        super(activity, items);
    }
}
