/*
 * Binds a ListView's refresh layout and recycler view by id, routes taps on the add button to its
 * onClickListener, and undoes both in unbind. The click view is kept so unbind can detach the
 * listener. A second unbind throws because target is already null.
 */
package com.synovia.crm.app.store.employee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ListView_ViewBinding implements Unbinder {
    public ListView target;

    public View clickView;


    @UiThread
    public ListView_ViewBinding(final ListView listView, View source) {
        this.target = listView;

        listView.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        listView.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);

        // A missing id throws, naming the method the view was meant for. DebouncingOnClickListener
        // drops taps that follow one another before it re-enables.
        clickView = Utils.findRequiredView(source, R.id.btn_add, "method 'onClickListener'");
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                listView.onClickListener(view);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ListView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;

        // Detaching the listener stops a late tap from reaching a ListView whose fields are
        // already null.
        clickView.setOnClickListener(null);
        clickView = null;

    }
}
