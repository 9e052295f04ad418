/*
 * Drives the sign-out form for a followed person: a photo grid, an embedded location map, the
 * chosen person's details and a choice between two result tabs. It also has a switch that toggles
 * between follow details and a close reason, and a remark box with a phrase panel. The constructor
 * wires the image adapter to the presenter, configures the map the same way as the sign-in form,
 * hooks the switch, sets up the remark input helpers and preselects the first result. Form values
 * are read back through getPersonnelType, getRemark, getCause and getResultCount, and state comes
 * in through the overridden setters.
 */
package com.synovia.crm.app.sign.clockin;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMapOptions;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.synovia.crm.R;
import com.synovia.crm.app.person.talent.entity.TalentInfo;
import com.synovia.crm.app.phrase.SelectPresenter;
import com.synovia.crm.app.phrase.entity.Phrase;
import com.synovia.location.widget.MapFrameLayout;
import com.synovia.location.widget.map2d.AMapView;

import app.core.base.adapter.ImageAdapter2;
import app.sign.clockin.ui.TalentClockView;
import app.sign.clockin.ui.TalentClockPresenter;
import app.util2.KeyboardHelper;
import com.yanzhenjie.album.widget.divider.Api21ItemDivider;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.Locale;

public class OutView extends TalentClockPresenter {

    public TextView mTvSelectMember;
    public LinearLayout mLlFollowContent;
    public TextView mTvFollowName;
    public TextView mTvFollowPosition;
    public TextView mTvFollowPersonPhone;
    public NestedScrollView mScrollView;
    public TextView mTvFollowResultEff;
    public TextView mTvFollowResultNormal;
    public TextView mTvStoreInventory;
    public View mLayoutAuthInventory;
    public TextView mTvImageTitle;
    public RecyclerView mRvLogo;
    public View mViewLocationAgain;
    public TextView mTvLocation;
    public MapFrameLayout mMapRoot;
    public RelativeLayout mRlFollowDetail;
    public EditText mEdtTrace;
    public ImageView mIvEmotion;
    public View mLayoutEmotion;
    public SelectPresenter mPhraseView;
    public AppCompatEditText mEtCloseReason;
    public SwitchCompat mSwitchCompat;

    /**
     * Created in a field initializer, which runs after super(...) has returned, so getContext()
     * depends on the superclass constructor. The 5 is the same number shown as "/5" by
     * showImageCount.
     */
    public ImageAdapter2 adapter = new ImageAdapter2(getContext(), 5);

    public AMapView mapView;

