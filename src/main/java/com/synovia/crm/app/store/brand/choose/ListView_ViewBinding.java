/*
 * Assigns the brand list's recycler view from the root view by id and nulls it on unbind. The
 * stored ListView reference is cleared first, so a second unbind throws.
 */
package com.synovia.crm.app.store.brand.choose;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ListView_ViewBinding implements Unbinder {

    public ListView listView;

    @UiThread
    public ListView_ViewBinding(ListView listView, View source) {
        this.listView = listView;

        // ListView's constructor uses mRecyclerView as soon as super returns, so this lookup must
        // have happened by then.
        listView.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ListView listView = this.listView;
        if (listView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.listView = null;

            listView.mRecyclerView = null;
        }
    }
}
