/*
 * Holds the refund screen's widgets and wires the photo grid, pull-to-refresh, the amount field
 * and two clickable views to the RefundDetailView returned by getPresenter. It also offers setters
 * and getters that the activity calls. The constructor uses the widget fields right after super,
 * so they must already be non-null by then; BalanceRefundView_ViewBinding is the code that assigns
 * them and nulls them on unbind. The submit button's enabled state is recomputed both on every
 * amount edit and whenever a balance is shown.
 */
package com.synovia.crm.app.auth.approval;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.core.base.adapter.ImageAdapter2;
import app.auth.approval.view.RefundDetailPresenter;
import app.auth.approval.view.RefundDetailView;
import app.util.MoneyUtils;
import app.listener.SimpleTextWatcher;

import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.StoreBalance;
import com.synovia.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.yanzhenjie.album.widget.divider.Api21ItemDivider;

import java.util.List;

public class BalanceRefundView extends RefundDetailPresenter {

    public SwipeRecyclerView mRvPhoto;
    public DefaultRefreshLayout mRefreshLayout;
    public TextView mTvImageTitle;
    public TextView mTvRefundMethod;
    public AppCompatEditText mEtRefundReason;
    public AppCompatEditText mEtRefundAccount;
    public AppCompatEditText mEtRefundAmount;
    public TextView mTvCurrentBalanceAmount;
    public AppCompatButton mBtnSubmit;

    public ImageAdapter2 photoAdapter;

    public BalanceRefundView(Activity activity, RefundDetailView view) {
        super(activity, view);
        // The adapter is capped at nine images, matching the limit in pickPhotos and the n/9
        // title.
        photoAdapter = new ImageAdapter2(getContext(), 9);
        // Add, delete and tap on the photo grid call the presenter's pickPhotos, removePhoto and
        // previewPhotos respectively.
        photoAdapter.setAddClickListener(v -> getPresenter().pickPhotos());
        photoAdapter.setDeleteClickListener((v, position) -> getPresenter().removePhoto(position));
        photoAdapter.setItemClickListener((v, position) -> getPresenter().previewPhotos(position));
        int size = getResources().getDimensionPixelSize(R.dimen.space_size);
        mRvPhoto.setNestedScrollingEnabled(false);
        mRvPhoto.addItemDecoration(new Api21ItemDivider(0, size, size));
        // Three columns, so nine photos fill three rows.
        mRvPhoto.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRvPhoto.setAdapter(photoAdapter);
        // Pull-to-refresh reloads the balance through the activity's refresh, whose callback stops
        // the spinner.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().refresh();
            }
        });
        mEtRefundAmount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Submit is enabled only when the text parses to a nonzero cent value, e.g. 500
                // cents enables it, while empty text or text that parseCents turns into 0 disables
                // it.
                if (!TextUtils.isEmpty(s.toString()) && MoneyUtils.parseCents(s.toString()) != 0L) {
                    mBtnSubmit.setEnabled(true);
                } else {
                    mBtnSubmit.setEnabled(false);
                }
            }
        });
    }

    public void setImageTitle(String title) {
        mTvImageTitle.setText(title);
    }

    public void setRefundMethod(int mType) {
        // Codes 1, 2 and 3 each set their own label; any other value, including 0, leaves the
        // current text unchanged.
        switch (mType) {
            case 1:
                mTvRefundMethod.setText(getString(R.string.app_refund_method_wx));
                break;
            case 2:
                mTvRefundMethod.setText(getString(R.string.app_refund_method_ali));
                break;
            case 3:
                mTvRefundMethod.setText(getString(R.string.app_refund_method_bank));
                break;
        }
    }

    /**
     * Wired by the view binding. Submit runs the checks in submitRefund, and the other bound view
     * opens the refund-method chooser.
     */
    public void onViewClick(View v) {
        // Both clicks arrive here through the debouncing listeners set in
        // BalanceRefundView_ViewBinding, and the view id picks the action.
        switch (v.getId()) {
            case R.id.btn_submit:
                getPresenter().submitRefund();
                break;
            case R.id.cancel_auth_brand_on_click_view_listener:
                getPresenter().chooseRefundMethod();
                break;
        }
    }

    public String getRefundReason() {
        return mEtRefundReason.getText().toString();
    }

    public String getRefundAccount() {
        return mEtRefundAccount.getText().toString();
    }

    public String getRefundAmount() {
        return mEtRefundAmount.getText().toString();
    }

    public void setPhotos(List<String> mPhotos) {
        photoAdapter.setImagePaths(mPhotos);
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    public void showBalance(StoreBalance storeBalance) {
        // getMoney is in cents and shown with two decimals, e.g. 12050 displays as 120.50.
        mTvCurrentBalanceAmount.setText(MoneyUtils.formatDecimal(storeBalance.getMoney() / 100.0, 2));
        // A zero balance hides the amount field and disables submit. Any other balance shows the
        // field and enables submit only when it holds a nonzero value.
        if (storeBalance.getMoney() == 0) {
            mEtRefundAmount.setVisibility(View.GONE);
            mBtnSubmit.setEnabled(false);
        } else {
            mEtRefundAmount.setVisibility(View.VISIBLE);
            // The amount is rechecked here because the watcher fires only on edits, so an amount
            // typed before the balance arrived still counts.
            String amount = getRefundAmount();
            mBtnSubmit.setEnabled(!TextUtils.isEmpty(amount) && MoneyUtils.parseCents(amount) != 0L);
        }
    }
}
