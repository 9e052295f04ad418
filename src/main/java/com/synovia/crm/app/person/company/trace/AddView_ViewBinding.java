/*
 * Binds AddView's widget fields to views found by id inside a source view. It also routes clicks
 * on the talent and method buttons to AddView.onViewClick through debouncing listeners. unbind
 * reverses all of this by nulling the fields and listeners, and it may run only once.
 */
package com.synovia.crm.app.person.company.trace;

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
   * Kept so that unbind can remove its click listener.
   */
  public View talentButton;

  public View methodButton;

  @UiThread
  public AddView_ViewBinding(final AddView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the error message
    // names the field.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvMethod = Utils.findRequiredViewAsType(source, R.id.tv_method, "field 'mTvMethod'", TextView.class);
    target.mRbtResult1 = Utils.findRequiredViewAsType(source, R.id.rbt_result_1, "field 'mRbtResult1'", RadioButton.class);
    target.mRbtResult2 = Utils.findRequiredViewAsType(source, R.id.rbt_result_2, "field 'mRbtResult2'", RadioButton.class);
    target.mEdtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'mEdtContent'", EditText.class);
    target.mTvTitleImage = Utils.findRequiredViewAsType(source, R.id.tv_title_image, "field 'mTvTitleImage'", TextView.class);
    target.mRvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'mRvImage'", RecyclerView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_add_talent, "method 'onViewClick'");
    talentButton = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a double tap
    // triggers onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_trace_method, "method 'onViewClick'");
    methodButton = view;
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
    // target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvMethod = null;
    target.mRbtResult1 = null;
    target.mRbtResult2 = null;
    target.mEdtContent = null;
    target.mTvTitleImage = null;
    target.mRvImage = null;
    target.mTvLocation = null;

    // Removing the listeners drops the references to target held by the anonymous listeners.
    talentButton.setOnClickListener(null);
    talentButton = null;
    methodButton.setOnClickListener(null);
    methodButton = null;
  }
}
