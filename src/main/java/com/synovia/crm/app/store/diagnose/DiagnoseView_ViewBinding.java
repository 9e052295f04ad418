/*
 * Looks up four views in a source view by id and stores them in a DiagnoseView's fields, then sets
 * those fields back to null in unbind. The constructor must run before the fields are used. unbind
 * may run only once, because a second call finds target null and throws IllegalStateException.
 */
package com.synovia.crm.app.store.diagnose;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class DiagnoseView_ViewBinding implements Unbinder {

    public DiagnoseView target;

    @UiThread
    public DiagnoseView_ViewBinding(DiagnoseView target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has a different type,
        // and the quoted string names the field in that error.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
        target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'",
							SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiagnoseView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mProgressBar = null;
        target.mTvProgress = null;
        target.mRecyclerView = null;
    }
}
