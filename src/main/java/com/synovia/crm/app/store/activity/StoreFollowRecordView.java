/*
 * Renders one store follow-up record as a shop card plus the follow entry: staff avatar and name,
 * content, contact, time, address and a row of photos. showShopData fills the card and
 * showFollowRecord fills the entry, both from the same StoreFollowRecord. Pull-to-refresh, photo
 * taps and clicks routed through onClickView are handed to the presenter, and setRefreshing drives
 * the spinner.
 */
package com.synovia.crm.app.store.activity;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.synovia.base.adapter.ImageAdapter;
import com.synovia.base.task.glide.CircleBorderTransform;
import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.StoreFollowRecord;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import app.store.activity.FollowRecordPresenter;
import app.store.activity.BaseFollowRecordView;
import app.util.DateUtils;
import app.util.ScreenUtils;

import common.widget.recycler.decoration.DividerItemDecoration;

import org.apache.commons.collections4.CollectionUtils;

public class StoreFollowRecordView extends BaseFollowRecordView {

    public ImageView mIvAvatar;
    public TextView mTvStoreName;
    public SwipeRefreshLayout mRefreshLayout;
    public ImageView mIvFollowPerson;
    public TextView mTvStaffName;
    public ImageView mIvTagStar;
    public ImageView mIvTagAuth;
    public TextView mTvType;
    public TextView mTvStatus;
    public CardView mCardViewShop;
    public TextView mTvPercentTop;
    public TextView mTvStoreAddress;
    public TextView mTvStorePhone;
    public TextView mTvFollowTime;
    public TextView mTvFollowContent;
    public TextView mTvFollowAddress;
    public TextView mTvFollowPerson;
    public SwipeRecyclerView mRvImages;
    public View mLayoutAuthInventory;
    /**
     * Set once the photo divider decoration has been added, so repeated showFollowRecord calls on
     * this instance don't stack dividers.
     */
    private boolean mImageDividerAdded;

