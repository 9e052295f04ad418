/*
 * Binds the four views TalentView uses, looking each up in its layout by resource ID, and releases
 * them on unbind. Every lookup is required, so a missing or wrongly typed view fails at bind time
 * with a message naming the field.
 */
package com.synovia.crm.app.person.talent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class TalentView_ViewBinding implements Unbinder {
    public TalentView target;

    @UiThread
    public TalentView_ViewBinding(TalentView target, View source) {
        this.target = target;
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.srv_talent, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mSpinner = Utils.findRequiredViewAsType(source, R.id.spn_talent_type, "field 'mSpinner'", Spinner.class);
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.srcv_talent, "field 'mSearchView'", SearchView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TalentView target = this.target;
        // A second unbind throws because target is cleared on the first call. The field references
        // are then nulled, so the view no longer holds the layout's widgets.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mSpinner = null;
        target.mSearchView = null;
    }
}
