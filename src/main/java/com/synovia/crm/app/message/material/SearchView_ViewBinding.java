/*
 * Finds SearchView's refresh layout, recycler view and search text box by resource ID in the
 * source view and stores them in its fields. unbind sets all three to null and throws
 * IllegalStateException on a second call, because the first call cleared target.
 * RelatedView_ViewBinding uses the same refresh layout and recycler IDs.
 */
package com.synovia.crm.app.message.material;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SearchView_ViewBinding implements Unbinder {

  public SearchView target;

  @UiThread
  public SearchView_ViewBinding(SearchView target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, 2131297063, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131297057, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, 2131297138, "field 'mSearchView'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mSearchView = null;
  }
}
