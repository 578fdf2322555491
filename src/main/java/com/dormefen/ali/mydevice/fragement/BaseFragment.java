package com.dormefen.ali.mydevice.fragement;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

/**
 * Super of every screen: keeps the activity it is attached to and, once the screen's view exists,
 * runs initViews, loadData and populateData in that order.
 */
public abstract class BaseFragment extends Fragment {

    protected FragmentActivity mActivity;

    public abstract String getFragmentTag();

    public abstract String getTitle();

    protected abstract void initViews();

    protected abstract void loadData();

    protected abstract void populateData();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException unless the host is a FragmentActivity.
        mActivity = (FragmentActivity) activity;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // populateData runs last so it can fill the views and data the two calls before it set up.
        // All three run again whenever the view is recreated.
        initViews();
        loadData();
        populateData();
    }
}