    public OutView(View contentView, TalentClockView uiView) {
        super(contentView, uiView);

        adapter.setAddClickListener(v -> getPresenter().addImages());
        adapter.setItemClickListener((v, position) -> getPresenter().previewImages(position));
        adapter.setDeleteClickListener((v, position) -> getPresenter().removeImage(position));

        int space = getResources().getDimensionPixelSize(R.dimen.dimen_8_dp);
        mRvLogo.setNestedScrollingEnabled(false);
        mRvLogo.addItemDecoration(new Api21ItemDivider(0, space, space));
        mRvLogo.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRvLogo.setAdapter(adapter);
        mMapRoot.setScrollView(mScrollView);
        // 处理手势及地图显示
        AMapOptions aMapOptions = AMapView.defaultOptions(17.0f);
        mapView = new AMapView(getContext(), aMapOptions);
        // 设置在中心
        FrameLayout.LayoutParams aMapParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        aMapParams.gravity = Gravity.CENTER;
        mapView.setLayoutParams(aMapParams);
        mMapRoot.addView(mapView);
        mapView.onCreate(null);
        AMap map = mapView.getMap();
        // 设置语言
        map.setMapLanguage(Locale.CHINESE.getLanguage());
        // 设置地图缩放控件
        final UiSettings uiSettings = map.getUiSettings();
        uiSettings.setScaleControlsEnabled(false);
        // Everything is switched off first, then zoom and scroll are turned back on; reversing the
        // order would disable them again.
        uiSettings.setAllGesturesEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setZoomInByScreenCenter(false);
        uiSettings.setCompassEnabled(false);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setZoomControlsEnabled(false);
        // 定位风格
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        myLocationStyle.strokeWidth(2.0f);
        myLocationStyle.strokeColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        myLocationStyle.radiusFillColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_menu_location));
        myLocationStyle.showMyLocation(true);
        map.setMyLocationStyle(myLocationStyle);
        map.setMyLocationEnabled(true);
        // The listener fires only on later changes, so the first visibility of the close-reason
        // field and the follow detail comes from the layout. When checked, the follow detail shows
        // and the close reason hides; when unchecked, the opposite.
        mSwitchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mEtCloseReason.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                mRlFollowDetail.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        initInputHelpers();
        showImageCount(0);
        // The effective result starts selected, so getResultCount returns 10 until the other tab
        // is picked.
        mTvFollowResultEff.setSelected(true);
        mTvFollowResultNormal.setSelected(false);
    }

    @Override
    public void setLoading(boolean loading) {
        // The relocate view is visible only while loading, as in the sign-in form.
        mViewLocationAgain.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showImageCount(int size) {
        // For example, 3 images formats sign_out_image with "3/5".
        mTvImageTitle.setText(getString(R.string.sign_out_image, size + "/5"));
    }

    @Override
    public void showStatus(String message) {
        mTvLocation.setText(message);
    }

    @Override
    public void showImages(ArrayList<String> images) {
        adapter.setImages(images);
    }

    @Override
    public void setInventoryText(String message) {
        mTvStoreInventory.setText(message);
    }

    @Override
    public void setTalent(TalentInfo talent) {
        // talent must be non-null. The select-member prompt is swapped for the detail block, and
        // the post and mobile lines are hidden when their text is null or empty.
        mTvSelectMember.setVisibility(View.GONE);
        mLlFollowContent.setVisibility(View.VISIBLE);
        mTvFollowName.setText(talent.getFullName());
        // 岗位
        mTvFollowPosition.setVisibility(TextUtils.isEmpty(talent.getPost()) ? View.GONE : View.VISIBLE);
        mTvFollowPosition.setText(talent.getPost());
        // 电话
        mTvFollowPersonPhone.setText(talent.getMobile());
        mTvFollowPersonPhone.setVisibility(TextUtils.isEmpty(talent.getMobile()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setFollowPersonnel(boolean authGoods) {
        mLayoutAuthInventory.setVisibility(authGoods ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getPersonnelType() {
        // Returns 1 when the switch is on and 0 when it is off.
        return mSwitchCompat.isChecked() ? 1 : 0;
    }

    @Override
    public String getRemark() {
        return mEdtTrace.getText().toString();
    }

    @Override
    public String getCause() {
        return mEtCloseReason.getText().toString();
    }

    @Override
    public int getResultCount() {
        // Maps the selected result tab to a code: 10 for the effective tab, and 20 otherwise,
        // including when neither tab is selected.
        return mTvFollowResultEff.isSelected() ? 10 : 20;
    }

    @Override
    public void reloadPhrases() {
        mPhraseView.refresh();
    }

    public void dispatchFollwResultAction(View view) {
        // Selecting either tab deselects the other, so only one stays selected; any other id
        // leaves both unchanged.
        switch (view.getId()) {
            case R.id.tv_follw_result_eff:
                mTvFollowResultEff.setSelected(true);
                mTvFollowResultNormal.setSelected(false);
                break;
            case R.id.tv_follw_result_normal:
                mTvFollowResultEff.setSelected(false);
                mTvFollowResultNormal.setSelected(true);
                break;
            default:
                break;
        }
    }

    public void locationAgain() {
        getPresenter().refreshLocation();
    }

    /**
     * Must run after the view fields are bound; the constructor calls it.
     */
    public final void initInputHelpers() {
        // Focus on the remark box loads phrases only if none are loaded yet. The emotion layout is
        // shown only while the box has focus.
        mEdtTrace.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && !mPhraseView.hasPhrases()) {
                mPhraseView.refresh();
            }
            mLayoutEmotion.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
        });
        // The cast throws ClassCastException unless getContext() returns an Activity.
        KeyboardHelper keyboardHelper = KeyboardHelper.create((Activity) getContext());
        keyboardHelper.setContentView(mScrollView);
        keyboardHelper.bindEditText(mEdtTrace);
        keyboardHelper.bindToggle(mIvEmotion);
        keyboardHelper.setKeyboardView(mLayoutEmotion);
        keyboardHelper.setPanel(mPhraseView);

        mPhraseView.setCallback(new SelectPresenter.SelectCallback() {
            @Override
            public void onSelect(Phrase phrase) {
                // Appends the picked phrase to the current remark and cuts the result to its first
                // 3000 characters. For example, 2990 existing characters plus a 20-character
                // phrase gives 3010, trimmed to 3000.
                String complete = mEdtTrace.getText().toString() + phrase.getMessage();
                if (complete.length() > 3000) {
                    complete = complete.substring(0, 3000);
                }
                mEdtTrace.setText(complete);
                // The cursor moves to the end so typing continues after the inserted phrase; an
                // empty result leaves the selection as it is.
                if (StringUtils.isNoneEmpty(complete)) {
                    mEdtTrace.setSelection(complete.length());
                }
            }

            @Override
            public void onCancel() {
                // Cancelling the phrase panel leads to the phrase manager.
                getPresenter().openPhraseManager();
            }
        });
    }

    public void onClickView(View v) {
        // Only three ids are handled; a click from any other view does nothing.
        switch (v.getId()) {
            case R.id.rl_follow_detail:
                getPresenter().openEmployeeList();
                break;
            case R.id.layout_auth_inventory:
                getPresenter().openInventoryAuth();
                break;
            case R.id.tv_ok:
                getPresenter().showAlertDialog();
                break;
            default:
                break;
        }
    }

}
