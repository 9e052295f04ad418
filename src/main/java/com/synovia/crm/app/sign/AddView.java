/*
 * Drives a record-entry screen made of a three-column photo grid, a small map that marks the
 * device's location, trace and remarks fields sharing one phrase panel, a store chooser, an
 * inventory row, and a switch that toggles between a close-reason field and a follow-person block.
 * User actions go out to getPresenter(). The presenter drives the screen back through the
 * overridden setters, which show, hide, fill or enable each section. The host must forward
 * onPause, onResume and onDestroy so the map view follows the activity lifecycle.
 */
package com.synovia.crm.app.sign;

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
import android.widget.Button;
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
import app.sign.ui.ClockView;
import app.sign.ui.TalentInfoPresenter;
import app.util2.KeyboardHelper;

import com.yanzhenjie.album.widget.divider.Api21ItemDivider;

import org.apache.commons.lang3.StringUtils;

import java.util.List;
import java.util.Locale;

public class AddView extends TalentInfoPresenter {

    public KeyboardHelper emotionDetector;

    public NestedScrollView mScrollView;

    public View mViewChooseStore;

    public TextView mTvRemarksTitle;

    public TextView mTvImageTitle;

    public RecyclerView mRvLogo;

    public EditText mEdtTrace;

    public EditText mEdtRemarks;

    public TextView mTvLocation;

    public TextView mTvStore;

    public View mLayoutTrace;

    public View mLineRemarks;

    public View mLayoutRemarks;

    public Button mBtnSubmit;

    public View mLayoutEmotion;

    public ImageView mIvEmotion;

    /**
     * Single phrase panel shared by the trace and remarks fields. Its selection callback is
     * replaced by whichever bindPhrasesTo method ran last.
     */
    public SelectPresenter mPhraseView;

    public TextView mTvSelectMember;

    public MapFrameLayout mMapRoot;

    public View mViewLocationAgain;

    public LinearLayout mLLCheckOutFollow;

    public View mLineCheckOutFollow;

    /**
     * Its checked state feeds getFollowPersonnelType() and decides whether the close reason or the
     * follow detail row is shown.
     */
    public SwitchCompat mSwitchCompat;

    public AppCompatEditText mEtCloseReason;

    public RelativeLayout mRlFollowDetail;

    public ImageView mIvArrowRight;

    public LinearLayout mLlFollowContent;

    public TextView mTvFollowName;

    public TextView mTvFollowPosition;

    public TextView mTvFollowPersonPhone;

    public View mLayoutAuthInventory;

    public TextView mTvStoreInventory;

    /**
     * Created in the constructor and added to mMapRoot. onPause, onResume and onDestroy pass
     * straight through to it.
     */
    public AMapView mapView;

    public ImageAdapter2 imageAdapter;

