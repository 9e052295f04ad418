/*
 * Binds PostView's submit button, refresh layout and recycler view from the source view. It routes
 * clicks on the submit button to onClickView and clicks on the add-store row to addStore. unbind()
 * undoes all of this and may run only once.
 */
package com.synovia.crm.app.activity.poster;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class PostView_ViewBinding implements Unbinder {
  public PostView target;

  public View submitView;

  public View addStoreView;

  @UiThread
  public PostView_ViewBinding(final PostView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, so a layout without these
    // views breaks at construction.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClickView'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    submitView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap submits only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    // The add-store row has no field; it is kept only in addStoreView so unbind() can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_add_store, "method 'addStore'");
    addStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addStore();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostView target = this.target;
    // A second call to unbind() throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnSubmit = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    // The listeners are cleared so the views stop holding references back to the PostView.
    submitView.setOnClickListener(null);
    submitView = null;
    addStoreView.setOnClickListener(null);
    addStoreView = null;
  }
}
