/*
 * Binds Cpu rows through PropertyRecyclerViewAdapter, adding nothing but narrowing its item type
 * to Cpu.
 */
package com.dormefen.ali.mydevice.adapter;

import android.support.v4.app.FragmentActivity;

import com.dormefen.ali.mydevice.object.Cpu;

import java.util.List;

public class MyCPuRecyclerViewAdapter extends PropertyRecyclerViewAdapter<Cpu> {

    public MyCPuRecyclerViewAdapter(FragmentActivity activity, List<Cpu> items) {
        super(activity, items);
    }
}
