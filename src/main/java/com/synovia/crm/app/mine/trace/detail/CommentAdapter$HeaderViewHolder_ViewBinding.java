/*
 * Connects a HeaderViewHolder to the views of the trace header row. It fills the holder's view
 * fields and sends clicks on four views to the holder's onActionClicked, which sorts them by view
 * id. Each clickable view is also kept in a field of this object, so unbind can remove its
 * listener after nulling the holder's fields. The constructor must run before the holder reads any
 * of these fields, and unbind can run only once.
 */
package com.synovia.crm.app.mine.trace.detail;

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

public class CommentAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  public CommentAdapter.HeaderViewHolder target;

  /**
   * The four view fields keep the clickable views so that unbind can remove their click listeners.
   * They are set only in the constructor and cleared only in unbind.
   */
  public View view2131296703;

  public View view2131296941;

  public View view2131296746;

  public View view2131296702;

  @UiThread
  public CommentAdapter$HeaderViewHolder_ViewBinding(final CommentAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mIvUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'mIvUserAvatar'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvFollowDate = Utils.findRequiredViewAsType(source, R.id.tv_follow_date, "field 'mTvFollowDate'", TextView.class);
    target.mTvFollowerName = Utils.findRequiredViewAsType(source, R.id.tv_follower_name, "field 'mTvFollowerName'", TextView.class);
    target.mTvFollowType = Utils.findRequiredViewAsType(source, R.id.tv_follow_type, "field 'mTvFollowType'", TextView.class);
    target.mTvFollowResult = Utils.findRequiredViewAsType(source, R.id.tv_follow_result, "field 'mTvFollowResult'", TextView.class);
    target.mTvFollowContent = Utils.findRequiredViewAsType(source, R.id.tv_follow_content, "field 'mTvFollowContent'", TextView.class);
    // The delete view is both stored in mViewDelete and given a click listener, so the error text
    // names the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_action_delete, "field 'mViewDelete' and method 'onActionClicked'");
    target.mViewDelete = view;
    view2131296703 = view;
    // DebouncingOnClickListener drops a click that arrives while the previous one is still pending
    // on the main thread, so one quick double tap does not call onActionClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClicked(p0);
      }
    });
    target.mRvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'mRvImage'", RecyclerView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_follow_type, "field 'mLlFollowType' and method 'onActionClicked'");
    // The follow-type row is fetched as a plain View for the listener and cast to LinearLayout
    // only for the field. castView throws if the view is of another type.
    target.mLlFollowType = Utils.castView(view, R.id.ll_follow_type, "field 'mLlFollowType'", LinearLayout.class);
    view2131296941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClicked(p0);
      }
    });
    target.mTvFollowTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_follow_type_title, "field 'mTvFollowTypeTitle'", TextView.class);
    target.mTvFollowTypeTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_follow_type_title_content, "field 'mTvFollowTypeTitleContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_auth_inventory, "field 'mLayoutAuthInventory' and method 'onActionClicked'");
    target.mLayoutAuthInventory = view;
    view2131296746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClicked(p0);
      }
    });
    // The reply view gets only a listener and no holder field, so the holder reaches it only
    // through the View passed to onActionClicked.
    view = Utils.findRequiredView(source, R.id.tv_action_reply, "method 'onActionClicked'");
    view2131296702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAdapter.HeaderViewHolder target = this.target;
    // Throws if the bindings were already cleared. target is nulled before the fields, so a repeat
    // call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvUserAvatar = null;
    target.mTvUserName = null;
    target.mTvFollowDate = null;
    target.mTvFollowerName = null;
    target.mTvFollowType = null;
    target.mTvFollowResult = null;
    target.mTvFollowContent = null;
    target.mViewDelete = null;
    target.mRvImage = null;
    target.mTvAddress = null;
    target.mLlFollowType = null;
    target.mTvFollowTypeTitle = null;
    target.mTvFollowTypeTitleContent = null;
    target.mLayoutAuthInventory = null;

    // Listeners are removed after the holder fields are nulled, because these local fields still
    // hold the views. Each reference is dropped once its listener is gone.
    view2131296703.setOnClickListener(null);
    view2131296703 = null;
    view2131296941.setOnClickListener(null);
    view2131296941 = null;
    view2131296746.setOnClickListener(null);
    view2131296746 = null;
    view2131296702.setOnClickListener(null);
    view2131296702 = null;
  }
}
