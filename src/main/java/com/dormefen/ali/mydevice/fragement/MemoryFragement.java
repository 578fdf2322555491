/*
 * Shows how much internal storage and external SD card space is in use, as text and as two donut
 * progress bars. onCreateView inflates the layout and binds every view field, and loadData then
 * reads sizes from Utils, formats them and fills those views, so loadData must run after
 * onCreateView. Internal storage is always shown. The external section shows figures only when
 * Utils reports a card size other than zero, and otherwise swaps in a not-found message.
 */
package com.dormefen.ali.mydevice.fragement;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.dormefen.ali.mydevice.R;
import com.dormefen.ali.mydevice.utils.Advertise;
import com.dormefen.ali.mydevice.utils.Utils;

import java.util.Locale;

public class MemoryFragement extends BaseFragment {

    /**
     * Bound in onCreateView and null until then; loadData writes into all of them except on the
     * no-card path, which touches only the not-found text.
     */
    private TextView txtInternalMemoryUsed, txtInternalFreeMemory, txtInternalTotalMemory,
            txtTotalExternalMemory, txtExternalMemoryAvailable, txtexternalDeviceNotFound,
            txtexternalMemeryUsed;
    private DonutProgress circularProgrsessBar, circularProgrsessBarExternalMemory;
    private LinearLayout externalMemoryLayout;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public MemoryFragement() {
    }

    /**
     * Only shows an interstitial through Advertise using the host activity; no views are set up
     * here.
     */
    @Override
    protected void initViews() {
        Advertise.showInterstitial(mActivity);

    }

    @Override
    protected void populateData() {

    }

    /**
     * Reads sizes as doubles for internal storage and as longs for the card, so the two
     * percentages are computed differently, as traced below.
     */
    @Override
    protected void loadData() {

        double totalInternalMemoryInByte = Utils.getTotalInternalMemorySize();
        double freeInternalMemory = Utils.getAvailableInternalMemorySize();
        txtInternalTotalMemory.setText(" " + Utils.formatSize(totalInternalMemoryInByte));
        txtInternalFreeMemory.setText(" " + Utils.formatSize(freeInternalMemory));
        // Used space is derived from the two readings rather than queried.
        double usedInternalMemory = totalInternalMemoryInByte - freeInternalMemory;
        txtInternalMemoryUsed.setText(" " + Utils.formatSize(usedInternalMemory));

        // For example, a total of 64,000,000,000 bytes with 16,000,000,000 free gives
        // 48,000,000,000 used, so progress is 75.0.
        double progress = (usedInternalMemory * 100) / totalInternalMemoryInByte;
        // Locale.US keeps a '.' decimal separator so the value can be parsed back
        String roundProgress = String.format(Locale.US, "%.1f", progress);
        Log.d("DEBUG_KEY", "Progress =" + progress);
        // Formatting to one decimal and parsing back rounds the percentage, so 33.3333 becomes
        // "33.3" and then 33.3f.
        circularProgrsessBar.setProgress(Float.parseFloat(roundProgress));

        /*External Memory Section*/
        if (Utils.getExternalSdCardSize() != 0) {
            // A card size of zero is the only signal for no card, so on this path the not-found
            // text is hidden.
            txtexternalDeviceNotFound.setVisibility(View.GONE);

            // The size is read a second time here rather than reusing the value from the check.
            long totalExternalMemory = Utils.getExternalSdCardSize();
            long totalAvailableExternalMemory = Utils.getExternalSdCardSizeAvailable();
            long useExternalMemory = totalExternalMemory - totalAvailableExternalMemory;
            // Long division truncates, so 22 used out of 32 gives 2200 / 32 = 68 rather than
            // 68.75.
            long progressData = (useExternalMemory * 100) / totalExternalMemory;

            circularProgrsessBarExternalMemory.setProgress(progressData);
            txtTotalExternalMemory.setText(Utils.formatSize(totalExternalMemory));
            txtExternalMemoryAvailable.setText(Utils.formatSize(totalAvailableExternalMemory));
            txtexternalMemeryUsed.setText(" " + Utils.formatSize(useExternalMemory));

        } else {
            // Hides the whole external block, so the card text views and bar keep whatever the
            // layout gave them.
            externalMemoryLayout.setVisibility(View.GONE);
            txtexternalDeviceNotFound.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getFragmentTag() {
        return null;
    }

    @Override
    public String getTitle() {
        return "Memory";
    }

    /**
     * Attaches an empty Bundle, so getArguments returns a Bundle rather than null for this
     * fragment.
     */
    public static MemoryFragement newInstance() {
        MemoryFragement fragment = new MemoryFragement();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Binds each view field that loadData later fills; the external views are bound even when no
     * card exists, because the choice is made only in loadData.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_memory_item, container, false);
        txtInternalMemoryUsed = (TextView) view.findViewById(R.id.internlUsedMemory);
        txtInternalFreeMemory = (TextView) view.findViewById(R.id.internalFreeMemory);
        txtInternalTotalMemory = (TextView) view.findViewById(R.id.internalTotalMemory);
        circularProgrsessBar = (DonutProgress) view.findViewById(R.id.progressBar);


        /*External Menory*/
        circularProgrsessBarExternalMemory = (DonutProgress) view.findViewById(R.id.progressBarExternalMemory);
        txtexternalDeviceNotFound = (TextView) view.findViewById(R.id.externalDeviceNotFound);
        externalMemoryLayout = (LinearLayout) view.findViewById(R.id.externalMemory);
        txtTotalExternalMemory = (TextView) view.findViewById(R.id.externalMemoryTotal);
        txtExternalMemoryAvailable = (TextView) view.findViewById(R.id.externalMemoryFree);
        txtexternalMemeryUsed = (TextView) view.findViewById(R.id.externalMemeryUsed);
        return view;
    }
}
