/*
 * Binds AppFeature rows through PropertyRecyclerViewAdapter; unlike its siblings it takes the item
 * list before the activity.
 */
package com.dormefen.ali.mydevice.adapter;

import android.support.v4.app.FragmentActivity;

import com.dormefen.ali.mydevice.object.AppFeature;

import java.util.List;

public class MyFeatureRecyclerViewAdapter extends PropertyRecyclerViewAdapter<AppFeature> {

    public MyFeatureRecyclerViewAdapter(List<AppFeature> items, FragmentActivity activity) {
        super(activity, items);
    }
}