    @SuppressWarnings("unused")
    public StoreFollowRecordView(Activity activity, FollowRecordPresenter presenter) {
        // mRefreshLayout must be assigned by the time the base constructor returns, since the
        // listener is attached right after.
        super(activity, presenter);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().refresh();
            }
        });
    }

    /**
     * For shops, the auth-inventory entry is shown only when the record's auth inventory list is
     * non-empty; for other object types its visibility is left as it was.
     */
    @Override
    public void showFollowRecord(StoreFollowRecord followRecord) {
        StoreFollowRecord.FollowRecordBean record = followRecord.getFollow_record();
        //对象类型 1-店铺 2-散户
        int objectType = followRecord.getShopData().getObject_type();
        if (objectType == 1) {
            mLayoutAuthInventory.setVisibility(CollectionUtils.isEmpty(record.getAuthInventoryList()) ? View.GONE : View.VISIBLE);
        }
        DrawableTypeRequest builder = Glide.with(getContext()).load(followRecord.getAvatar());
        // The staff avatar is cropped with a circular border 1 dp wide in the primary color,
        // converted to pixels for the current screen.
        builder.bitmapTransform(new Transformation[]{new CircleBorderTransform(getContext(), ScreenUtils.dpToPx(1.0F), ContextCompat.getColor(getContext(), R.color.colorPrimary))});
        builder.placeholder(R.drawable.ic_checkin_default_shop);
        builder.error(R.drawable.ic_checkin_default_shop);
        builder.into(mIvFollowPerson);
        mTvStaffName.setText(record.getStaff_name());
        mTvFollowContent.setText(record.getContent());
        // An empty object name shows only the special-description label; otherwise name and mobile
        // are joined by a comma, e.g. A and 123 give A,123.
        if (TextUtils.isEmpty(record.getObject_name())) {
            mTvFollowPerson.setText(getString(R.string.store_special_description));
        } else {
            mTvFollowPerson.setText(record.getObject_name() + "," + record.getMobile());
        }
        // created_at is in seconds and is scaled to milliseconds in long arithmetic before
        // formatting.
        mTvFollowTime.setText(DateUtils.formatDate(record.getCreated_at() * 1000L, "yyyy-MM-dd HH:mm"));
        mTvFollowAddress.setText(followRecord.getFollow_record().getAddress());

        mRvImages.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        int divider = getResources().getDimensionPixelSize(R.dimen.store_check_item_dimension);
        if (!mImageDividerAdded) {
            mRvImages.addItemDecoration(new DividerItemDecoration(getColor(R.color.background), divider, divider));
            mImageDividerAdded = true;
        }
        // A new adapter is created on each call; a tap passes only the photo index to the
        // presenter.
        ImageAdapter imageAdapter = new ImageAdapter(getContext());
        imageAdapter.setClickListener((holder, position) ->
                getPresenter().onImageClick(position)
        );
        mRvImages.setAdapter(imageAdapter);

        if (CollectionUtils.isEmpty(record.getPicture())) {
            mRvImages.setVisibility(View.GONE);
        } else {
            mRvImages.setVisibility(View.VISIBLE);
            // Three photos plus three gaps span the screen width, e.g. (1080 - 3 × 12) / 3 = 348
            // pixels.
            int itemSize = (ScreenUtils.screenWidth - ((3 * divider))) / 3;
            imageAdapter.setImageSize(itemSize);
            imageAdapter.setImages(record.getPicture());
        }
    }

    /**
     * Object types other than 1 and 2, and statuses outside 0, 10, 20 and 30, leave the matching
     * label unchanged.
     */
    @Override
    public void showShopData(StoreFollowRecord followRecord) {
        StoreFollowRecord.ShopDataBean data = followRecord.getShopData();
        // The shop picture uses the default shop drawable while loading and on failure.
        DrawableTypeRequest shopBuilder = Glide.with(getContext()).load(data.getPic_url());
        shopBuilder.placeholder(R.drawable.ic_checkin_default_shop);
        shopBuilder.error(R.drawable.ic_checkin_default_shop);
        shopBuilder.into(mIvAvatar);

        mTvStoreName.setText(data.getShop_name());
        mIvTagAuth.setVisibility(data.getIs_auth() == 1 ? View.VISIBLE : View.GONE);
        mIvTagStar.setVisibility(data.getIs_nebulas() == 1 ? View.VISIBLE : View.GONE);
        mTvPercentTop.setText(getString(R.string.store_sign_percent) + data.getComplete_rate() + "%");
        // Area name and address are concatenated with no separator.
        mTvStoreAddress.setText(data.getArea_name() + data.getAddress());
        mTvStorePhone.setText(data.getTelphone());

        int objectType = data.getObject_type();
        switch (objectType) {
            case 1:
                mTvType.setVisibility(View.GONE);
                break;
            case 2:
                mTvType.setVisibility(View.VISIBLE);
                mTvType.setText(getString(R.string.store_type_retailer));
                break;
        }

        //小票状态0-无效,10-正常,20-过期,30-已回收
        int status = data.getStatus();
        switch (status) {
            case 0:
                mTvStatus.setText(R.string.store_status_invalid);
                break;
            case 10:
                mTvStatus.setText(R.string.store_status_normal);
                break;
            case 20:
                mTvStatus.setText(R.string.store_visit_inventory_status_overdue);
                break;
            case 30:
                mTvStatus.setText(R.string.store_visit_inventory_status_recycle);
                break;
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * Dispatches by view id: the shop card goes to onBackClick and the auth-inventory layout to
     * onAuthInventoryClick; any other view is ignored.
     */
    @SuppressWarnings("unused")
    public void onClickView(View v) {
        int id = v.getId();
        if (id == R.id.card_view_shop) {
            getPresenter().onBackClick();
        } else if (id == R.id.layout_auth_inventory_2) {
            getPresenter().onAuthInventoryClick();
        }
    }
}
