/*
 * Binds AddView's widget fields to views found by id under source, and routes taps on cv_person to
 * onViewClick through a debouncing listener. ButterKnife's findRequired calls throw if an id is
 * missing. unbind clears the fields, detaches that listener and may run only once.
 */
package com.synovia.crm.app.person.talent.trace;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class AddView_ViewBinding implements Unbinder {
  public AddView target;

  /**
   * Kept so that unbind can detach the click listener from this view.
   */
  public View viewCvPerson;

  @UiThread
  public AddView_ViewBinding(final AddView target, View source) {
    this.target = target;

    View view;
    target.mTvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'mTvPerson'", TextView.class);
    target.mTvMethod = Utils.findRequiredViewAsType(source, R.id.tv_method, "field 'mTvMethod'", TextView.class);
    target.mRbtValid = Utils.findRequiredViewAsType(source, R.id.rbt_valid, "field 'mRbtValid'", RadioButton.class);
    target.mRbtInvalid = Utils.findRequiredViewAsType(source, R.id.rbt_invalid, "field 'mRbtInvalid'", RadioButton.class);
    target.mEdtDetails = Utils.findRequiredViewAsType(source, R.id.edt_details, "field 'mEdtDetails'", EditText.class);
    target.mTvTitleImage = Utils.findRequiredViewAsType(source, R.id.tv_title_image, "field 'mTvTitleImage'", TextView.class);
    target.mRvImage = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'mRvImage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cv_person, "method 'onViewClick'");
    viewCvPerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPerson = null;
    target.mTvMethod = null;
    target.mRbtValid = null;
    target.mRbtInvalid = null;
    target.mEdtDetails = null;
    target.mTvTitleImage = null;
    target.mRvImage = null;

    // Detaching the listener drops the reference it holds to the AddView.
    viewCvPerson.setOnClickListener(null);
    viewCvPerson = null;
  }
}
