/*
 * Renders the chance detail screen and turns user input into calls through getPresenter(). Taps on
 * the trace, employee, profile, staff phone, store phone and address views map to separate
 * handlers, long presses on name or phone open a copy popup, and the menu submits or deletes.
 * setStoreInfo fills the widgets from a loaded StoreInfo and shows the edit menu item only to the
 * chance staff member. The widget fields are assigned from outside and must already be set when
 * the constructor body runs, since it attaches the swipe listener to mRefreshLayout.
 */
package com.synovia.crm.app.store.chance.detail;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.StoreInfo;

import app.storage.PreferenceStore;
import app.store.detail2.StoreDetailPresenter;
import app.store.detail2.StoreDetailView;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

public class DetailsView extends StoreDetailPresenter {

    public ImageView mIvAvatar;

    public TextView mTvName;

    public TextView mTvAddress;

    public TextView mTvPhone;

    public TextView mTvPercent;

    public ImageView mIvPersonAvatar1;

    public TextView mTvPersonName1;

    public ImageView mIvPhone1;

    public TextView mTvProfile;

    public SwipeRefreshLayout mRefreshLayout;

    /**
     * Found and hidden in inflateMenu, then shown by setStoreInfo for the staff member.
     * setStoreInfo therefore needs inflateMenu to have run first.
     */
    public MenuItem editItem;

    public DetailsView(Activity activity, StoreDetailView delegate) {
        super(activity, delegate);
        // A swipe reloads through refreshDetail. That method's callback stops the spinner through
        // setRefreshing(false).
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().refreshDetail());
    }

    @Override
    public void inflateMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.app_store_details, menu);
        editItem = menu.findItem(R.id.store_action_editInfo);
        editItem.setVisible(false);
    }

    /**
     * Long-click handler for tv_name and tv_phone. It returns true so the long press is consumed.
     * The popup's copy action picks copyPhone or copyName by the pressed view's id, then dismisses
     * the popup.
     */
    public boolean copy(View view) {
        View popupView = View.inflate(getContext(), R.layout.app_store_popup, null);
        final PopupWindow window = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(new ColorDrawable());
        popupView.findViewById(R.id.tv_copy).setOnClickListener(v -> {
            switch (view.getId()) {
                case R.id.tv_phone:
                    getPresenter().copyPhone();
                    break;
                case R.id.tv_name:
                    getPresenter().copyName();
                    break;
            }
            window.dismiss();
        });
        window.showAsDropDown(view);
        return true;
    }

    /**
     * Dispatches by view id; any id without a case is ignored.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_trace:
                getPresenter().openTraces();
                break;
            case R.id.btn_employee:
                getPresenter().openEmployees();
                break;
            case R.id.iv_phone1:
                getPresenter().callStaff();
                break;
            case R.id.btn_profile:
                getPresenter().openProfile();
                break;
            case R.id.tv_phone:
                getPresenter().callStore();
                break;
            case R.id.tv_address:
                getPresenter().openClockInMap();
                break;
        }
    }

    @Override
    public void onMenuItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.store_action_submit:
                getPresenter().submitChance();
                break;
            case R.id.store_action_remove:
                getPresenter().confirmDelete();
                break;
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void setStoreInfo(StoreInfo store) {
        // The edit item is shown, and the staff call icon hidden, only when the logged-in user id
        // equals the chance staff id. TextUtils.equals treats two nulls as equal.
        boolean visible = TextUtils.equals(PreferenceStore.getInstance().getUserToken().getUserId(), store.getChanceStaffId());
        editItem.setVisible(visible);
        mIvPhone1.setVisibility(visible ? View.GONE : View.VISIBLE);
        // 图片
        loadImage(mIvAvatar, store.getPicUrl());
        // 店铺名称
        mTvName.setText(store.getBusinessName());
        // 地址地区
        String areaName = store.getAreaName();
        String address = store.getAddress();
        // Area name and address are joined with nothing between them, and a null or empty part
        // counts as "". For example, "A" and "B" give "AB". If both are empty, the label is
        // hidden.
        String result = (TextUtils.isEmpty(areaName) ? "" : areaName) + "" + (TextUtils.isEmpty(address) ? ""
                : address);
        if (TextUtils.isEmpty(result)) {
            mTvAddress.setVisibility(View.GONE);
        } else {
            mTvAddress.setVisibility(View.VISIBLE);
            mTvAddress.setText(result);
        }
        // 电话号码
        String telphone = store.getTelphone();
        if (TextUtils.isEmpty(telphone)) {
            mTvPhone.setVisibility(View.GONE);
        } else {
            mTvPhone.setVisibility(View.VISIBLE);
            mTvPhone.setText(telphone);
        }
        // 跟进人
        loadImage(mIvPersonAvatar1, store.getChanceStaffAvatar());
        mTvPersonName1.setText(store.getChanceStaffName());
        // 完成率
        mTvPercent.setText(store.getCompleteRate() + "%");
    }

    /**
     * Both the placeholder and the error image are default_avatar, so a failed load still shows
     * it. dontAnimate turns off the transition when the image arrives.
     */
    public final void loadImage(ImageView view, String url) {
        DrawableTypeRequest builder = Glide.with(getContext()).load(url);
        builder.placeholder(R.drawable.default_avatar);
        builder.error(R.drawable.default_avatar);
        builder.dontAnimate();
        builder.into(view);
    }
}
