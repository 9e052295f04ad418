/*
 * Connects a ProfileView to its layout. The constructor finds each required view under source by
 * id, casts it and stores it in the matching field of target. It also hooks the photo, save and
 * select views so that each click reaches target.onClickView. unbind reverses this by nulling
 * those fields and detaching the three listeners. The binding must be built before the views are
 * used, and unbind may run only once.
 */
package com.synovia.crm.app.person.talent.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.crm.widget.MarketTextView;

public class ProfileView_ViewBinding implements Unbinder {

    /**
     * A null value marks the binding as cleared, which unbind checks to reject a second call.
     */
    public ProfileView target;

    /**
     * The three clickable views are kept here because unbind must detach their listeners after
     * target's fields are nulled. Save and select have no field in target at all.
     */
    public View photoView;
    public View saveView;
    public View selectView;

    @UiThread
    public ProfileView_ViewBinding(final ProfileView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, naming
        // the field from the description string. So a layout mismatch fails at bind time, not
        // later as a null field.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'mTvStatus'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
        // Fetched once as a plain View, so the same instance both fills mIvPhoto after the cast
        // and carries the click listener.
        photoView = Utils.findRequiredView(source, R.id.ivPhoto, "field 'mIvPhoto' and method 'onClickView'");
        target.mIvPhoto = Utils.castView(photoView, R.id.ivPhoto, "field 'mIvPhoto'", ImageView.class);
        //noinspection ConstantConditions
        photoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Photo, save and select all call the same onClickView, which must tell them apart
                // by the clicked view's id.
                target.onClickView(clickedView);
            }
        });
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'mTvPhone'", TextView.class);
        target.mTvIdCard = Utils.findRequiredViewAsType(source, R.id.tvIdCard, "field 'mTvIdCard'", TextView.class);
        target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'mTvSex'", TextView.class);
        target.mTvBirth = Utils.findRequiredViewAsType(source, R.id.tvBirth, "field 'mTvBirth'", TextView.class);
        target.mTvEducation = Utils.findRequiredViewAsType(source, R.id.tvEducation, "field 'mTvEducation'", TextView.class);
        target.mTvAddressOrigin = Utils.findRequiredViewAsType(source, R.id.tvAddressOrigin, "field 'mTvAddressOrigin'", TextView.class);
        target.mTvWechat = Utils.findRequiredViewAsType(source, R.id.tvWechat, "field 'mTvWechat'", TextView.class);
        target.mTvHobby = Utils.findRequiredViewAsType(source, R.id.tvHobby, "field 'mTvHobby'", TextView.class);
        target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'mTvCompany'", TextView.class);
        target.mTvPost = Utils.findRequiredViewAsType(source, R.id.tvPost, "field 'mTvPost'", TextView.class);
        target.mTvKnowledge = Utils.findRequiredViewAsType(source, R.id.tvKnowledge, "field 'mTvKnowledge'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'mTvType'", TextView.class);
        // This view must be a MarketTextView in the layout, or the type check throws.
        target.mTvMarket = Utils.findRequiredViewAsType(source, R.id.tvMarket, "field 'mTvMarket'", MarketTextView.class);
        target.mTvPersonType = Utils.findRequiredViewAsType(source, R.id.tvPersonType, "field 'mTvPersonType'", TextView.class);
        target.mRvCard = Utils.findRequiredViewAsType(source, R.id.rvCard, "field 'mRvCard'", RecyclerView.class);
        target.mTvCard = Utils.findRequiredViewAsType(source, R.id.tvCard, "field 'mTvCard'", TextView.class);
        target.mTvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'mTvNote'", TextView.class);
        saveView = Utils.findRequiredView(source, R.id.btnSave, "method 'onClickView'");
        //noinspection ConstantConditions
        saveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        selectView = Utils.findRequiredView(source, R.id.btnSelect, "method 'onClickView'");
        //noinspection ConstantConditions
        selectView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // this.target is cleared before anything else, so a second unbind hits the null check and
        // throws instead of clearing twice.
        ProfileView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRefreshLayout = null;
        target.mTvStatus = null;
        target.mTvName = null;
        target.mIvPhoto = null;
        target.mTvPhone = null;
        target.mTvIdCard = null;
        target.mTvSex = null;
        target.mTvBirth = null;
        target.mTvEducation = null;
        target.mTvAddressOrigin = null;
        target.mTvWechat = null;
        target.mTvHobby = null;
        target.mTvCompany = null;
        target.mTvPost = null;
        target.mTvKnowledge = null;
        target.mTvType = null;
        target.mTvMarket = null;
        target.mTvPersonType = null;
        target.mRvCard = null;
        target.mTvCard = null;
        target.mTvNote = null;

        // Listeners are removed before the views are dropped, since each listener holds target and
        // would keep it reachable from the view.
        photoView.setOnClickListener(null);
        photoView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        selectView.setOnClickListener(null);
        selectView = null;
    }
}
