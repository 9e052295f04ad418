/*
 * Connects CompanyView to its layout: the constructor finds the refresh layout, the list, both
 * spinners and the search box by id in the source view and writes them into the target's fields,
 * and unbind sets them back to null.
 */
package com.synovia.crm.app.person.company;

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

public class CompanyView_ViewBinding implements Unbinder {
  public CompanyView target;

  @UiThread
  public CompanyView_ViewBinding(CompanyView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, naming the field in
    // the message.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.mSpinnerFilter = Utils.findRequiredViewAsType(source, R.id.sp_filter, "field 'mSpinnerFilter'", Spinner.class);
    target.mSpinnerType = Utils.findRequiredViewAsType(source, R.id.sp_type, "field 'mSpinnerType'", Spinner.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.sv_search, "field 'mSearchView'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyView target = this.target;
    // Once target has been cleared, a repeated unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mSpinnerFilter = null;
    target.mSpinnerType = null;
    target.mSearchView = null;
  }
}
