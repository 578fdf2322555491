/*
 * Shows the Android version on the device as a header with a name, icon and release date, followed
 * by a list of build facts. onCreateView inflates the layout, binds the header views and the
 * RecyclerView, and gives the list a linear layout manager. loadData then fills the header from
 * Build.VERSION.SDK_INT and builds five OperatingSystem rows from Build fields. It passes these
 * rows to a new MyOperatingSystemRecyclerViewAdapter. Every view loadData uses is set in
 * onCreateView, so that method must run first.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.dormefen.ali.mydevice.R;
import com.dormefen.ali.mydevice.adapter.MyOperatingSystemRecyclerViewAdapter;
import com.dormefen.ali.mydevice.object.OperatingSystem;
import com.dormefen.ali.mydevice.utils.Utils;

import java.util.ArrayList;

public class OperatingSystemFragment extends BaseFragment {

    /**
     * Gets its layout manager in onCreateView and its adapter in loadData.
     */
    private RecyclerView recyclerView;
    /**
     * Reused across loads and emptied at the start of each one, so calling loadData again does not
     * duplicate the five rows.
     */
    ArrayList<OperatingSystem> operatingSystemArraylist = new ArrayList<OperatingSystem>();
    private ImageView operatingVerionImageView;
    private TextView txtnameOfVersion;
    private TextView txtReleaseDateOfVersion;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public OperatingSystemFragment() {
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void populateData() {

    }

    /**
     * Fills the header first and then rebuilds the list, replacing the adapter each time.
     */
    @Override
    protected void loadData() {
        operatingSystemArraylist.clear();

        // Checks run from newest to oldest so each device matches the highest level it reaches;
        // levels after Marshmallow and below Ice Cream Sandwich have no icon or date here, so they
        // show only their release number.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            // Levels above Marshmallow fall here; the icon and release date views are left
            // unchanged and only the name text is set.
            txtnameOfVersion.setText("Android " + Build.VERSION.RELEASE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            operatingVerionImageView.setImageResource(R.drawable.ic_marshmellowlogo);
            txtnameOfVersion.setText("Marshmallow " + Build.VERSION.RELEASE);
            txtReleaseDateOfVersion.setText("Release Date :Oct 5, 2015");
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            operatingVerionImageView.setImageResource(R.drawable.ic_lollipop);
            txtnameOfVersion.setText("Lollipop " + Build.VERSION.RELEASE);
            txtReleaseDateOfVersion.setText("Release Date : Nov 12, 2014");

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            operatingVerionImageView.setImageResource(R.drawable.ic_kitkat);
            txtnameOfVersion.setText("KitKat " + Build.VERSION.RELEASE);
            txtReleaseDateOfVersion.setText("Release Date : Oct 31, 2013");
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            operatingVerionImageView.setImageResource(R.drawable.ic_kitkat);
            txtnameOfVersion.setText("Jelly Bean " + Build.VERSION.RELEASE);
            txtReleaseDateOfVersion.setText("Release Date : Jul 9, 2012");
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            operatingVerionImageView.setImageResource(R.drawable.ic_icecreamsand);
            txtnameOfVersion.setText("Ice Cream Sandwich " + Build.VERSION.RELEASE);
            txtReleaseDateOfVersion.setText("Release Date : Oct 18, 2011");
        } else {
            // Devices below Ice Cream Sandwich also get only the release number; the icon and date
            // views are left unchanged.
            txtnameOfVersion.setText("Android " + Build.VERSION.RELEASE);
        }
        // Build.TIME is epoch milliseconds; "HH" is a 24-hour clock.
        String buildTime = Utils.formatDate(Build.TIME, "dd/MM/yyyy HH:mm:ss");
        Log.d("DEBUG_KEY", "Release Date ***************  " + buildTime);
        // Turns the integer level into text for the row, for example 23 becomes "23".
        String apiLevel = String.valueOf(Build.VERSION.SDK_INT);
        // Rows appear in the order they are added: version, API level, build ID, build time,
        // fingerprint.
        operatingSystemArraylist.add(new OperatingSystem("Version ", Build.VERSION.RELEASE, "Unique version number for Android OS."));
        operatingSystemArraylist.add(new OperatingSystem("API Level ", apiLevel, "API levels manage the app compatibility across different versions of android."));
        // Build ID, build time and fingerprint values get a leading space, but the version and API
        // level do not.
        operatingSystemArraylist.add(new OperatingSystem("Build ID", " " + Build.ID, "Either a changelist number or a label like eg:M4-rc20."));
        operatingSystemArraylist.add(new OperatingSystem("Build Time", " " + buildTime, "Time when System OS build."));
        operatingSystemArraylist.add(new OperatingSystem("Fingerprint", " " + Build.FINGERPRINT, "A string that uniquely indentifies this build."));
        // A new adapter is built over the same list object on every load.
        recyclerView.setAdapter(new MyOperatingSystemRecyclerViewAdapter(mActivity, operatingSystemArraylist));

    }

    @Override
    public String getFragmentTag() {
        return null;
    }

    @Override
    public String getTitle() {
        return "OS";
    }

    /**
     * Adds an empty Bundle, so the fragment always has arguments, though nothing reads them.
     */
    public static OperatingSystemFragment newInstance() {
        OperatingSystemFragment fragment = new OperatingSystemFragment();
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
        // The header views and the list all come from this single inflated layout.
        View view = inflater.inflate(R.layout.fragment_operatingsystem_list, container, false);

        // Set the layout manager
        Context context = view.getContext();
        recyclerView = (RecyclerView) view.findViewById(R.id.list);
        operatingVerionImageView = (ImageView) view.findViewById(R.id.operatingVerionImageView);
        // Without a layout manager the RecyclerView would lay out no rows, so it is set here
        // before loadData attaches an adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        txtnameOfVersion = (TextView) view.findViewById(R.id.nameOfVersion);
        txtReleaseDateOfVersion = (TextView) view.findViewById(R.id.releaseDate);
        return view;
    }
}
