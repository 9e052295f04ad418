/*
 * Connects an OutView to the views of an inflated layout. The constructor looks up each view by
 * resource id, stores it in the matching field of the target, and attaches click listeners that
 * forward taps to the target's locationAgain, onClickView and dispatchFollwResultAction methods.
 * The six clickable views are also kept in this binder's own fields so that unbind can later
 * detach their listeners. unbind may run at most once, and only after the constructor has
 * finished; it nulls the target's view fields and the listeners, so that neither object keeps
 * references into the view tree.
 */
package com.synovia.crm.app.sign.clockin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.crm.app.phrase.SelectPresenter;
import com.synovia.location.widget.MapFrameLayout;

public class OutView_ViewBinding implements Unbinder {

    /**
     * unbind sets this to null, and a null value is how unbind recognises a second call.
     */
    public OutView target;

    /**
     * These clickable views are held here only so unbind can remove their listeners. viewOk has no
     * matching field on the target, so this binder holds its only reference.
     */
    public View viewLocationAgain;
    public View viewFollowDetail;
    public View viewAuthInventory;
    public View viewFollowResultEff;
    public View viewFollowResultNormal;
    public View viewOk;

    @UiThread
    public OutView_ViewBinding(final OutView target, View source) {
        this.target = target;

        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.sov_logo, "field 'mScrollView'", NestedScrollView.class);
        target.mTvImageTitle = Utils.findRequiredViewAsType(source, R.id.tv_image, "field 'mTvImageTitle'", TextView.class);
        target.mRvLogo = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRvLogo'", RecyclerView.class);
        viewLocationAgain = Utils.findRequiredView(source, R.id.view_location_again, "field 'mViewLocationAgain' and method 'locationAgain'");
        // DebouncingOnClickListener ignores a repeat click that arrives before the main thread has
        // re-enabled clicks, so a quick double tap reaches locationAgain only once.
        viewLocationAgain.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.locationAgain();
            }
        });
        // The target gets the untyped View, because it only toggles this view's visibility and
        // needs no cast.
        target.mViewLocationAgain = viewLocationAgain;
        target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
        target.mMapRoot = Utils.findRequiredViewAsType(source, R.id.fl_map_root, "field 'mMapRoot'", MapFrameLayout.class);
        target.mSwitchCompat = Utils.findRequiredViewAsType(source, R.id.switch1, "field 'mSwitchCompat'", SwitchCompat.class);
        target.mEtCloseReason = Utils.findRequiredViewAsType(source, R.id.et_close_reason, "field 'mEtCloseReason'", AppCompatEditText.class);
        // The listener is attached to the untyped view first. castView then checks that the view
        // is a RelativeLayout before storing it, so a layout that uses another class fails here
        // with the field name in the error.
        viewFollowDetail = Utils.findRequiredView(source, R.id.rl_follow_detail, "field 'mRlFollowDetail' and method 'onClickView'");
        viewFollowDetail.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.mRlFollowDetail = Utils.castView(viewFollowDetail, R.id.rl_follow_detail, "field 'mRlFollowDetail'", RelativeLayout.class);
        target.mTvSelectMember = Utils.findRequiredViewAsType(source, R.id.tv_select_member, "field 'mTvSelectMember'", TextView.class);
        target.mLlFollowContent = Utils.findRequiredViewAsType(source, R.id.ll_follow_menber_info, "field 'mLlFollowContent'", LinearLayout.class);
        target.mTvFollowName = Utils.findRequiredViewAsType(source, R.id.tv_follow_name, "field 'mTvFollowName'", TextView.class);
        target.mTvFollowPosition = Utils.findRequiredViewAsType(source, R.id.tv_follow_position, "field 'mTvFollowPosition'", TextView.class);
        target.mTvFollowPersonPhone = Utils.findRequiredViewAsType(source, R.id.tv_follow_phone, "field 'mTvFollowPersonPhone'", TextView.class);
        // The inventory view, the follow-detail view and the confirm view all call the same
        // onClickView, which tells them apart by v.getId().
        viewAuthInventory = Utils.findRequiredView(source, R.id.layout_auth_inventory, "field 'mLayoutAuthInventory' and method 'onClickView'");
        viewAuthInventory.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.mLayoutAuthInventory = viewAuthInventory;
        target.mTvStoreInventory = Utils.findRequiredViewAsType(source, R.id.tv_store_inventory, "field 'mTvStoreInventory'", TextView.class);
        target.mEdtTrace = Utils.findRequiredViewAsType(source, R.id.edt_trace, "field 'mEdtTrace'", EditText.class);
        // This view is looked up without a type, so any View class in the layout is accepted for
        // mLayoutEmotion.
        target.mLayoutEmotion = Utils.findRequiredView(source, R.id.layout_keyboard, "field 'mLayoutEmotion'");
        target.mIvEmotion = Utils.findRequiredViewAsType(source, R.id.iv_emotion, "field 'mIvEmotion'", ImageView.class);
        target.mPhraseView = Utils.findRequiredViewAsType(source, R.id.phraseView, "field 'mPhraseView'", SelectPresenter.class);
        // Both follow-result labels call dispatchFollwResultAction, which picks its branch from
        // the id of the view that was clicked.
        viewFollowResultEff = Utils.findRequiredView(source, R.id.tv_follw_result_eff, "field 'mTvFollowResultEff' and method 'dispatchFollwResultAction'");
        viewFollowResultEff.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchFollwResultAction(v);
            }
        });
        target.mTvFollowResultEff = Utils.castView(viewFollowResultEff, R.id.tv_follw_result_eff, "field 'mTvFollowResultEff'", TextView.class);
        viewFollowResultNormal = Utils.findRequiredView(source, R.id.tv_follw_result_normal, "field 'mTvFollowResultNormal' and method 'dispatchFollwResultAction'");
        viewFollowResultNormal.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchFollwResultAction(v);
            }
        });
        target.mTvFollowResultNormal = Utils.castView(viewFollowResultNormal, R.id.tv_follw_result_normal, "field 'mTvFollowResultNormal'", TextView.class);
        // The confirm view is found only so it can take a click. Its description names no field,
        // and nothing on the target holds it.
        viewOk = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClickView'");
        viewOk.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OutView target = this.target;
        // The target field is read and cleared before anything else, so a second unbind throws
        // instead of writing to fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mScrollView = null;
        target.mTvImageTitle = null;
        target.mRvLogo = null;
        target.mViewLocationAgain = null;
        target.mTvLocation = null;
        target.mMapRoot = null;
        target.mSwitchCompat = null;
        target.mEtCloseReason = null;
        target.mRlFollowDetail = null;
        target.mTvSelectMember = null;
        target.mLlFollowContent = null;
        target.mTvFollowName = null;
        target.mTvFollowPosition = null;
        target.mTvFollowPersonPhone = null;
        target.mLayoutAuthInventory = null;
        target.mTvStoreInventory = null;
        target.mEdtTrace = null;
        target.mLayoutEmotion = null;
        target.mIvEmotion = null;
        target.mPhraseView = null;
        target.mTvFollowResultEff = null;
        target.mTvFollowResultNormal = null;

        // Each listener is removed before its field is nulled, because that field is the only
        // handle this binder has on the view. Swapping the two lines would throw
        // NullPointerException.
        viewLocationAgain.setOnClickListener(null);
        viewLocationAgain = null;
        viewFollowDetail.setOnClickListener(null);
        viewFollowDetail = null;
        viewAuthInventory.setOnClickListener(null);
        viewAuthInventory = null;
        viewFollowResultEff.setOnClickListener(null);
        viewFollowResultEff = null;
        viewFollowResultNormal.setOnClickListener(null);
        viewFollowResultNormal = null;
        viewOk.setOnClickListener(null);
        viewOk = null;
    }
}
