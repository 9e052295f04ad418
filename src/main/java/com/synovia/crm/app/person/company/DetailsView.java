/*
 * Renders one company's details and turns user input into calls on the CompanyDetailContract it
 * receives. Each setter hides its row when the value is empty and shows it again otherwise, so a
 * reload can bring back a row that an earlier result hid. A long press opens a small copy popup
 * anchored below the pressed view, and plain clicks are routed by view id to calling or to opening
 * another screen.
 */
package com.synovia.crm.app.person.company;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.person.list.CompanyDetailContract;
import app.person.list.CompanyDetailPresenter;
import com.synovia.crm.R;

/**
 * 公司详情
 */
public class DetailsView extends CompanyDetailPresenter {

    /**
     * Filled in by DetailsView_ViewBinding.
     */
    public SwipeRefreshLayout mRefreshLayout;
    public TextView mTvName;
    public TextView mTvTag;
    public TextView mTvAddress;
    public TextView mTvPhone;
    public TextView mTvProfile;
    public TextView mTvTalent;

    public DetailsView(Activity activity, CompanyDetailContract contract) {
        super(activity, contract);
        // Pull-to-refresh reloads the detail through the contract's loadDetail().
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().loadDetail();
            }
        });
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void setPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            mTvPhone.setVisibility(View.GONE);
        } else {
            mTvPhone.setVisibility(View.VISIBLE);
            mTvPhone.setText(phone);
        }
    }

    @Override
    public void setCompanyName(String name) {
        // An empty name leaves the previous text in place rather than clearing it; a non-empty one
        // is trimmed, so '  X  ' shows as 'X'.
        if (!TextUtils.isEmpty(name)) {
            mTvName.setText(name.trim());
        }
    }

    @Override
    public void setCompanyType(String tag) {
        if (TextUtils.isEmpty(tag)) {
            mTvTag.setVisibility(View.GONE);
        } else {
            mTvTag.setVisibility(View.VISIBLE);
            mTvTag.setText(tag);
        }
    }

    @Override
    public void setAddress(String address) {
        if (TextUtils.isEmpty(address)) {
            mTvAddress.setVisibility(View.GONE);
        } else {
            mTvAddress.setVisibility(View.VISIBLE);
            mTvAddress.setText(address);
        }
    }

    /**
     * Returning true consumes the long press, so on the phone row it does not also count as the
     * click that starts a call.
     */
    public boolean copy(View view) {
        View contentView = View.inflate(getContext(), R.layout.layout_copy_popup, null);
        final PopupWindow window = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        // A non-null background lets the outside-touch setting dismiss the popup on older Android
        // versions.
        window.setBackgroundDrawable(new ColorDrawable());
        contentView.findViewById(R.id.tv_copy).setOnClickListener(v -> {
            // Uses the long-pressed view captured from copy(); any id other than name or phone
            // copies nothing, but the popup still closes.
            switch (view.getId()) {
                case R.id.tv_name:
                    getPresenter().copyName();
                    break;
                case R.id.tv_phone:
                    getPresenter().copyPhone();
                    break;
            }
            window.dismiss();
        });
        window.showAsDropDown(view);
        return true;
    }

    /**
     * Ids not listed fall through with no action; tv_phone reaches here for a click and reaches
     * copy() for a long press.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_phone:
                getPresenter().callPhone();
                break;
            case R.id.tv_brand:
                // 品牌管理
                getPresenter().openBrands();
                break;
            case R.id.tv_trace:
                getPresenter().openTraces();
                break;
            case R.id.tv_profile:
                // 公司简介
                getPresenter().openProfile();
                break;
            case R.id.tv_talent:
                // 人才管理
                getPresenter().openTalents();
                break;
        }
    }
}
