/*
 * Shows memory usage and a list of CPU properties. onCreateView binds the RAM labels, the donut
 * progress and the RecyclerView with a vertical LinearLayoutManager. loadData then reads total and
 * free RAM through Utils, draws the used percentage, fills the three labels, rebuilds the Cpu rows
 * and sets a new MyCPuRecyclerViewAdapter. Since loadData writes to those views, onCreateView must
 * have run first. loadData also calls Advertise.showInterstitial on every run.
 */
package com.dormefen.ali.mydevice.fragement;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.dormefen.ali.mydevice.R;
import com.dormefen.ali.mydevice.adapter.MyCPuRecyclerViewAdapter;
import com.dormefen.ali.mydevice.constent.Constent;
import com.dormefen.ali.mydevice.cpuhandler.CpuFunctions;
import com.dormefen.ali.mydevice.object.Cpu;
import com.dormefen.ali.mydevice.utils.Advertise;
import com.dormefen.ali.mydevice.utils.Utils;

import java.util.ArrayList;

public class CPuFragment extends BaseFragment {

    /**
     * Bound in onCreateView; they are null until then, so loadData must not run earlier.
     */
    private RecyclerView recyclerView;
    private TextView txtUsedRamSize,txtFreeRamSize,txtTotalRamSize;
    private DonutProgress circularProgrsessBar;

    /**
     * Cleared at the start of each loadData, so repeated loads keep exactly four rows.
     */
    ArrayList<Cpu> cpuPropertiesArraylist=new ArrayList<Cpu>();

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

        cpuPropertiesArraylist.clear();
        long totalRamSize=Utils.totalRamMemorySize(mActivity);
        long ramFreeSize= Utils.freeRamMemorySize(mActivity);
        long usedRamSize=totalRamSize-ramFreeSize;
        // Gives the truncated integer percentage of RAM in use: total 3000 and free 1200 give used
        // 1800, and (100*1800)/3000 = 60. Multiplying before dividing keeps precision that
        // dividing first would lose. The total must be nonzero.
        long progress=(100*usedRamSize)/totalRamSize;
        circularProgrsessBar.setProgress(progress);

        Advertise.showInterstitial(mActivity);

        // Each label shows the raw number from Utils with " MB" appended.
        txtTotalRamSize.setText(" "+totalRamSize+" MB");
        txtUsedRamSize.setText(" "+usedRamSize+" MB");
        txtFreeRamSize.setText(" "+ramFreeSize+" MB");

        cpuPropertiesArraylist.add(new Cpu("ABI", Build.CPU_ABI,"Name of Supported Instruction set."));
        cpuPropertiesArraylist.add(new Cpu("CPU Model", CpuFunctions.getCpuName(),"Model name of CPU"));
        cpuPropertiesArraylist.add(new Cpu("Cores", CpuFunctions.getNumberOfCores()+"","Number of available processor cores on device"));
        // This row queries totalRamMemorySize a second time rather than reusing totalRamSize.
        cpuPropertiesArraylist.add(new Cpu("Physical Available RAM", Utils.totalRamMemorySize(mActivity)+" MB","The amount of RAM physically available in your device (1 GB = 1024 MB)"));

        // Debug logging only, under Constent's "DEBUG_KEY" tag; getCpuName is called again here
        // and the list is not affected.
        Log.d(Constent.DEBUG_KEY,"Name   "+CpuFunctions.getCpuName());
        Log.d(Constent.DEBUG_KEY,"Ram Information   "+ CpuFunctions.getRamInfo(mActivity));
        Log.d(Constent.DEBUG_KEY,"Serial Number  "+Build.SERIAL);



        // A fresh adapter over the same list object replaces the previous one on every load.
        recyclerView.setAdapter(new MyCPuRecyclerViewAdapter(mActivity,cpuPropertiesArraylist));

    }

    @Override
    public String getTitle() {
        return "CPU";
    }

    public static CPuFragment newInstance() {
        CPuFragment fragment = new CPuFragment();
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
        View view = inflater.inflate(R.layout.fragment_cpu_list, container, false);
        Context context = view.getContext();

        recyclerView = (RecyclerView) view.findViewById(R.id.list);
        txtUsedRamSize = (TextView) view.findViewById(R.id.usedRam);
        txtFreeRamSize = (TextView) view.findViewById(R.id.freeRam);
        txtTotalRamSize = (TextView) view.findViewById(R.id.totalRam);
        circularProgrsessBar = (DonutProgress) view.findViewById(R.id.progressBar);
        // The list is vertical by default; rows appear only after loadData sets the adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        return view;
    }


}
