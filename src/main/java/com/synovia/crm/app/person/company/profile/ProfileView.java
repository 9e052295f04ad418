/*
 * Renders a company's details into text views, a licence image grid and a pull-to-refresh layout.
 * The constructor uses the bound views straight after super returns. It attaches the refresh,
 * licence-tap and edit-click handlers, which call back through getPresenter(). showCompanyInfo
 * writes every field from one CompanyInfo and switches between the licence grid and the "no
 * licence" text. setRefreshing only drives the spinner, so callers decide when a load starts and
 * ends.
 */
package com.synovia.crm.app.person.company.profile;

import com.synovia.crm.R;
import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.synovia.base.adapter.ImageAdapter;
import com.synovia.crm.app.person.company.entity.CompanyInfo;

import app.person.list.CompanyTabContract;
import app.person.list.CompanyTabPresenter;
import app.util.DateUtils;
import app.listener.OnViewIndexListener;
import com.yanzhenjie.album.widget.divider.Api21ItemDivider;

import java.util.Date;
import java.util.List;

/**
 * 客户信息
 */
public class ProfileView extends CompanyTabPresenter {

    /**
     * 下拉刷新控件
     */
    public SwipeRefreshLayout mRefreshLayout;

    /**
     * 公司名称
     */
    public TextView mTvName;

    /**
     * 统一社会信用代码
     */
    public TextView mTvSocialCode;

    /**
     * 成立日期
     */
    public TextView mTvCreatedDate;

    /**
     * 官网
     */
    public TextView mTvWebsite;

    /**
     * 地址
     */
    public TextView mTvAddress;

    /**
     * 法定代表人
     */
    public TextView mTvLegal;

    /**
     * 对接人
     */
    public TextView mTvContact;

    /**
     * 公司类型
     */
    public TextView mTvType;

    /**
     * 商品品类
     */
    public TextView mTvGoodsCategory;

    /**
     * 商品品牌
     */
    public TextView mTvBrands;

    /**
     * 营业执照图片
     */
    public RecyclerView mRvLicense;

    /**
     * 暂无营业执照
     */
    public TextView mTvLicenseNull;

    /**
     * 合作状态
     */
    public TextView mTvCooperationStatus;

    /**
     * 客户状态
     */
    public TextView mTvStatus;

    /**
     * 备注
     */
    public TextView mTvNote;

    /**
     * Feeds the licence grid; showCompanyInfo replaces its images on each load.
     */
    public ImageAdapter imageAdapter;

    /**
     * Pull-to-refresh, licence taps and the edit button go to loadProfile, previewLicence and
     * editCompany on the contract.
     */
    public ProfileView(Activity activity, CompanyTabContract contract) {
        // Every view field is used right after this call, so the binding must be complete once
        // super returns.
        super(activity, contract);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull only asks for a reload; the layout shows its own spinner, and the loader
                // turns it off through setRefreshing(false).
                getPresenter().loadProfile();
            }
        });
        // 初始化营业执照列表
        mRvLicense.setNestedScrollingEnabled(false);
        // Three columns; nested scrolling on the grid is turned off just above.
        mRvLicense.setLayoutManager(new GridLayoutManager(getContext(), 3));
        int space = getResources().getDimensionPixelSize(R.dimen.dp_10);
        // The dp_10 size in pixels is passed as both the second and third divider arguments, with
        // 0 as the first.
        mRvLicense.addItemDecoration(new Api21ItemDivider(0, space, space));
        imageAdapter = new ImageAdapter(getContext());
        imageAdapter.setClickListener(new OnViewIndexListener() {
            @Override
            public void onViewIndex(View view, int index) {
                // The tapped index is passed on unchanged and becomes the gallery's start
                // position.
                getPresenter().previewLicence(index);
            }
        });
        mRvLicense.setAdapter(imageAdapter);
    }

    /**
     * 信息更新
     */
    public void showCompanyInfo(CompanyInfo info) {
        mTvName.setText(info.getCompanyName());
        mTvSocialCode.setText(info.getSocialCode());
        // The stored time is multiplied by 1000, so it is treated as seconds and turned into
        // milliseconds, e.g. 1500000000 becomes 1500000000000. The L suffix keeps the product in
        // long arithmetic even if getOpenTime returns an int.
        long longTime = info.getOpenTime() * 1000L;
        // A zero or negative time clears the date view.
        if (longTime > 0) {
            // Formatted with the pattern yyyy-MM-dd.
            mTvCreatedDate.setText(DateUtils.formatDate(new Date(longTime), "yyyy-MM-dd"));
        } else {
            mTvCreatedDate.setText(null);
        }
        mTvWebsite.setText(info.getWebsite());

        String areaName = info.getAreaName();
        String address = info.getAddress();
        // The address shows only when areaName is non-empty. It is then areaName followed directly
        // by address, with a null address treated as "". For example, areaName "A" with address
        // "B" gives "AB", while an empty areaName clears the view even if an address exists.
        mTvAddress.setText(TextUtils.isEmpty(areaName) ? null : areaName + (address == null ? "" : address));
        mTvLegal.setText(info.getLegal());
        mTvContact.setText(info.getContact());

        mTvType.setText(info.convertType(getResources()));
        mTvGoodsCategory.setText(info.getGoodsCategory());
        mTvBrands.setText(info.getGoodsBrand());

        List<String> licences = info.getLicenceList();
        // The adapter gets the list even when it is null or empty. The branch below then hides the
        // grid and shows the "no licence" text.
        imageAdapter.setImages(licences);
        if (licences != null && !licences.isEmpty()) {
            mRvLicense.setVisibility(View.VISIBLE);
            mTvLicenseNull.setVisibility(View.GONE);
        } else {
            mRvLicense.setVisibility(View.GONE);
            mTvLicenseNull.setVisibility(View.VISIBLE);
        }

        // The status texts come from CompanyInfo's own conversions, which take the resources.
        mTvStatus.setText(info.convertStatus(getResources()));
        mTvCooperationStatus.setText(info.convertCooperationStatus(getResources()));
        mTvNote.setText(info.getNote());
    }

    /**
     * 更新下拉刷新状态
     */
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * Clicks arrive from ProfileView_ViewBinding's listener; a view whose id is not
     * profile_on_view_click is ignored.
     */
    public void onViewClick(View view) {
        if (view.getId() == R.id.profile_on_view_click) {
            getPresenter().editCompany();
        }
    }
}
