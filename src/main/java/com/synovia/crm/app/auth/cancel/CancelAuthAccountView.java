/*
 * Sets up the widgets of the cancel-account screen and turns user actions into calls on the
 * presenter from getPresenter(): photo add, delete and preview taps, pull-to-refresh, the
 * refund-method row and the submit button. The activity feeds loaded data back through the show
 * methods and setRefreshing, and reads typed input through the three getters.
 * CancelAuthAccountView_ViewBinding assigns the widget fields, and they must be set before the
 * constructor body runs, because it configures them at once.
 */
package com.synovia.crm.app.auth.cancel;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.ExclusiveCard;
import com.synovia.crm.app.store.entity.StoreBalance;
import com.synovia.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.core.base.adapter.ImageAdapter2;
import app.auth.cancel.view.CancelAuthPresenter;
import app.auth.cancel.view.CancelAuthView;
import app.util.MoneyUtils;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class CancelAuthAccountView extends CancelAuthPresenter {

    //区域设置
    public LinearLayout mLLExcluCard;
    public TextView mTvImageTitle;
    public SwipeRecyclerView mRvPhoto;
    public TextView mTvRefundMethod;
    public AppCompatEditText mEtRefundReason;
    public AppCompatEditText mEtRefundAccount;
    public DefaultRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRvExcluCard;
    public AppCompatEditText mEtBalanceRefundAccount;
    public TextView mTvCurrentBalanceAmount;


    //适配器
    public ExcluCardAdapter adapter;
    public ImageAdapter2 photoAdapter = new ImageAdapter2(getContext(), 9);

    public CancelAuthAccountView(Activity activity, CancelAuthView view) {
        super(activity, view);

        //图片适配器设置
        photoAdapter.setOnAddClickListener(v -> getPresenter().pickPhotos());
        photoAdapter.setOnDeleteClickListener((v, position) -> getPresenter().removePhoto(position));

        photoAdapter.setOnPreviewListener((v, position) -> getPresenter().previewPhotos(position));

        int galleryPadding = getResources().getDimensionPixelSize(R.dimen.padding_internal_msg);
        // Turns off nested scrolling, so the photo grid does not take part in nested scrolling
        // with the enclosing scroll container.
        mRvPhoto.setNestedScrollingEnabled(false);
        mRvPhoto.addItemDecoration(new com.yanzhenjie.album.widget.divider.Api21ItemDivider(0, galleryPadding, galleryPadding));
        mRvPhoto.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRvPhoto.setAdapter(photoAdapter);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().refresh();
            }
        });
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        mRefreshLayout.setRefreshing(isRefreshing);
    }

    /**
     * Only 1, 2 and 3 have labels. Any other value, such as the unset 0, leaves the current text
     * unchanged.
     */
    public void showRefundMethod(int refundType) {
        switch (refundType) {
            case 1:
                mTvRefundMethod.setText(getString(R.string.crm_auth_refund_method_revert));
                break;
            case 2:
                mTvRefundMethod.setText(getString(R.string.crm_auth_refund_method_deduction));
                break;
            case 3:
                mTvRefundMethod.setText(getString(R.string.crm_auth_refund_method_balance));
                break;
        }
    }

    /**
     * The binding routes clicks here from the refund-method row and the submit button, and other
     * ids are ignored.
     */
    public void onClickViewListener(View v) {
        switch (v.getId()) {
            case R.id.ll_refundType:
                getPresenter().chooseRefundMethod();
                break;
            case R.id.btn_submit:
                getPresenter().submit();
                break;
        }
    }

    /**
     * 获取退款原因
     *
     * @return RefundReason
     */
    public String getRefundReason() {
        // These getters return the text as typed, untrimmed. The activity trims the account and
        // the reason itself and parses the balance amount with MoneyUtils.
        return mEtRefundReason.getText().toString();
    }

    /**
     * 获取余额退款金额
     *
     * @return BalanceRefundAccount
     */
    public String getBalanceRefundAccount() {
        return mEtBalanceRefundAccount.getText().toString();
    }

    /**
     * 获取退款账号
     *
     * @return RefundAccount
     */
    public String getRefundAccount() {
        return mEtRefundAccount.getText().toString();
    }

    /**
     * 显示余额信息
     *
     * @param balance the balance
     */
    public void showBalance(StoreBalance balance) {
        // A zero balance hides the amount field, and the activity's positive-balance checks then
        // do not require an amount.
        if (balance.getMoney() == 0) {
            mEtBalanceRefundAccount.setVisibility(View.GONE);
        } else {
            mEtBalanceRefundAccount.setVisibility(View.VISIBLE);
        }
        // The stored money is divided by 100 before formatting with two decimals, so 12345 becomes
        // 123.45.
        mTvCurrentBalanceAmount.setText(MoneyUtils.formatDecimal(balance.getMoney() / 100D, 2));
    }

    /**
     * 显示图片title
     *
     * @param imageTitle the image title
     */
    public void showImageTitle(String imageTitle) {
        mTvImageTitle.setText(imageTitle);
    }

    /**
     * 显示图片数据
     *
     * @param pictureUrls the picture urls
     */
    public void showPhotos(List<String> pictureUrls) {
        photoAdapter.setPhotos(pictureUrls);
    }

    /**
     * 显示独占卡信息
     *
     * @param exclusiveCards the exclusive cards
     */
    public void showExclusiveCards(List<ExclusiveCard> exclusiveCards) {
        // An empty or null list hides the whole card section and returns before the adapter is
        // touched.
        if (CollectionUtils.isEmpty(exclusiveCards)) {
            mLLExcluCard.setVisibility(View.GONE);
            return;
        } else {
            mLLExcluCard.setVisibility(View.VISIBLE);
        }
        // The adapter is created only on the first non-empty list, so the item decoration and
        // layout manager are added once and later calls only replace the cards.
        if (adapter == null) {
            int galleryPadding = getResources().getDimensionPixelSize(R.dimen.padding_minimum_space);
            mRvExcluCard.addItemDecoration(new com.yanzhenjie.album.widget.divider.Api21ItemDivider(0, galleryPadding, galleryPadding));
            mRvExcluCard.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new ExcluCardAdapter(getContext());
            mRvExcluCard.setAdapter(adapter);
        }
        adapter.setCards(exclusiveCards);
    }
}
