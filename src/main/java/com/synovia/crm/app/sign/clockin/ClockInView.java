/*
 * Drives the sign screen's views for ClockInActivity: a pager whose page 0 is the profile page and
 * page 1 the clock page, two tabs with a submit button, a header with store picture, tags, address
 * and phone, and a grid of shortcut entries. Click handlers turn view ids into StoreSignView calls
 * through getView(), and the activity decides what each one does. The activity pushes state back
 * through showPages, bindStore, setStore, setStatus and setLoading. selectMainTab, selectStoreTab
 * and the page-change listener keep tab selection, pager position and submit-button visibility in
 * step.
 */
package com.synovia.crm.app.sign.clockin;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.synovia.crm.R;
import app.base.BaseFragment;
import app.core.base.adapter.TabPagerAdapter;
import app.sign.clockin.ui.StorePresenter;
import app.sign.clockin.ui.StoreSignView;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.widget.Label;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

import q.rorbin.badgeview.Badge;

import java.util.List;

import q.rorbin.badgeview.QBadgeView;

public class ClockInView extends StorePresenter {

    public ViewPager mViewPager;
    public Button mBtnSubmit;
    public TextView mTabSignStore;
    public TextView mTabSignMain;
    public View mContainerStore;
    public View mContainerChance;

    public TextView mTvName;
    public ImageView mIvAvatar;

    public ImageView mIvTagStar;
    public ImageView mIvTagAuth;
    public Label mLabel;
    public TextView mTvAddress;
    public TextView mTvPhone;
    public AppBarLayout mAppBarLayout;
    public View mLayoutDiagnose;

    public GridLayout mGridLayout;
    public View mLayoutAuth;

    /**
     * The main tab moves to page 1 and shows submit. The store tab moves to page 0 and hides it.
     */
    public void tabClickAction(View v) {
        switch (v.getId()) {
            case R.id.tab_sign_main: {
                selectMainTab();
                break;
            }

            case R.id.tab_sign_store: {
                selectStoreTab();
                break;
            }
        }
    }

    public ClockInView(Activity activity, StoreSignView callback) {
        super(activity, callback);
        // mAppBarLayout is dereferenced right after super returns, so it must already be set by
        // then. The header starts collapsed.
        mAppBarLayout.setExpanded(false);
    }

