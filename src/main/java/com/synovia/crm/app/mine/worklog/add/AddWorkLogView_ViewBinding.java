/*
 * Wires an AddWorkLogView to its layout. The constructor looks up each required view by resource
 * id, casts it to the declared widget type and stores it in a field of the target. For four
 * clickable views it also installs a click listener that forwards to the target's onClickView.
 * Those four views are kept in this object's own fields so that unbind can later detach their
 * listeners. The constructor runs once on the UI thread after the layout exists, unbind is the one
 * call that reverses it, and a second unbind fails.
 */
package com.synovia.crm.app.mine.worklog.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.synovia.crm.R;

public class AddWorkLogView_ViewBinding implements Unbinder {
  /**
   * Holds the bound screen until unbind; unbind sets it to null and uses that null to detect a
   * repeated call.
   */
  public AddWorkLogView target;

  /**
   * Kept only so unbind can clear this view's click listener; the target's mBtnExpand field points
   * at the same view.
   */
  public View viewBtnExpand;

  public View viewBtnSubit;

  public View viewTommorrowVisitPlan;

  public View viewTrace;

  /**
   * Each lookup throws if the id is absent from source or the view has the wrong type, and the
   * quoted text names the field or method the lookup was for. So a layout without any of these ids
   * fails here rather than at first use.
   */
  @UiThread
  public AddWorkLogView_ViewBinding(final AddWorkLogView target, View source) {
    this.target = target;

    View view;
    target.mRgLogType = Utils.findRequiredViewAsType(source, R.id.rgLogType, "field 'mRgLogType'", RadioGroup.class);
    target.mRbLogTypeDay = Utils.findRequiredViewAsType(source, R.id.rbLogTypeDay, "field 'mRbLogTypeDay'", RadioButton.class);
    target.mRbLogTypeWeek = Utils.findRequiredViewAsType(source, R.id.rbLogTypeWeek, "field 'mRbLogTypeWeek'", RadioButton.class);
    target.mRbTypeMonth = Utils.findRequiredViewAsType(source, R.id.rbTypeMonth, "field 'mRbTypeMonth'", RadioButton.class);
    target.mTvLogDateTitle = Utils.findRequiredViewAsType(source, R.id.tvLogDateTitle, "field 'mTvLogDateTitle'", TextView.class);
    target.mTvLogDate = Utils.findRequiredViewAsType(source, R.id.tvLogDate, "field 'mTvLogDate'", TextView.class);
    target.mTvLogCurrentTitle = Utils.findRequiredViewAsType(source, R.id.tvLogCurrentTitle, "field 'mTvLogCurrentTitle'", TextView.class);
    target.mTvLogNextTitle = Utils.findRequiredViewAsType(source, R.id.tvLogNextTitle, "field 'mTvLogNextTitle'", TextView.class);
    target.mEtLogCurrentWork = Utils.findRequiredViewAsType(source, R.id.edtLogCurrentWork, "field 'mEtLogCurrentWork'", EditText.class);
    target.mEtLogBacklogWork = Utils.findRequiredViewAsType(source, R.id.edtLogBacklogWork, "field 'mEtLogBacklogWork'", EditText.class);
    target.mEtLogNextWork = Utils.findRequiredViewAsType(source, R.id.edtLogNextWork, "field 'mEtLogNextWork'", EditText.class);
    target.mTvPicsTitle = Utils.findRequiredViewAsType(source, R.id.tvPicsTitle, "field 'mTvPicsTitle'", TextView.class);
    target.mImageRecyclerView = Utils.findRequiredViewAsType(source, R.id.image_recyclerView, "field 'mImageRecyclerView'", RecyclerView.class);
    target.mTvTomorrowVisitPlanNum = Utils.findRequiredViewAsType(source, R.id.tvTomorrowVisitPlanNum, "field 'mTvTomorrowVisitPlanNum'", TextView.class);
    target.mViewBacklog = Utils.findRequiredView(source, R.id.viewBacklog, "field 'mViewBacklog'");
    target.mSwitchBacklog = Utils.findRequiredViewAsType(source, R.id.switchBacklog, "field 'mSwitchBacklog'", SwitchCompat.class);
    target.mLayoutTrace = Utils.findRequiredView(source, R.id.layoutTrace, "field 'mLayoutTrace'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.mLayoutSign = Utils.findRequiredView(source, R.id.layoutSign, "field 'mLayoutSign'");
    // The button is fetched once as a plain View and then cast to Button for the field. The same
    // uncast reference receives the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.btnExpand, "field 'mBtnExpand' and method 'onClickView'");
    target.mBtnExpand = Utils.castView(view, R.id.btnExpand, "field 'mBtnExpand'", Button.class);
    viewBtnExpand = view;
    // The listener captures the final target, so the view holds a reference to the screen until
    // unbind clears it. DebouncingOnClickListener drops a further click that arrives before the
    // pending one has been handled, so a fast double tap calls onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // All four listeners call the same onClickView with the clicked view, so the id of that view
    // is what tells the submit button apart from the others.
    view = Utils.findRequiredView(source, R.id.btnSubit, "field 'mBtnSubit' and method 'onClickView'");
    target.mBtnSubit = Utils.castView(view, R.id.btnSubit, "field 'mBtnSubit'", AppCompatButton.class);
    viewBtnSubit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // This view needs no cast, so the target field and the kept reference are the same View
    // object.
    view = Utils.findRequiredView(source, R.id.viewTommorrowVisitPlan, "field 'mViewTommorrowVisitPlan' and method 'onClickView'");
    target.mViewTommorrowVisitPlan = view;
    viewTommorrowVisitPlan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.mTvSignStoreNum = Utils.findRequiredViewAsType(source, R.id.tvSignStoreNum, "field 'mTvSignStoreNum'", TextView.class);
    target.mTvEffectiveFollowNum = Utils.findRequiredViewAsType(source, R.id.tvEffectiveFollowNum, "field 'mTvEffectiveFollowNum'", TextView.class);
    target.mTvStoreVisitDuration = Utils.findRequiredViewAsType(source, R.id.tvStoreVisitDuration, "field 'mTvStoreVisitDuration'", TextView.class);
    target.mTvWorkTime = Utils.findRequiredViewAsType(source, R.id.tvWorkTime, "field 'mTvWorkTime'", TextView.class);
    target.mSwitchCompatWorkLog = Utils.findRequiredViewAsType(source, R.id.switchCompatWorkLog, "field 'mSwitchCompatWorkLog'", SwitchCompat.class);
    target.mInputLayoutTodayWorkLog = Utils.findRequiredViewAsType(source, R.id.inputLayoutTodayWorkLog, "field 'mInputLayoutTodayWorkLog'", TextInputLayout.class);
    // Only a listener is bound here, with no field on the target; the reference is kept under the
    // name viewTrace and is the last one unbind clears.
    view = Utils.findRequiredView(source, R.id.fbnRefresh, "method 'onClickView'");
    viewTrace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field first makes a second unbind throw instead
    // of touching the views again.
    AddWorkLogView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing every field stops the target from referencing the inflated views after unbind.
    target.mRgLogType = null;
    target.mRbLogTypeDay = null;
    target.mRbLogTypeWeek = null;
    target.mRbTypeMonth = null;
    target.mTvLogDateTitle = null;
    target.mTvLogDate = null;
    target.mTvLogCurrentTitle = null;
    target.mTvLogNextTitle = null;
    target.mEtLogCurrentWork = null;
    target.mEtLogBacklogWork = null;
    target.mEtLogNextWork = null;
    target.mTvPicsTitle = null;
    target.mImageRecyclerView = null;
    target.mTvTomorrowVisitPlanNum = null;
    target.mViewBacklog = null;
    target.mSwitchBacklog = null;
    target.mLayoutTrace = null;
    target.mRecyclerView = null;
    target.mLayoutSign = null;
    target.mBtnExpand = null;
    target.mBtnSubit = null;
    target.mViewTommorrowVisitPlan = null;
    target.mTvSignStoreNum = null;
    target.mTvEffectiveFollowNum = null;
    target.mTvStoreVisitDuration = null;
    target.mTvWorkTime = null;
    target.mSwitchCompatWorkLog = null;
    target.mInputLayoutTodayWorkLog = null;

    // Removing the listeners drops the anonymous classes that captured target, so the views no
    // longer keep the screen reachable.
    viewBtnExpand.setOnClickListener(null);
    viewBtnExpand = null;
    viewBtnSubit.setOnClickListener(null);
    viewBtnSubit = null;
    viewTommorrowVisitPlan.setOnClickListener(null);
    viewTommorrowVisitPlan = null;
    viewTrace.setOnClickListener(null);
    viewTrace = null;
  }
}
