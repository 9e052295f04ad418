/*
 * A presenter-side view for the staff profile screen. It turns a StaffInfoDetail into text and an
 * avatar, and sends the continue button back to its controller. StaffInfoView_ViewBinding fills in
 * the widget fields, so showStaffInfo relies on that binding having run. Numeric codes in the
 * detail are mapped to string resources, with a fallback text for any value not listed.
 */
package com.synovia.crm.app.mine.staffinfo;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.mine.staffinfo.StaffInfoPresenter;
import app.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import com.synovia.base.task.glide.CircleBorderTransform;
import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.StaffInfoDetail;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

/**
 * The widget fields stay public because StaffInfoView_ViewBinding assigns them, and later nulls
 * them, directly.
 */
public class StaffInfoView extends StaffInfoPresenter {

    // 头像
    public ImageView mIvAvatar;
    // 员工姓名
    public TextView mTvUserName;
    // 电话
    public TextView mTvPhoneNum;
    // 性别
    public TextView mTvGendar;
    // 职位
    public TextView mTvJob;
    // 业务类型
    public TextView mTvBusinessType;
    // 所负责地区
    public TextView mTvAddressArea;


    public StaffInfoView(Activity activity, app.mine.staffinfo.StaffInfoView controller) {
        super(activity, controller);
    }

    @Override
    public void showStaffInfo(StaffInfoDetail staffInfoDetail) {

        // The avatar is drawn as a circle with a 1 dp border in colorPrimary. The default header
        // bitmap shows while the image loads and also replaces it if the load fails.
        DrawableTypeRequest<String> requestBuilder = Glide.with(getContext()).load(staffInfoDetail.getAvatar());

        CircleBorderTransform circleBorderTransform =
                new CircleBorderTransform(getContext(), ScreenUtils.dpToPx(1), ContextCompat.getColor(getContext(), R.color.colorPrimary));
        requestBuilder.bitmapTransform(circleBorderTransform);
        requestBuilder.placeholder(R.drawable.bitmap_default_header);
        requestBuilder.error(R.drawable.bitmap_default_header);
        requestBuilder.into(mIvAvatar);

        mTvUserName.setText(staffInfoDetail.getName());
        mTvPhoneNum.setText(staffInfoDetail.getMobile());

        List<String> provinces = staffInfoDetail.getWorkProvinces();
        // Provinces are joined with commas, so ["A", "B"] shows as "A,B". A null or empty list
        // clears the field, so an older value from a previous call does not remain.
        if (CollectionUtils.isNotEmpty(provinces)) {
            String join = TextUtils.join(",", provinces);
            mTvAddressArea.setText(join);
        } else {
            mTvAddressArea.setText(null);
        }

        // Gender code 1 is male and 2 is female. 0 or any other value shows the secrecy text.
        switch (staffInfoDetail.getGender()) {
            case 1:
                mTvGendar.setText(getString(R.string.app_male));
                break;
            case 2:
                mTvGendar.setText(getString(R.string.app_female));
                break;
            default:
                mTvGendar.setText(getString(R.string.app_secrecy));
        }

        mTvJob.setText(staffInfoDetail.getGradeName());

        // Business types 1, 2 and 3 map to retail, ria and travel business. Every other value, 0
        // included, shows the none text.
        switch (staffInfoDetail.getBusinessType()) {
            case 1:
                mTvBusinessType.setText(getString(R.string.app_retail));
                break;
            case 2:
                mTvBusinessType.setText(getString(R.string.app_ria));
                break;
            case 3:
                mTvBusinessType.setText(getString(R.string.app_travel_business));
                break;
            default:
                mTvBusinessType.setText(getString(R.string.app_none));
        }
    }

    public void onClickView(View view) {
        // Only btn_continue is handled. It calls loadData on the object returned by
        // getPresenter(), which in StaffInfoActivity requests the area list.
        switch (view.getId()) {
            case R.id.btn_continue:
                getPresenter().loadData();
                break;
        }
    }
}
