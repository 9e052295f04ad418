package com.synovia.crm.app.launcher.statistic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.a_2;
import c.a.c_2;

import com.synovia.crm.R;

/**
 * 数据提醒适配器
 */
public class DataRecordAdapter$DataRecordViewHolder_ViewBinding implements Unbinder {
  /**
   * This holds the target until unbind. A null value marks the bindings as cleared.
   */
  public DataRecordAdapter.DataRecordViewHolder target;

  public View itemRootView;

  @UiThread
  public DataRecordAdapter$DataRecordViewHolder_ViewBinding(final DataRecordAdapter.DataRecordViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mTvContent = c_2.b(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvRecordType = c_2.b(source, R.id.tv_record_type, "field 'mTvRecordType'", TextView.class);
    target.mTvName = c_2.b(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // item_root is kept only as a click target and is not assigned to a field on the holder. Its
    // clicks go to onClick.
    view = c_2.a(source, R.id.item_root, "method 'onClick'");
    itemRootView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DataRecordAdapter.DataRecordViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mTvRecordType = null;
    target.mTvName = null;

    // The listener is detached so the root view stops calling back into the cleared holder.
    itemRootView.setOnClickListener(null);
    itemRootView = null;
  }
}
