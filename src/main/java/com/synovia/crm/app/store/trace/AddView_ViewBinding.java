/*
 * Looks up each AddView widget in the source view by id and stores it in the matching field; a
 * missing id makes the required lookup throw, with the quoted description in its message. The
 * talent, inventory and follow-method rows get debouncing click listeners that call onViewClick,
 * and each row is kept here so unbind can detach it. unbind clears every field and may run only
 * once.
 */
package com.synovia.crm.app.store.trace;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.crm.app.phrase.SelectPresenter;

public class AddView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as released.
   */
  public AddView target;

  /**
   * Talent row, kept so unbind can remove its listener.
   */
  public View view2131296865;

  /**
   * Inventory row, kept for the same reason.
   */
  public View view2131296746;

  /**
   * Follow-method row, kept for the same reason.
   */
  public View view2131296805;

  @UiThread
  public AddView_ViewBinding(final AddView target, View source) {
    this.target = target;

    View view;
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.sv_follow_add, "field 'mScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.layout_follow_add_talent, "field 'mViewTalent' and method 'onViewClick'");
    target.mViewTalent = view;
    view2131296865 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a double tap cannot launch two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_follow_add_talent_name, "field 'mTvName'", TextView.class);
    target.mTvMethod = Utils.findRequiredViewAsType(source, R.id.tv_follow_string_method, "field 'mTvMethod'", TextView.class);
    target.mRbtResult1 = Utils.findRequiredViewAsType(source, R.id.rbt_follow_add_result1, "field 'mRbtResult1'", RadioButton.class);
    target.mRbtResult2 = Utils.findRequiredViewAsType(source, R.id.rbt_follow_add_result2, "field 'mRbtResult2'", RadioButton.class);
    target.mEdtContent = Utils.findRequiredViewAsType(source, R.id.edt_follow_add_content, "field 'mEdtContent'", EditText.class);
    target.mTvTitleImage = Utils.findRequiredViewAsType(source, R.id.tv_follow_add_image, "field 'mTvTitleImage'", TextView.class);
    target.mRvImage = Utils.findRequiredViewAsType(source, R.id.rv_follow_add_image, "field 'mRvImage'", RecyclerView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_follow_add_location, "field 'mTvLocation'", TextView.class);
    target.mLayoutEmotion = Utils.findRequiredView(source, R.id.layout_app_emotion, "field 'mLayoutEmotion'");
    target.mIvEmotion = Utils.findRequiredViewAsType(source, R.id.iv_follow_add_emotion, "field 'mIvEmotion'", ImageView.class);
    target.mPhraseView = Utils.findRequiredViewAsType(source, R.id.select, "field 'mPhraseView'", SelectPresenter.class);
    view = Utils.findRequiredView(source, R.id.layout_follow_add_inventory, "field 'mLayoutAuthInventory' and method 'onViewClick'");
    target.mLayoutAuthInventory = view;
    view2131296746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mTvStoreInventory = Utils.findRequiredViewAsType(source, R.id.tv_follow_add_inventory, "field 'mTvStoreInventory'", TextView.class);
    // The follow-method row has a listener but no field on the target.
    view = Utils.findRequiredView(source, R.id.layout_follow_add_method, "method 'onViewClick'");
    view2131296805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddView target = this.target;
    // A second call fails here instead of clearing views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.mViewTalent = null;
    target.mTvName = null;
    target.mTvMethod = null;
    target.mRbtResult1 = null;
    target.mRbtResult2 = null;
    target.mEdtContent = null;
    target.mTvTitleImage = null;
    target.mRvImage = null;
    target.mTvLocation = null;
    target.mLayoutEmotion = null;
    target.mIvEmotion = null;
    target.mPhraseView = null;
    target.mLayoutAuthInventory = null;
    target.mTvStoreInventory = null;

    // Listeners are removed so the views no longer reach the released target through onViewClick.
    view2131296865.setOnClickListener(null);
    view2131296865 = null;
    view2131296746.setOnClickListener(null);
    view2131296746 = null;
    view2131296805.setOnClickListener(null);
    view2131296805 = null;
  }
}
