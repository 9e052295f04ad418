/*
 * Presents the create-visit-plan form. It lays the purpose list out as wrapping rows and keeps the
 * store, date and way labels for the activity to fill. Clicks on the four form controls become
 * presenter calls. Tapping a purpose records its new checked state through the presenter and flips
 * the item's selected look.
 */
package com.synovia.crm.app.sign.visitplan.create;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.synovia.crm.R;
import com.synovia.crm.app.sign.entity.VisitPurpose;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.store.follow.record.FollowRecordPresenter;
import app.store.follow.record.FollowRecordView;
import com.yanzhenjie.recyclerview.OnItemClickListener;

import java.util.List;

/**
 * @description: 添加门店拜访计划
 */
public class CreateVisitPlanView extends FollowRecordPresenter {

    public final VisitPurposeAdapter purposeAdapter;

    public TextView mTvStoreName;

    public TextView mTvVisitDate;

    public TextView mTvVisitWays;

    public SwipeRecyclerView mRecyclerView;


    public CreateVisitPlanView(Activity activity, FollowRecordView view) {
        super(activity, view);
        // Rows flow in the row direction and wrap; the two int arguments are the flexbox library's
        // justify and align constants.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext(), FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(0);
        flexboxLayoutManager.setAlignItems(2);
        // mRecyclerView must already be bound when super returns, or this line throws
        // NullPointerException.
        mRecyclerView.setLayoutManager(flexboxLayoutManager);
        purposeAdapter = new VisitPurposeAdapter(getContext());
        mRecyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int adapterPosition) {
                // The new state comes from isSelected before the flip, so an unselected item sends
                // true and then becomes selected; model and look stay in step as long as both
                // start out equal.
                getPresenter().setItemChecked(adapterPosition, !itemView.isSelected());
                itemView.setSelected(!itemView.isSelected());
            }
        });
        mRecyclerView.setAdapter(purposeAdapter);
    }

    public void setPurposes(List<VisitPurpose> purposes) {
        purposeAdapter.setPurposes(purposes);
    }

    public void setStoreName(String storeName) {
        mTvStoreName.setText(storeName);
    }

    public void setVisitDate(String visitDate) {
        mTvVisitDate.setText(visitDate);
    }

    public void setVisitWays(String visitWays) {
        mTvVisitWays.setText(visitWays);
    }

    public void onViewClickListener(View v) {
        switch (v.getId()){
            case R.id.ll_store_selected:// 请选择进店拜访门店
                getPresenter().showStorePicker();
                break;

            case R.id.ll_visit_date:// 请选择进店拜访日期
                getPresenter().showDatePicker();
                break;

            case R.id.ll_visit_ways:// 拜访方式
                getPresenter().showVisitWayChooser();
                break;

            case R.id.tv_submit:
                getPresenter().submit();
                break;
        }
    }

}
