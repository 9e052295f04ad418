/*
 * Connects a RecordViewHolder to its row layout. The constructor looks up each required view by
 * id, stores it in the holder's field and attaches a debounced click listener to the content area
 * that calls clickContent. unbind reverses this by clearing the fields and the listener; it may
 * run only once, since a second call finds target null and throws.
 */
package com.synovia.crm.app.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class RecordViewHolder_ViewBinding implements Unbinder {
  public RecordViewHolder target;

  public View contentView;

  @UiThread
  public RecordViewHolder_ViewBinding(final RecordViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in the message.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.m_tv_time, "field 'mTvTime'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.m_tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvStore = Utils.findRequiredViewAsType(source, R.id.m_tv_store, "field 'mTvStore'", TextView.class);
    target.mTvTrace = Utils.findRequiredViewAsType(source, R.id.m_tv_trace, "field 'mTvTrace'", TextView.class);
    target.mRvImage = Utils.findRequiredViewAsType(source, R.id.m_rv_image, "field 'mRvImage'", RecyclerView.class);
    target.mIvCheckIcon = Utils.findRequiredViewAsType(source, R.id.m_iv_check_icon, "field 'mIvCheckIcon'", ImageView.class);
    target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.m_tv_position, "field 'mTvPosition'", TextView.class);
    target.mLLCheckout = Utils.findRequiredViewAsType(source, R.id.m_ll_checkout, "field 'mLLCheckout'", LinearLayout.class);
    target.mTvPersoninfo = Utils.findRequiredViewAsType(source, R.id.m_tv_personinfo, "field 'mTvPersoninfo'", TextView.class);
    // contentView is kept so that unbind can remove the listener from the same view.
    view = Utils.findRequiredView(source, R.id.m_lay_content, "method 'clickContent'");
    contentView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so a quick double tap calls clickContent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickContent(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeat call fails at the null check above.
    this.target = null;

    target.mTvTime = null;
    target.mTvAddress = null;
    target.mTvStore = null;
    target.mTvTrace = null;
    target.mRvImage = null;
    target.mIvCheckIcon = null;
    target.mTvPosition = null;
    target.mLLCheckout = null;
    target.mTvPersoninfo = null;

    contentView.setOnClickListener(null);
    contentView = null;
  }
}
