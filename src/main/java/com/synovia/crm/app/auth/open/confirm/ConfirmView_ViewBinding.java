/*
 * Connects ConfirmView to a view tree. Required views are looked up by id into its fields. The
 * clickable views get ButterKnife DebouncingOnClickListener handlers that call
 * onViewClickListener, selectDate or confirm. These views are also kept here so that unbind can
 * detach their listeners and drop every reference to the views and to ConfirmView.
 */
package com.synovia.crm.app.auth.open.confirm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class ConfirmView_ViewBinding implements Unbinder {

    /**
     * unbind clears this and uses null to detect a second call.
     */
    public ConfirmView target;

    /**
     * These are kept only so unbind can remove their click listeners.
     */
    public View cardFrontView;
    public View cardBackView;
    public View frontDeleteView;
    public View backDeleteView;

    /**
     * The date and confirm views fill no ConfirmView field and only carry click handlers.
     */
    public View selectDateView;
    public View confirmView;

    @UiThread
    public ConfirmView_ViewBinding(ConfirmView target, View source) {
        this.target = target;

        // Each lookup throws if the id is not in the tree or the view has another type, so the
        // layout must contain every id listed here.
        target.mRvBrands = Utils.findRequiredViewAsType(source, R.id.rv_brands, "field 'mRvBrands'", RecyclerView.class);
        target.mTvTaskStartTime = Utils.findRequiredViewAsType(source, R.id.tv_task_start_time, "field 'mTvTaskStartTime'", TextView.class);
        target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photos, "field 'mRvPhoto'", RecyclerView.class);
        target.mTvPhotoTitle = Utils.findRequiredViewAsType(source, R.id.tv_photo_title, "field 'mTvPhotoTitle'", TextView.class);
        target.mEtNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'mEtNote'", AppCompatEditText.class);
        target.mTvSelectedTips = Utils.findRequiredViewAsType(source, R.id.tv_selected_tips, "field 'mTvSelectedTips'", TextView.class);

        // The four card images share onViewClickListener, which tells them apart by view id. Each
        // image is found once, then cast into its field and given the listener.
        View viewCardFront = Utils.findRequiredView(source, R.id.iv_card_front, "field 'mIvCardFront' and method 'onViewClickListener'");
        target.mIvCardFront = Utils.castView(viewCardFront, R.id.iv_card_front, "field 'mIvCardFront'", ImageView.class);
        cardFrontView = viewCardFront;
        // DebouncingOnClickListener ignores clicks that follow one another too quickly, so a fast
        // double tap does not open two pickers.
        cardFrontView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClickListener(view);
            }
        });

        View viewCardBack = Utils.findRequiredView(source, R.id.iv_card_back, "field 'mIvCardBack' and method 'onViewClickListener'");
        target.mIvCardBack = Utils.castView(viewCardBack, R.id.iv_card_back, "field 'mIvCardBack'", ImageView.class);
        cardBackView = viewCardBack;
        cardBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClickListener(view);
            }
        });

        View viewFrontDelete = Utils.findRequiredView(source, R.id.iv_delete_front, "field 'mIvFrontDelete' and method 'onViewClickListener'");
        target.mIvFrontDelete = Utils.castView(viewFrontDelete, R.id.iv_delete_front, "field 'mIvFrontDelete'", ImageView.class);
        frontDeleteView = viewFrontDelete;
        frontDeleteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClickListener(view);
            }
        });

        View viewBackDelete = Utils.findRequiredView(source, R.id.iv_delete_back, "field 'mIvBackDelete' and method 'onViewClickListener'");
        target.mIvBackDelete = Utils.castView(viewBackDelete, R.id.iv_delete_back, "field 'mIvBackDelete'", ImageView.class);
        backDeleteView = viewBackDelete;
        backDeleteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClickListener(view);
            }
        });

        // These two are only shown or hidden by showIdCardArea and get no listener.
        target.mViewIdCard = Utils.findRequiredView(source, R.id.view_id_card, "field 'mViewIdCard'");
        target.mLineCard = Utils.findRequiredView(source, R.id.v_line_card, "field 'mLineCard'");

        View viewSelectDate = Utils.findRequiredView(source, R.id.view_select_date, "method 'selectDate'");
        selectDateView = viewSelectDate;
        viewSelectDate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.selectDate();
            }
        });

        // Confirm reads the note and hands it to confirmAuth, which runs all the checks.
        View tvConfirm = Utils.findRequiredView(source, R.id.tv_confirm, "method 'confirm'");
        confirmView = tvConfirm;
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.confirm();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ConfirmView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so a second unbind throws before it touches any field.
        this.target = null;

        // After this, ConfirmView methods that use these fields fail on null, so they must not run
        // after unbind.
        target.mRvBrands = null;
        target.mTvTaskStartTime = null;
        target.mRvPhoto = null;
        target.mTvPhotoTitle = null;
        target.mEtNote = null;
        target.mTvSelectedTips = null;
        target.mIvCardFront = null;
        target.mIvCardBack = null;
        target.mIvFrontDelete = null;
        target.mIvBackDelete = null;
        target.mViewIdCard = null;
        target.mLineCard = null;

        // Each listener is removed before its view is dropped, so a late click cannot reach the
        // unbound ConfirmView.
        cardFrontView.setOnClickListener(null);
        cardFrontView = null;
        cardBackView.setOnClickListener(null);
        cardBackView = null;
        frontDeleteView.setOnClickListener(null);
        frontDeleteView = null;
        backDeleteView.setOnClickListener(null);
        backDeleteView = null;
        selectDateView.setOnClickListener(null);
        selectDateView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
