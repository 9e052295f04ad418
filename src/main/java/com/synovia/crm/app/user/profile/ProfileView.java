/*
 * Binds the profile layout's views, renders a StaffInfoDetail into them, and forwards each tap or
 * pull-to-refresh to the StaffInfoView returned by getView(). That view does the work and calls
 * back into setRefreshing, showStaffInfo, showGender or loadAvatar. Its only fields are views, so
 * the staff data it shows comes in as arguments.
 */
package com.synovia.crm.app.user.profile;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synovia.base.task.glide.CircleBorderTransform;
import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.StaffInfoDetail;
import com.synovia.crm.widget.MarketTextView;
import com.synovia.widget.DefaultRefreshLayout;

import app.profile.detail.staff.StaffInfoPresenter;
import app.profile.detail.staff.StaffInfoView;
import app.util.ScreenUtils;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class ProfileView extends StaffInfoPresenter {

    @BindView(R.id.refreshLayout)
    public DefaultRefreshLayout mRefreshLayout;

    @BindView(R.id.ivAvatar)
    public ImageView mIvAvatar;
    @BindView(R.id.tvUserName)
    public TextView mTvUserName;
    @BindView(R.id.tvPhoneNum)
    public TextView mTvPhoneNum;
    @BindView(R.id.tvGendar)
    public TextView mTvGendar;
    @BindView(R.id.tvJob)
    public TextView mTvJob;
    @BindView(R.id.tvBusinessType)
    public TextView mTvBusinessType;
    @BindView(R.id.tvAddressArea)
    public MarketTextView mTvAddressArea;
    @BindView(R.id.tvCurrentVesion)
    public TextView mTvCurrentVesion;
    @BindView(R.id.toolBar)
    public Toolbar mToolbar;
    @BindView(R.id.layoutChangePwd)
    public CardView mViewChangePwd;

    public ProfileView(Activity activity, StaffInfoView view) {
        super(activity, view);
        // Pulling down re-runs loadStaffInfo, whose callback turns the spinner off again.
        mRefreshLayout.setOnRefreshListener(() -> getView().loadStaffInfo());
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void loadAvatar(String avatarUrl) {
        // Draws the avatar as a circle with a 1dp border in the divider color. The default
        // portrait shows while the image loads and also when loading fails.
        DrawableTypeRequest request = Glide.with(getContext()).load(avatarUrl);
        request.bitmapTransform(new Transformation[]{new CircleBorderTransform(getContext(), ScreenUtils.dpToPx(1.0F), ContextCompat.getColor(getContext(), R.color.common_divider))});
        request.placeholder(R.drawable.public_ic_portrait);
        request.error(R.drawable.public_ic_portrait);
        request.into(mIvAvatar);
    }

    @Override
    public void showStaffInfo(StaffInfoDetail staffInfo) {
        // The version line is the resource text followed by a fixed version string.
        mTvCurrentVesion.setText(getString(R.string.profile_title_current_veision) + "2.0.61");

        // 头像
        loadAvatar(staffInfo.getAvatar());
        // 昵称
        mTvUserName.setText(staffInfo.getName());
        // 电话
        mTvPhoneNum.setText(staffInfo.getMobile());

        List<String> workProvinces = staffInfo.getWorkProvinces();
        // Provinces are joined with commas, so [A, B] becomes "A,B". A null or empty list clears
        // the text so that an older value does not remain.
        if (CollectionUtils.isNotEmpty(workProvinces)) {
            String showAddressArea = TextUtils.join(",", workProvinces);
            mTvAddressArea.setText(showAddressArea);
        } else {
            mTvAddressArea.setText(null);
        }
        // 性别
        showGender(staffInfo.getGender());
        // 职务
        mTvJob.setText(staffInfo.getGradeName());
        // 业务类型
        switch (staffInfo.getBusinessType()) {
            // Types 1, 2 and 3 each have their own label. Any other value, including 0, shows the
            // label for other.
            case 1:
                mTvBusinessType.setText(getString(R.string.business_type_hotel));
                break;

            case 2:
                mTvBusinessType.setText(getString(R.string.business_type_travel_agent));
                break;

            case 3:
                mTvBusinessType.setText(getString(R.string.business_type_tourism));
                break;

            default:
                mTvBusinessType.setText(getString(R.string.business_type_other));
                break;
        }
    }

    @Override
    public void showGender(int gender) {
        // Codes 1 and 2 map to their labels. Every other value, such as 0 or 3, shows the secrecy
        // text.
        switch (gender) {
            case 1:
                mTvGendar.setText(getString(R.string.man));
                break;
            case 2:
                mTvGendar.setText(getString(R.string.woman));
                break;
            default:
                mTvGendar.setText(getString(R.string.secrecy));
                break;
        }
    }

    @OnClick({R.id.viewAvatar})
    public void changeUserAvatar() {
        getView().pickAvatar();
    }

    @OnClick(R.id.layoutSex)
    public void changeSex() {
        getView().showGenderDialog();
    }

    @OnClick(R.id.layoutChangePwd)
    public void changePwd() {
        getView().openChangePassword();
    }

    @OnClick({R.id.tvUserAgreement, R.id.tvPrivacy_policy})
    public void dealUserPivacy(View view) {
        // Both legal links share this handler, so the clicked view's id decides which page opens.
        switch (view.getId()) {
            case R.id.tvUserAgreement:
                getView().openUserAgreement();
                break;

            case R.id.tvPrivacy_policy:
                getView().openPrivacyPolicy();
                break;
        }
    }

    @OnClick({R.id.btLogout, R.id.layoutAddressArea})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btLogout:
                // Logout runs only after the user confirms in the dialog.
                showConfirmDialog(
                        R.string.logout_msg,
                        R.string.logout_confirm,
                        which -> getView().logout(), null);
                break;

            case R.id.layoutAddressArea:
                // This only requests the area list. The areas screen opens when that request
                // succeeds, and nothing happens before staff info has loaded.
                getView().loadAreas();
                break;
        }
    }
}