    /**
     * The view fields must already be set when super returns, because this constructor uses
     * mRvLogo, mMapRoot, mScrollView and mSwitchCompat directly.
     */
    public AddView(Activity activity, ClockView clockView) {
        super(activity, clockView);

        imageAdapter = new ImageAdapter2(getContext(), 5);
        // The add tile asks the presenter for a photo. A plain tap on an existing image removes
        // it, and only a long press previews it.
        imageAdapter.setAddClickListener(view -> getPresenter().takePhoto());
        imageAdapter.setItemClickListener((view, position) -> getPresenter().removeImage(position));
        imageAdapter.setItemLongClickListener((view, position) -> getPresenter().previewImage(position));

        int spanCount = 3;
        int spacing = getResources().getDimensionPixelSize(R.dimen.dp_10);

        // With nested scrolling off, the grid scrolls along with the surrounding NestedScrollView
        // instead of scrolling on its own.
        mRvLogo.setNestedScrollingEnabled(false);
        // A color of 0 is transparent, so this divider only adds a dp_10 gap between cells, both
        // across and down, without drawing a line.
        mRvLogo.addItemDecoration(new Api21ItemDivider(0, spacing, spacing));
        mRvLogo.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        mRvLogo.setAdapter(imageAdapter);

        mMapRoot.setScrollView(mScrollView);

        AMapOptions options = AMapView.defaultOptions(17f);

        mapView = new AMapView(getContext(), options);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        mapView.setLayoutParams(params);
        mMapRoot.addView(mapView);

        // The map view needs onCreate before getMap() is used. Passing null means no saved map
        // state is restored.
        mapView.onCreate(null);
        AMap aMap = mapView.getMap();

        // Map labels use Chinese ("zh") whatever the device locale is.
        aMap.setMapLanguage(Locale.CHINESE.getLanguage());

        // 设置地图属性
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setScaleControlsEnabled(false);// 比例尺控制
        uiSettings.setAllGesturesEnabled(false);// 所有手势
        uiSettings.setMyLocationButtonEnabled(false);// 我的位置
        uiSettings.setZoomControlsEnabled(false);// 缩放按钮

        uiSettings.setZoomInByScreenCenter(false);  // 设置放大不是以屏幕中心放大
        uiSettings.setCompassEnabled(false);// 指南针开关;
        // The order matters: all gestures were turned off above, and only zoom and scroll are
        // turned back on here. Moving setAllGesturesEnabled below these lines would switch them
        // off again.
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setZoomControlsEnabled(false);

        MyLocationStyle myLocationStyle = new MyLocationStyle();

        //只定位一次,且地图自动移动到中心位置。
        myLocationStyle.myLocationType(1);

        myLocationStyle.strokeWidth(2);//设置定位蓝点的精度圆圈的边框宽度为2

        myLocationStyle.strokeColor(ContextCompat.getColor(getContext(), R.color.color_sign_add_text)); //精度圈边框颜色
        myLocationStyle.radiusFillColor(ContextCompat.getColor(getContext(), R.color.color_sign_add_text));//精度圈填充颜色

        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_sign_add_from_resource));
        myLocationStyle.showMyLocation(true);
        aMap.setMyLocationStyle(myLocationStyle);

        // Turns on the location layer, which then draws the fix using the style set just above.
        aMap.setMyLocationEnabled(true);

        //开关隐藏显示close_reason
        mSwitchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the follow detail and hides the close reason, and unchecked does
                // the reverse. The listener fires only on changes, so what shows before the first
                // toggle comes from the layout.
                mEtCloseReason.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                mRlFollowDetail.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void setInventoryVisible(boolean visible) {
        mLayoutAuthInventory.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setImageTitle(String title) {
        mTvImageTitle.setText(title);
    }

    @Override
    public void setRemarksTitle(String title) {
        mTvRemarksTitle.setText(title);
    }

    @Override
    public void showStoreName(String storeName) {
        mTvStore.setText(storeName);
    }

    @Override
    public void setRemarksVisible(boolean visible) {
        // The divider line and the remarks block are shown or hidden together.
        mLineRemarks.setVisibility(visible ? View.VISIBLE : View.GONE);
        mLayoutRemarks.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Showing the block focuses the remarks field, which fires its focus listener when
        // bindPhrasesToRemarks() has run. Hiding it closes the soft keyboard instead.
        if (visible) {
            mEdtRemarks.requestFocus();
        } else {
            closeInputMethod();
        }
    }

    @Override
    public void onDestroy() {
        mapView.onDestroy();
    }

    @Override
    public void setStoreChooserVisible(boolean visible) {
        mViewChooseStore.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPause() {
        mapView.onPause();
    }

    @Override
    public void onResume() {
        mapView.onResume();
    }

    /**
     * Wired to the relocate view's click by AddView_ViewBinding.
     */
    public void locationAgain() {
        getPresenter().relocate();
    }

    /**
     * Wired to the follow detail row's click. It asks the presenter to pick the employee, whose
     * data later arrives through showTalentInfo().
     */
    public void onClickListener() {
        getPresenter().chooseEmployee();
    }

    /**
     * Shared click handler for the store chooser, submit button and inventory row, dispatched by
     * view id. Any other id does nothing.
     */
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Both texts are read as they are, even when setTraceVisible or setRemarksVisible
                // has hidden their layouts.
                String workNote = mEdtTrace.getText().toString();
                String mark = mEdtRemarks.getText().toString();
                getPresenter().submitRecord(workNote, mark);
                break;
            case R.id.layout_authInventory:
                getPresenter().openInventoryAuth();
                break;
            case R.id.view_choose_store:
                getPresenter().chooseStore();
                break;
            default:
        }
    }

    /**
     * emotionDetector is set only by bindPhrasesToTrace() or bindPhrasesToRemarks(), so one of them must have run before
     * this is called.
     */
    @Override
    public boolean tryHidePanel() {
        return emotionDetector.tryHidePanel();
    }

    /**
     * Attaches the emotion toggle, the keyboard area and the phrase panel to the trace field.
     * bindPhrasesToRemarks() rebinds the same shared views to the remarks field, so whichever of the two runs
     * last owns them.
     */
    @Override
    public void bindPhrasesToTrace() {
        mEdtTrace.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Phrases load lazily on the first focus while the panel is empty. The emotion
                // layout stays visible only while the field has focus.
                if (hasFocus && !mPhraseView.hasPhrases()) {
                    mPhraseView.refresh();
                }

                mLayoutEmotion.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
            }
        });

        // getContext() must be an Activity here, or the cast throws.
        KeyboardHelper helper = KeyboardHelper.create((Activity) getContext());
        helper.setContentView(mScrollView);
        helper.bindEditText(mEdtTrace);
        helper.bindToggle(mIvEmotion);
        helper.setKeyboardView(mLayoutEmotion);
        helper.setPanel(mPhraseView);
        emotionDetector = helper;

        mPhraseView.setCallback(new SelectPresenter.SelectCallback() {
            @Override
            public void onSelect(Phrase phrase) {
                String input = mEdtTrace.getText().toString() + phrase.getMessage();
                // The phrase is appended and the result capped at 3000 characters. For example,
                // 2990 existing characters plus a 20-character phrase make 3010, which is cut to
                // 3000, so the last 10 characters of the phrase are lost.
                if (input.length() > 3000) {
                    input = input.substring(0, 3000);
                }
                mEdtTrace.setText(input);
                if (StringUtils.isNotEmpty(input)) {
                    // Moves the caret to the end of the new text so that typing continues after
                    // the inserted phrase.
                    mEdtTrace.setSelection(input.length());
                }
            }

            @Override
            public void onCancel() {
                // Cancelling the panel opens phrase management rather than just closing it.
                getPresenter().openPhraseManage();
            }
        });
    }

    /**
     * Same wiring as bindPhrasesToTrace(), but for the remarks field with a 200-character cap. It replaces the
     * detector and the panel callback that bindPhrasesToTrace() set.
     */
    @Override
    public void bindPhrasesToRemarks() {
        mEdtRemarks.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && !mPhraseView.hasPhrases()) {
                    mPhraseView.refresh();
                }

                mLayoutEmotion.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
            }
        });

        KeyboardHelper helper = KeyboardHelper.create((Activity) getContext());
        helper.setContentView(mScrollView);
        helper.bindEditText(mEdtRemarks);
        helper.bindToggle(mIvEmotion);
        helper.setKeyboardView(mLayoutEmotion);
        helper.setPanel(mPhraseView);
        emotionDetector = helper;

        mPhraseView.setCallback(new SelectPresenter.SelectCallback() {
            @Override
            public void onSelect(Phrase phrase) {
                String input = mEdtRemarks.getText().toString() + phrase.getMessage();
                // Caps at 200 characters. For example, 195 characters plus a 10-character phrase
                // make 205, which is cut to 200. At exactly 200 the substring leaves the text
                // unchanged.
                if (input.length() >= 200) {
                    input = input.substring(0, 200);
                }
                mEdtRemarks.setText(input);
                if (StringUtils.isNotEmpty(input)) {
                    mEdtRemarks.setSelection(input.length());
                }
            }

            @Override
            public void onCancel() {
                getPresenter().openPhraseManage();
            }
        });
    }

    @Override
    public String getCloseReason() {
        return mEtCloseReason.getText().toString();
    }

    @Override
    public int getFollowPersonnelType() {
        // Checked (follow person chosen) maps to 1, and unchecked (close reason) maps to 0.
        return mSwitchCompat.isChecked() ? 1 : 0;
    }

    @Override
    public void refreshPhrases() {
        mPhraseView.refresh();
    }

    @Override
    public void setInventoryText(String text) {
        mTvStoreInventory.setText(text);
    }

    @Override
    public void setStoreChooserEnabled(boolean enabled) {
        mViewChooseStore.setEnabled(enabled);
        // INVISIBLE rather than GONE keeps the arrow's space, so the row's layout does not shift
        // when it is disabled.
        mIvArrowRight.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The relative drawable goes on the start side here and on the end side in setRemarksRequired(). Start
     * and end follow the layout direction.
     */
    @Override
    public void setImagesRequired(boolean required) {
        // A resource id of 0 removes the drawable, so the required marker disappears.
        int resId = required ? R.drawable.ic_edit_required : 0;
        mTvImageTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0);
    }

    @Override
    public void setRemarksRequired(boolean required) {
        int resId = required ? R.drawable.ic_edit_required : 0;
        mTvRemarksTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, resId, 0);
    }

    @Override
    public void setFollowVisible(boolean visible) {
        // The follow row and its divider line are toggled together.
        mLLCheckOutFollow.setVisibility(visible ? View.VISIBLE : View.GONE);
        mLineCheckOutFollow.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTraceVisible(boolean visible) {
        mLayoutTrace.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Same pattern as setRemarksVisible: showing the trace block focuses its field, and hiding
        // it closes the keyboard.
        if (visible) {
            mEdtTrace.requestFocus();
        } else {
            closeInputMethod();
        }
    }

    @Override
    public void showTalentInfo(TalentInfo talentInfo) {
        // Replaces the select-member prompt with the chosen person's details. The name is always
        // set. Position and phone are hidden when null or empty.
        mTvSelectMember.setVisibility(View.GONE);

        mLlFollowContent.setVisibility(View.VISIBLE);

        mTvFollowName.setText(talentInfo.getFullName());

        mTvFollowPosition.setVisibility(TextUtils.isEmpty(talentInfo.getPost()) ? View.GONE : View.VISIBLE);
        mTvFollowPosition.setText(talentInfo.getPost());

        mTvFollowPersonPhone.setText(talentInfo.getMobile());
        mTvFollowPersonPhone.setVisibility(TextUtils.isEmpty(talentInfo.getMobile()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showImages(List<String> images) {
        // Hands the whole list to the adapter, which drives the photo grid.
        imageAdapter.setImages(images);
    }

    @Override
    public void showLocation(String location) {
        mTvLocation.setText(location);
    }

    @Override
    public void setRelocateVisible(boolean visible) {
        mViewLocationAgain.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSubmitButton(boolean enabled, String text) {
        // Enabled state and label change together, so the presenter sets both in one call.
        mBtnSubmit.setEnabled(enabled);
        mBtnSubmit.setText(text);
    }
}