    @Override
    public void showPages(FragmentManager fm, List<BaseFragment> fragments) {
        TabPagerAdapter<BaseFragment> adapter = new TabPagerAdapter<>(fm, fragments);
        mViewPager.setAdapter(adapter);
        // This runs before the listener below is added, so the first move to page 1 relies on
        // selectMainTab itself to set the tab and button state.
        selectMainTab();
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Mirrors selectStoreTab and selectMainTab so that swiping and tapping leave the
                // same state. Positions other than 0 and 1 change nothing.
                switch (position) {
                    case 0:
                        mTabSignStore.setSelected(true);
                        mTabSignMain.setSelected(false);
                        mBtnSubmit.setVisibility(View.GONE);
                        break;

                    case 1:
                        mTabSignStore.setSelected(false);
                        mTabSignMain.setSelected(true);
                        mBtnSubmit.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    @Override
    public void selectPage(int titleId) {
        // Only relabels the main tab, using the same title id as the activity. The pager position
        // is not changed.
        mTabSignMain.setText(titleId);
    }

    @Override
    public void bindStore(StoreInfo store) {
        bindStoreInfo(store);
        mTvName.setText(store.getDisplayName());
        mLabel.setVisibility(View.VISIBLE);
        int shopStatus = store.getStatus();
        // Status codes map to labels: 0 is gray and 10 red, both showing the auth entry, while 20
        // is purple and 30 green, both hiding it. Any other code leaves the label visible with
        // whatever text it already had.
        switch (shopStatus) {
            case 0: {
                mLabel.setMode(1);
                mLabel.setColorValue(ContextCompat.getColor(getContext(), R.color.color_gray));
                mLabel.setText(R.string.store_label_uneffected);
                showAuthEntry();
                break;
            }

            case 10: {
                mLabel.setMode(1);
                mLabel.setColorValue(ContextCompat.getColor(getContext(), R.color.color_red));
                mLabel.setText(R.string.store_label_member);
                showAuthEntry();
                break;
            }

            case 20: {
                mLabel.setMode(1);
                mLabel.setColorValue(ContextCompat.getColor(getContext(), R.color.color_purple));
                mLabel.setText(R.string.store_label_authorize);
                hideAuthEntry();
                break;
            }

            case 30: {
                mLabel.setMode(1);
                mLabel.setColorValue(ContextCompat.getColor(getContext(), R.color.color_green));
                mLabel.setText(R.string.store_label_effected);
                hideAuthEntry();
                break;
            }
        }
    }

    public final void bindStoreInfo(StoreInfo store) {
        // The same default icon serves as placeholder and error image, so a missing or failed
        // picture still shows it.
        DrawableTypeRequest request = Glide.with(getContext()).load(store.getPicUrl());
        request.placeholder(R.drawable.ic_store_default);
        request.error(R.drawable.ic_store_default);
        request.dontAnimate();
        request.into(mIvAvatar);
        mIvTagAuth.setVisibility(store.getIsAuth() == 1 ? View.VISIBLE : View.GONE);
        mIvTagStar.setVisibility(store.getIsStar() == 1 ? View.VISIBLE : View.GONE);
        String area = store.getAreaName();
        String address = store.getAddress();
        // Empty parts become "" before joining. For example, area "East" with a null address gives
        // "East", and both empty hides the row.
        String fullAddress = (TextUtils.isEmpty(area) ? "" : area) + (TextUtils.isEmpty(address) ? "" : address);
        if (TextUtils.isEmpty(fullAddress)) {
            mTvAddress.setVisibility(View.GONE);
        } else {
            mTvAddress.setVisibility(View.VISIBLE);
            mTvAddress.setText(fullAddress);
        }
        String phone = store.getTelphone();
        if (TextUtils.isEmpty(phone)) {
            mTvPhone.setVisibility(View.GONE);
        } else {
            mTvPhone.setVisibility(View.VISIBLE);
            mTvPhone.setText(phone);
        }
    }

    @Override
    public void selectTab(int type) {
        // Type 1 shows mContainerStore. Every other value shows mContainerChance.
        if (type == 1) {
            mContainerStore.setVisibility(View.VISIBLE);
            mContainerChance.setVisibility(View.GONE);
        } else {
            mContainerStore.setVisibility(View.GONE);
            mContainerChance.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The activity forwards this to its clock page's submitClock.
     */
    public void submit() {
        getView().onSelected();
    }

    public final void selectMainTab() {
        mTabSignStore.setSelected(false);
        mTabSignMain.setSelected(true);
        // Once the listener is attached, this also triggers onPageSelected(1), which sets the same
        // state.
        mViewPager.setCurrentItem(1);
        mBtnSubmit.setVisibility(View.VISIBLE);
    }

    public final void selectStoreTab() {
        mTabSignStore.setSelected(true);
        mTabSignMain.setSelected(false);
        mViewPager.setCurrentItem(0);
        mBtnSubmit.setVisibility(View.GONE);
    }

    /**
     * Ids map to callbacks whose names differ from their targets. For example, tv_phone calls
     * showStores, which dials the store phone, and iv_store_trace calls showLoading, which opens
     * the trace list.
     */
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_clear_stores:
                getView().clearStores();
                break;

            case R.id.tv_phone:
                getView().showStores();
                break;

            case R.id.tv_address:
                getView().showEmptyState();
                break;

            case R.id.iv_store_trace:
                getView().showLoading();
                break;

            case R.id.iv_store_diagnose:
                getView().hideLoading();
                break;

            case R.id.iv_store_match:
                getView().showError();
                break;

            case R.id.iv_dialog_manager:
                getView().showDialog();
                break;

            case R.id.layout_auth:
                getView().showSuccess();
                break;

            case R.id.iv_store_activity:
                getView().showContent();
                break;

            case R.id.iv_open_all:
                getView().dismissDialog();
                break;

            case R.id.iv_open_page:
                getView().showFilter();
                break;

            case R.id.card_view_shop:
                getView().closeStoreDetail();
                break;

            case R.id.iv_refresh:
                getView().showRefresh();
                break;
        }
    }

    /**
     * Handles the second header layout. The employee entry goes to openStoreDetail and the trace
     * entry to showPlans.
     */
    public void disptchChanceViewAction(View v) {
        switch (v.getId()) {
            case R.id.layout_chance_employee:
                getView().openStoreDetail();
                break;

            case R.id.layout_chance_trace:
                getView().showPlans();
                break;
        }
    }

    @Override
    public void setStatus(boolean enable, String msg) {
        // Enabled state and text always change together from the activity's setLocationStatus.
        mBtnSubmit.setEnabled(enable);
        mBtnSubmit.setText(msg);
    }

    @Override
    public void setLoading(boolean isLoading) {
        // The badge is cached as a view tag under R.id.iv_store_diagnose, so one QBadgeView is
        // built once and reused on later calls.
        Badge badge = (Badge) mLayoutDiagnose.getTag(R.id.iv_store_diagnose);
        if (badge == null) {
            badge = new QBadgeView(getContext())
                    .bindTarget(mLayoutDiagnose)
                    .setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setGravityOffset(15.0F, 8.0F, true)
                    .setBadgeBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_no_read_sms))
                    .setBadgeTextColor(ContextCompat.getColor(getContext(), R.color.color_white))
                    .setBadgeTextSize(11.0F, true);
            // Gives mLayoutDiagnose the id that onViewClick maps to hideLoading.
            mLayoutDiagnose.setId(R.id.iv_store_diagnose);
            mLayoutDiagnose.setTag(R.id.iv_store_diagnose, badge);
        }
        // true shows the "new" text, and false hides the badge with hide(true).
        if (isLoading) {
            badge.setBadgeText("new");
        } else {
            badge.hide(true);
        }
    }

    @Override
    public void setStore(StoreInfo store) {
        bindStoreInfo(store);
        // Shows the business name with a fixed gray2 "unreached" label in mode 0, whatever the
        // status. The auth entry is left as it is.
        mTvName.setText(store.getBusinessName());
        mLabel.setVisibility(View.VISIBLE);
        mLabel.setMode(0);
        mLabel.setColorValue(ContextCompat.getColor(getContext(), R.color.color_gray2));
        mLabel.setText(R.string.store_label_unreached);
    }

    /*******************
     * 门店工作台隐藏授权
     *******************/
    public final void hideAuthEntry() {
        // Removes the entry only when it is found past index 0. A second call finds it absent and
        // does nothing.
        int index = mGridLayout.indexOfChild(mLayoutAuth);
        if (index > 0) {
            mGridLayout.removeViewAt(index);
        }
    }

    /*******************
     * 门店工作台显示授权
     *******************/
    public final void showAuthEntry() {
        int index = mGridLayout.indexOfChild(mLayoutAuth);
        // Inserts at grid position 4 only when the entry is absent, so repeated bindStore calls
        // add no duplicate.
        if (index == -1) {
            mGridLayout.addView(mLayoutAuth, 4);
        }
    }
}
