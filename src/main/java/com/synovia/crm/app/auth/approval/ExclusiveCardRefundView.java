/*
 * Holds the widgets of the exclusive card refund screen and turns user actions into calls on the
 * RefundListView passed in. The constructor sets up the photo grid, whose add, delete and tap
 * events go to pickPhotos, removePhoto and previewPhotos. onViewClick routes the method row to
 * chooseRefundMethod and the submit button to submitRefund. The activity reads the typed account
 * and reason through getters and pushes cards, photos, the photo title and the chosen method back
 * through setters.
 */
package com.synovia.crm.app.auth.approval;

import android.app.Activity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.synovia.crm.R;
import com.synovia.crm.app.auth.cancel.ExcluCardAdapter;
import com.synovia.crm.app.store.entity.ExclusiveCard;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.core.base.adapter.ImageAdapter2;
import app.auth.approval.view.RefundListPresenter;
import app.auth.approval.view.RefundListView;

import com.yanzhenjie.album.widget.divider.Api21ItemDivider;

import java.util.ArrayList;
import java.util.List;

public class ExclusiveCardRefundView extends RefundListPresenter {

    public SwipeRecyclerView mRecyclerView;
    public TextView mTvRefundMethod;
    public AppCompatEditText mEtRefundAccount;
    public AppCompatEditText mEtRefundReason;
    public AppCompatButton mBtnSubmit;
    public SwipeRecyclerView mRvPhoto;
    public TextView mTvImageTitle;

    public ExcluCardAdapter cardAdapter;
    public ImageAdapter2 photoAdapter;

    public ExclusiveCardRefundView(Activity activity, RefundListView listView) {
        super(activity, listView);
        // The photo adapter gets a limit of 9, matching the activity's cap. mRvPhoto is used right
        // after super returns, so the widgets must already be bound by then.
        photoAdapter = new ImageAdapter2(getContext(), 9);
        photoAdapter.setOnAddListener(view -> getView().pickPhotos());
        photoAdapter.setOnDeleteListener((view, adapterPosition) -> getView().removePhoto(adapterPosition));
        photoAdapter.setOnItemClickListener((view, adapterPosition) -> getView().previewPhotos(adapterPosition));
        int space = getResources().getDimensionPixelSize(R.dimen.dp_10);
        mRvPhoto.setNestedScrollingEnabled(false);
        // The divider gets the same dp_10 pixel spacing in both of its size arguments, spacing the
        // three-column grid evenly.
        mRvPhoto.addItemDecoration(new Api21ItemDivider(0, space, space));
        mRvPhoto.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRvPhoto.setAdapter(photoAdapter);
    }

    /**
     * Clicks from ids other than the method row and the submit button are ignored.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_method_container:
                getView().chooseRefundMethod();
                break;
            case R.id.bt_submit:
                getView().submitRefund();
                break;
            default:
        }
    }

    public String getRefundReason() {
        return mEtRefundReason.getText().toString();
    }

    public String getRefundAccount() {
        return mEtRefundAccount.getText().toString();
    }

    public void setImageTitle(String title) {
        mTvImageTitle.setText(title);
    }

    /**
     * Values 1, 2 and 3 each show their own label; any other value, such as 0, leaves the current
     * text as it was.
     */
    public void setRefundMethod(int refundMethod) {
        switch (refundMethod) {
            case 1:
                mTvRefundMethod.setText(getString(R.string.cancel_auth_brand_string));
                break;
            case 2:
                mTvRefundMethod.setText(getString(R.string.cancel_auth_brand_string_3));
                break;
            case 3:
                mTvRefundMethod.setText(getString(R.string.cancel_auth_brand_string_2));
                break;
            default:
        }
    }

    public void setPhotos(List<String> photos) {
        photoAdapter.setPhotos(photos);
    }

    public void setCards(ArrayList<ExclusiveCard> cards) {
        // The list is set up only on the first call, so later calls just replace the data and the
        // divider is never added twice.
        if (cardAdapter == null) {
            int space = getResources().getDimensionPixelSize(R.dimen.dp_1);
            mRecyclerView.addItemDecoration(new Api21ItemDivider(0, space, space));
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            cardAdapter = new ExcluCardAdapter(getContext());
            mRecyclerView.setAdapter(cardAdapter);
        }
        cardAdapter.setCards(cards);
    }
}
