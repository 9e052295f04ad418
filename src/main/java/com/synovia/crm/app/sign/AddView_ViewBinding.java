/*
 * Connects an AddView to its layout through Butterknife: the constructor looks up each required
 * view by id in source, stores it in the matching AddView field, and attaches debounced click
 * listeners that call onClickView, locationAgain or onClickListener. Views that carry a listener
 * are also kept in this object's own fields, so unbind() can later detach them. unbind() may run
 * once; it clears every view field of the target and every listener it set.
 */
package com.synovia.crm.app.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.app.phrase.SelectPresenter;
import com.synovia.location.widget.MapFrameLayout;

public class AddView_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(). While it is null, the bindings count as
     * cleared.
     */
    public AddView target;
    /**
     * These five references exist only so unbind() can remove the click listeners that the
     * constructor attached.
     */
    public View viewChooseStore;
    public View viewSubmit;
    public View viewLocationAgain;
    public View viewFollowDetail;
    public View viewAuthInventory;

    @UiThread
    public AddView_ViewBinding(final AddView target, View source) {
        this.target = target;

        View view;
        target.mScrollView = Utils.findRequiredViewAsType(source, 2131297127, "field 'mScrollView'", NestedScrollView.class);
        view = Utils.findRequiredView(source, 2131296850, "field 'mViewChooseStore' and method 'onClickView'");
        target.mViewChooseStore = view;
        viewChooseStore = view;
        // The debouncing listener drops a second tap that arrives before the first has been
        // handled, so a double tap does not run onClickView twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.mTvRemarksTitle = Utils.findRequiredViewAsType(source, 2131297652, "field 'mTvRemarksTitle'", TextView.class);
        target.mTvImageTitle = Utils.findRequiredViewAsType(source, 2131297453, "field 'mTvImageTitle'", TextView.class);
        target.mRvLogo = Utils.findRequiredViewAsType(source, 2131297110, "field 'mRvLogo'", RecyclerView.class);
        target.mEdtTrace = Utils.findRequiredViewAsType(source, 2131296480, "field 'mEdtTrace'", EditText.class);
        target.mEdtRemarks = Utils.findRequiredViewAsType(source, 2131296473, "field 'mEdtRemarks'", EditText.class);
        target.mTvLocation = Utils.findRequiredViewAsType(source, 2131297483, "field 'mTvLocation'", TextView.class);
        target.mTvStore = Utils.findRequiredViewAsType(source, 2131297728, "field 'mTvStore'", TextView.class);
        target.mLayoutTrace = Utils.findRequiredView(source, 2131296875, "field 'mLayoutTrace'");
        target.mLineRemarks = Utils.findRequiredView(source, 2131296915, "field 'mLineRemarks'");
        target.mLayoutRemarks = Utils.findRequiredView(source, 2131296840, "field 'mLayoutRemarks'");
        view = Utils.findRequiredView(source, 2131296361, "field 'mBtnSubmit' and method 'onClickView'");
        // castView checks that the view found is really a Button before it is stored.
        target.mBtnSubmit = Utils.castView(view, 2131296361, "field 'mBtnSubmit'", Button.class);
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.mLayoutEmotion = Utils.findRequiredView(source, 2131296484, "field 'mLayoutEmotion'");
        target.mIvEmotion = Utils.findRequiredViewAsType(source, 2131296661, "field 'mIvEmotion'", ImageView.class);
        target.mPhraseView = Utils.findRequiredViewAsType(source, 2131297013, "field 'mPhraseView'", SelectPresenter.class);
        target.mTvSelectMember = Utils.findRequiredViewAsType(source, 2131297669, "field 'mTvSelectMember'", TextView.class);
        target.mMapRoot = Utils.findRequiredViewAsType(source, 2131296960, "field 'mMapRoot'", MapFrameLayout.class);
        // The relocate view goes to locationAgain(), not to the shared onClickView.
        view = Utils.findRequiredView(source, 2131297937, "field 'mViewLocationAgain' and method 'locationAgain'");
        target.mViewLocationAgain = view;
        viewLocationAgain = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.locationAgain();
            }
        });
        target.mLLCheckOutFollow = Utils.findRequiredViewAsType(source, 2131296937, "field 'mLLCheckOutFollow'", LinearLayout.class);
        target.mLineCheckOutFollow = Utils.findRequiredView(source, 2131296900, "field 'mLineCheckOutFollow'");
        target.mSwitchCompat = Utils.findRequiredViewAsType(source, 2131297179, "field 'mSwitchCompat'", SwitchCompat.class);
        target.mEtCloseReason = Utils.findRequiredViewAsType(source, 2131296492, "field 'mEtCloseReason'", AppCompatEditText.class);
        // The follow detail row goes to onClickListener(), which asks the presenter to choose an
        // employee.
        view = Utils.findRequiredView(source, 2131297075, "field 'mRlFollowDetail' and method 'onClickListener'");
        target.mRlFollowDetail = Utils.castView(view, 2131297075, "field 'mRlFollowDetail'", RelativeLayout.class);
        viewFollowDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickListener();
            }
        });
        target.mIvArrowRight = Utils.findRequiredViewAsType(source, 2131296634, "field 'mIvArrowRight'", ImageView.class);
        target.mLlFollowContent = Utils.findRequiredViewAsType(source, 2131296940, "field 'mLlFollowContent'", LinearLayout.class);
        target.mTvFollowName = Utils.findRequiredViewAsType(source, 2131297409, "field 'mTvFollowName'", TextView.class);
        target.mTvFollowPosition = Utils.findRequiredViewAsType(source, 2131297413, "field 'mTvFollowPosition'", TextView.class);
        target.mTvFollowPersonPhone = Utils.findRequiredViewAsType(source, 2131297412, "field 'mTvFollowPersonPhone'", TextView.class);
        // The inventory row shares onClickView with the store chooser and submit button. That
        // method tells them apart by view id.
        view = Utils.findRequiredView(source, 2131296746, "field 'mLayoutAuthInventory' and method 'onClickView'");
        target.mLayoutAuthInventory = view;
        viewAuthInventory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.mTvStoreInventory = Utils.findRequiredViewAsType(source, 2131297737, "field 'mTvStoreInventory'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddView target = this.target;
        // A second unbind() finds target already null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The field is cleared before the views, so the binding counts as cleared even if a later
        // step fails.
        this.target = null;

        // Every field the constructor set is nulled, so the AddView keeps no reference to these
        // views after unbinding.
        target.mScrollView = null;
        target.mViewChooseStore = null;
        target.mTvRemarksTitle = null;
        target.mTvImageTitle = null;
        target.mRvLogo = null;
        target.mEdtTrace = null;
        target.mEdtRemarks = null;
        target.mTvLocation = null;
        target.mTvStore = null;
        target.mLayoutTrace = null;
        target.mLineRemarks = null;
        target.mLayoutRemarks = null;
        target.mBtnSubmit = null;
        target.mLayoutEmotion = null;
        target.mIvEmotion = null;
        target.mPhraseView = null;
        target.mTvSelectMember = null;
        target.mMapRoot = null;
        target.mViewLocationAgain = null;
        target.mLLCheckOutFollow = null;
        target.mLineCheckOutFollow = null;
        target.mSwitchCompat = null;
        target.mEtCloseReason = null;
        target.mRlFollowDetail = null;
        target.mIvArrowRight = null;
        target.mLlFollowContent = null;
        target.mTvFollowName = null;
        target.mTvFollowPosition = null;
        target.mTvFollowPersonPhone = null;
        target.mLayoutAuthInventory = null;
        target.mTvStoreInventory = null;

        // The anonymous listeners capture target, so removing them stops the views from holding
        // the AddView.
        viewChooseStore.setOnClickListener(null);
        viewChooseStore = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewLocationAgain.setOnClickListener(null);
        viewLocationAgain = null;
        viewFollowDetail.setOnClickListener(null);
        viewFollowDetail = null;
        viewAuthInventory.setOnClickListener(null);
        viewAuthInventory = null;
    }
}
