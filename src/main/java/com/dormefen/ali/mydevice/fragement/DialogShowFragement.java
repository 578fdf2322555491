package com.dormefen.ali.mydevice.fragement;

import android.app.DialogFragment;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.dormefen.ali.mydevice.R;

/**
 * A simple dialog fragment showing a title, a result and a description.
 * Use the {@link DialogShowFragement#newInstance} factory method to
 * create an instance of this fragment.
 */
public class DialogShowFragement extends DialogFragment {
    /**
     * Read from the arguments in onCreate, so each dialog keeps its own and gets them back after
     * recreation.
     */
    private String headingTitle,resultData,descriptionData;


    public DialogShowFragement() {
        // Required empty public constructor
    }


    /**
     * Values go into args.
     */
    public static DialogShowFragement newInstance(String title,String result,String description) {
        DialogShowFragement fragment = new DialogShowFragement();
        Bundle args = new Bundle();
        args.putString("headingTitle",title);
        args.putString("resultData",result);
        args.putString("descriptionData",description);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        headingTitle=getArguments().getString("headingTitle");
        resultData=getArguments().getString("resultData");
        descriptionData=getArguments().getString("descriptionData");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.dialog_show_fragement, container, false);

        TextView headTextView=(TextView)view.findViewById(R.id.heading);
        // A null title or result prints as "null".
        headTextView.setText(headingTitle+": "+ resultData);
        TextView descriptionText=(TextView)view.findViewById(R.id.des);
        descriptionText.setText(descriptionData);

        TextView closeDialog=(TextView)view.findViewById(R.id.closedialogBtn);
        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // requestFeature must be called before the dialog's content is added, which is why it runs
        // here in onCreateView.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return view;
    }

    public void onButtonPressed(Uri uri) {

    }


    /**
     * Tag for showing and finding this dialog in the FragmentManager.
     */
    public static String getFragmentTag() {
        return "sensorDetail";
    }
}
