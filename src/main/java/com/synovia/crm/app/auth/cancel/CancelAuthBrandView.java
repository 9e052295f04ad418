/*
 * Wraps the form's widgets: a three-column photo grid, an exclusive-card list, a refund-method
 * label, a card counter, and the reason and account text fields. Taps on the grid and on the three
 * bound buttons are forwarded to getPresenter(); CancelAuthBrandActvity passes itself as that
 * presenter argument when it creates this object. The activity calls back into the setters and
 * getters here to update the screen and read the typed text.
 */
package com.synovia.crm.app.auth.cancel;

import com.synovia.crm.R;
import android.app.Activity;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import app.core.base.adapter.ImageAdapter2;
import app.auth.cancel.view.CancelAuthBrandPresenter;

import com.synovia.crm.app.store.entity.ExclusiveCard;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CancelAuthBrandView extends CancelAuthBrandPresenter {

    public SwipeRecyclerView mRvPhoto;

    public TextView mTvImageTitle;

    public SwipeRecyclerView mRvExcluCard;

    public TextView mTvRefundMethod;

    public TextView mTvCardNum;

    public AppCompatEditText mEtRefundReason;

    public AppCompatEditText mEtRefundAccount;

    /**
     * The 9 given here matches the 9-picture limit the activity uses for its counter and picker.
     */
    public ImageAdapter2 photoAdapter = new ImageAdapter2(getContext(), 9);
    public ExcluCardAdapter excluCardAdapter;

    public CancelAuthBrandView(Activity activity, app.auth.cancel.view.CancelAuthBrandView presenter) {
        super(activity, presenter);
        // Add, delete and item taps go to pickImages, deleteImage and previewImage, with the
        // tapped position where there is one.
        photoAdapter.setAddClickListener(view1 -> getPresenter().pickImages());
        photoAdapter.setDeleteClickListener((view1, position) -> getPresenter().deleteImage(position));
        photoAdapter.setItemClickListener((view1, position) -> getPresenter().previewImage(position));

        // 设置图片
        int dimension = getResources().getDimensionPixelSize(R.dimen.dp_10);
        mRvPhoto.setNestedScrollingEnabled(false);
        mRvPhoto.addItemDecoration(new com.yanzhenjie.album.widget.divider.Api21ItemDivider(0, dimension, dimension));
        mRvPhoto.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRvPhoto.setAdapter(photoAdapter);

    }

    public void onClickViewListener(View view) {
        // One handler serves the three click bindings and tells them apart by view id; an
        // unmatched id does nothing.
        switch (view.getId()) {
            // 选择专属卡
            case R.id.cancel_auth_brand_on_click_view_listener_2:
                getPresenter().selectExclusiveCards();
                break;
            // 选择退款方式
            case R.id.cancel_auth_brand_on_click_view_listener:
                getPresenter().selectRefundMethod();
                break;
            // 提交
            case R.id.btn_submit_2:
                getPresenter().submit();
                break;
            default:
        }

    }

    /**
     * 设置图片标题
     *
     * @param title 标题
     */
    public void setImageTitle(String title) {
        mTvImageTitle.setText(title);
    }

    /**
     * 显示退款方式
     *
     * @param refundType 退款方式
     */
    public void showRefundMethod(int refundType) {
        // Types 1, 2 and 3 each pick a label; any other value, such as the unset 0, leaves the
        // current text.
        switch (refundType) {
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

    /**
     * 显示图片
     *
     * @param urlList 图片路径
     */
    public void showPhotos(List<String> urlList) {
        photoAdapter.setData(urlList);
    }

    /**
     * 显示专属卡列表
     *
     * @param cards card
     */
    public void showExclusiveCards(ArrayList<ExclusiveCard> cards) {
        // The list is set up on first use only, so repeated calls do not stack another divider or
        // replace the layout manager.
        if (excluCardAdapter == null) {
            // 设置 专属卡列表
            int dimension = getResources().getDimensionPixelSize(R.dimen.dp_1);
            mRvExcluCard.addItemDecoration(new com.yanzhenjie.album.widget.divider.Api21ItemDivider(0, dimension, dimension));
            mRvExcluCard.setLayoutManager(new LinearLayoutManager(getContext()));
            excluCardAdapter = new ExcluCardAdapter(getContext());
            mRvExcluCard.setAdapter(excluCardAdapter);
        }
        excluCardAdapter.setCards(cards);

        // A non-empty list shows its size in blue, so 2 cards show 2; null or empty shows the
        // placeholder in gray.
        if (!org.apache.commons.collections4.CollectionUtils.isEmpty(cards)) {
            mTvCardNum.setText(String.valueOf(cards.size()));
            mTvCardNum.setTextColor(getColor(R.color.fontColorBlue));
        } else {
            mTvCardNum.setText(getString(R.string.cancel_auth_brand_string_4));
            mTvCardNum.setTextColor(getColor(R.color.fontColorGray));
        }
    }

    /**
     * 获取退款原因
     *
     * @return cause
     */
    public String getRefundReason() {
        // Returns the raw text; submit in the activity trims it.
        return mEtRefundReason.getText().toString();
    }

    /**
     * 获取退款到的帐户
     *
     * @return account
     */
    public String getRefundAccount() {
        return mEtRefundAccount.getText().toString();
    }
}
