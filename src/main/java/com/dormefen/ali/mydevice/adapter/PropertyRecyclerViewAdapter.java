/*
 * Backs each typed list screen: the held list sets the row count, each bind writes a property's
 * name and value into an item_property row, and the click handler built there opens
 * DialogShowFragement with that same item's name, value and description.
 */
package com.dormefen.ali.mydevice.adapter;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dormefen.ali.mydevice.R;
import com.dormefen.ali.mydevice.fragement.DialogShowFragement;
import com.dormefen.ali.mydevice.object.Property;

import java.util.List;

/**
 * Shows a row (name, value) per property; tapping a row shows its details in a dialog.
 */
public class PropertyRecyclerViewAdapter<T extends Property>
        extends RecyclerView.Adapter<PropertyRecyclerViewAdapter.ViewHolder> {

    /**
     * Used only for its platform FragmentManager when a row is tapped.
     */
    private final FragmentActivity mActivity;
    /**
     * Kept as given, not copied; the count and each bind read it at the time they run.
     */
    private final List<T> mValues;

    public PropertyRecyclerViewAdapter(FragmentActivity activity, List<T> items) {
        mActivity = activity;
        mValues = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_property, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Property item = mValues.get(position);
        holder.mNameView.setText(item.getName());
        holder.mValueView.setText(item.getValue());
        // Set on every bind, so a recycled row opens the item it now shows, not the one it showed
        // before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses getFragmentManager, the platform manager rather than the support one; the
                // tests look the dialog up there.
                DialogShowFragement.newInstance(item.getName(), item.getValue(), item.getDescription())
                        .show(mActivity.getFragmentManager(), DialogShowFragement.getFragmentTag());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mNameView;
        final TextView mValueView;

        ViewHolder(View view) {
            super(view);
            mNameView = (TextView) view.findViewById(R.id.propertyName);
            mValueView = (TextView) view.findViewById(R.id.propertyValue);
        }
    }
}
