/*
 * Renders the profile screen for the activity that acts as its presenter. Its ButterKnife-bound
 * fields are filled by showProfile, while pull-to-refresh and the click handlers only forward to
 * the presenter, which decides what to load or change. Gender and business type arrive as integer
 * codes and are turned into string resources here.
 */
package com.synovia.crm.app.user.profile;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.StaffInfoDetail;
import com.synovia.mvp.BaseView;
import com.synovia.crm.base.task.glide.CircleBorderTransformation;
import com.synovia.crm.base.util.DisplayUtils;
import com.synovia.crm.base.widget.DefaultRefreshLayout;

/**
 * 用户信息视图
 */
public class UserProfileView extends UserProfileContract.View {
    /**
     * These fields are assigned by the generated binding. The constructor uses mRefreshLayout
     * right after super, so binding must be done by then.
     */
    @BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_nick_content)
    TextView mTvUserName;
    @BindView(R.id.tv_phone_content)
    TextView mTvPhoneNum;
    @BindView(R.id.tv_sex_content)
    TextView mTvGendar;
    @BindView(R.id.tv_job_content)
    TextView mTvJob;
    @BindView(R.id.tv_address_content)
    TextView mTvAddressArea;
    @BindView(R.id.tv_businesstype_content)
    TextView mTvBusinessType;

    public UserProfileView(Activity activity, UserProfileContract.Presenter presenter) {
        super(activity, presenter);
        // Pull-to-refresh reloads the whole profile through the presenter. The presenter's
        // response callback turns the spinner off again.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                getPresenter().loadUserInfo();
            }
        });
    }

    @Override
    public void showProfile(StaffInfoDetail staffInfo) {
        // staffInfo must be non-null. Avatar and gender go through the same methods used for
        // single-field updates, so a full load and an edit render them the same way.
        showAvatar(staffInfo.getAvatar());
        mTvUserName.setText(staffInfo.getName());
        mTvPhoneNum.setText(staffInfo.getMobile());
        mTvAddressArea.setText(staffInfo.getWorkAreasStr());
        showGender(staffInfo.getGender());
        mTvJob.setText(staffInfo.getGradeName());

        // Business type codes: 1 shows material, 2 virtual, 3 all, and any other value shows
        // unknown.
        switch (staffInfo.getBusinessType()) {
            case 1:
                mTvBusinessType.setText(getString(R.string.app_profile_businesstype_material));
                break;
            case 2:
                mTvBusinessType.setText(getString(R.string.app_profile_businesstype_virtual));
                break;
            case 3:
                mTvBusinessType.setText(getString(R.string.app_profile_businesstype_all));
                break;
            default:
                mTvBusinessType.setText(getString(R.string.app_profile_unkonwn));
        }
    }

    @Override
    public void showRefreshing(boolean isRefreshing) {
        mRefreshLayout.setRefreshing(isRefreshing);
    }

    @Override
    public void showAvatar(String avatarUrl) {
        // The avatar is drawn as a circle with a 1 dp white border. The same default drawable is
        // set as the placeholder and also passed to bh.
        Glide.with(getContext())
                .load(avatarUrl)
                .bitmapTransform(new CircleBorderTransformation(getContext(),
                        DisplayUtils.dpToPx(1F),
                        ContextCompat.getColor(getContext(), R.color.white)))
                .placeholder(R.drawable.default_failed_avatar)
                .bh(R.drawable.default_failed_avatar)
                .into(mIvAvatar);
    }

    @Override
    public void showGender(int gender) {
        // Codes 1 and 2 show man and woman. Code 3 and any other value show secret; for example, 0
        // shows secret.
        switch (gender) {
            case 1:
                mTvGendar.setText(getString(R.string.app_profile_gender_man));
                break;
            case 2:
                mTvGendar.setText(getString(R.string.app_profile_gender_woman));
                break;
            case 3:
                mTvGendar.setText(getString(R.string.app_profile_gender_secret));
                break;
            default:
                mTvGendar.setText(getString(R.string.app_profile_gender_secret));
                break;
        }
    }

    @OnClick(R.id.btn_login_sign_out)
    public void signOut() {
        // Sign-out waits for the confirmation dialog. The presenter's signOut runs whenever this
        // listener is called back, whatever whichButton holds.
        showConfirmDialog(R.string.title_dialog, R.string.app_login_sign_out_message, new BaseView.OnDialogClickListener() {
            @Override
            public void onClick(int whichButton) {
                getPresenter().signOut();
            }
        }, null);
    }

    @OnClick(R.id.iv_avatar)
    public void changeUserAvatar() {
        // The presenter decides whether and how the avatar changes.
        getPresenter().changeUserAvatar();
    }

    @OnClick(R.id.layout_sex_root)
    public void changeSex() {
        // The presenter opens the gender dialog only once the profile has loaded.
        getPresenter().showSexDialog();
    }
}
