/*
 * Shows one visit plan as a row: staff name, avatar, shop name, visit method, purposes and
 * distance. It also has edit, location and action controls, which appear only when
 * getHasOwnerCreate() is 1. ButterKnife fills the view fields in the constructor, and bind then
 * fills them for whichever plan the adapter passes. Clicks on the controls go through
 * onViewClickListener to the listener the adapter supplied, together with the row's current
 * adapter position.
 */
package com.synovia.crm.app.sign.signrecord;

import com.synovia.crm.R;
import android.content.res.Resources;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.base.task.glide.CircleBorderTransform;
import com.synovia.crm.app.sign.entity.VisitPlan;
import com.synovia.crm.app.sign.entity.VisitPurpose;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import app.listener.OnViewIndexListener;

import java.util.ArrayList;
import java.util.List;

public class TobeVisitedHolder extends RecyclerView.ViewHolder {

    public final AppCompatButton actionButton;
    public final Resources resources;

    /**
     * Set by TobeVisitedAdapter when the holder is created. While it is null, clicks do nothing.
     */
    public OnViewIndexListener clickListener;

    public TextView mTvNanme;
    public ImageView mIvAvatar;
    public TextView mTvVisitShopName;
    public TextView mTvVisitMethod;
    public TextView mTvVisitPurpose;
    public TextView mTvVisitDistance;
    public ImageView mIvEdit;
    public ImageView mIvVisitPlanLocation;
    public View mViewBottom;

    public void onViewClickListener(View view) {
        if (clickListener != null) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) when the row is no longer
            // tied to the adapter, and that value is passed on as it is.
            clickListener.onViewIndex(view, getAdapterPosition());
        }
    }

    public TobeVisitedHolder(View itemView) {
        super(itemView);
        // Binding must come first, because mViewBottom stays null until ButterKnife.bind sets it
        // and the next line searches inside it.
        ButterKnife.bind(this, itemView);
        actionButton = mViewBottom.findViewById(R.id.action_button_2);
        resources = itemView.getResources();
    }

    public void bind(VisitPlan visitPlan) {
        mTvNanme.setText(visitPlan.getStaffName());
        mTvVisitDistance.setText(visitPlan.getDistance());
        mTvVisitShopName.setText(visitPlan.getObjectName());

        // A value of 1 shows all three controls, and any other value hides them. With 0, only the
        // texts and the avatar remain.
        mIvEdit.setVisibility(visitPlan.getHasOwnerCreate() == 1 ? View.VISIBLE : View.GONE);
        mIvVisitPlanLocation.setVisibility(visitPlan.getHasOwnerCreate() == 1 ? View.VISIBLE : View.GONE);
        actionButton.setVisibility(visitPlan.getHasOwnerCreate() == 1 ? View.VISIBLE : View.GONE);
        List<String> purposeNames = new ArrayList<>();
        // Names are joined with commas and no spaces, so purposes A and B read "A,B". An empty
        // purpose list gives an empty join.
        for (VisitPurpose visitPurpose : visitPlan.getVisitPurpose()) {
            purposeNames.add(visitPurpose.getPurposeName());
        }
        mTvVisitPurpose.setText(itemView.getContext().getString(R.string.signrecord_tobe_visited_string_2, TextUtils.join(",", purposeNames)));
        // Types 1 and 2 set both the method text and the button label. Any other type sets
        // neither, so a recycled holder keeps those texts from its previous plan.
        switch (visitPlan.getType()) {
            case 1: {
                mTvVisitMethod.setText(resources.getString(R.string.signrecord_tobe_visited_string, resources.getString(R.string.signrecord_tobe_visited_string_3)));
                actionButton.setText(R.string.sign_entry_string);
                break;
            }
            case 2: {
                actionButton.setText(R.string.signrecord_tobe_visited_text);
                mTvVisitMethod.setText(resources.getString(R.string.signrecord_tobe_visited_string, resources.getString(R.string.signrecord_tobe_visited_text)));
                break;
            }
        }
        // The avatar is cropped by CircleBorderTransform. The default avatar shows while loading
        // and on failure, and the image appears with no fade.
        DrawableTypeRequest request = Glide.with(itemView.getContext()).load(visitPlan.getAvatar());
        request.bitmapTransform(new Transformation[]{new CircleBorderTransform(itemView.getContext())});
        request.placeholder(R.drawable.default_failed_avatar);
        request.error(R.drawable.default_failed_avatar);
        request.dontAnimate();
        request.into(mIvAvatar);
    }
}
