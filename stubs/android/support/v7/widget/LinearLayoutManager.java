// Stand-in for android.support.v7.widget.LinearLayoutManager (not served here): the RecyclerView
// stand-in lays its rows out one under another, as this manager would.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Context is ignored; RecyclerView stacks rows vertically by itself.
     */
    public LinearLayoutManager(Context context) {
    }
}
