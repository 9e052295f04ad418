/*
 * Drives the remote-visit submission form. The constructor wires up a photo grid, a location map
 * with a custom location marker, a switch that toggles between a close-reason field and a
 * follow-person picker, and a phrase panel for the trace text. User actions are passed to
 * getPresenter(): adding, removing or previewing images, refreshing the location, choosing an
 * employee or inventory, and confirming. The overridden setters, such as showImages, showStatus
 * and setTalent, write data into the views. The getters turn the form state into submission
 * values; for example, the switch becomes 1 or 0 and the selected result label becomes 10 or 20.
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
import android.view.ViewGroup;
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
import app.sign.clockin.ui.ShopClockPresenter;
import app.sign.clockin.ui.ShopClockView;
import app.util2.KeyboardHelper;

import com.yanzhenjie.album.widget.divider.Api21ItemDivider;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 远程客情--提交界面
 */

public class RemoteView extends ShopClockPresenter {

    /**
     * These public view fields are filled in by RemoteView_ViewBinding and set back to null by its
     * unbind.
     */
    public NestedScrollView mScrollView;


    // 上传提交表单与地址--start
    public TextView mTvImageTitle;
    public RecyclerView mRvLogo;
    /**
     * Backs mRvLogo. Its data changes only through showImages.
     */
    public ImageAdapter2 logoAdapter;

    public TextView mTvLocation;
    public View mViewLocationAgain;

    public MapFrameLayout mMapRoot;
    /**
     * This map view is created in code and added to mMapRoot; it is not inflated from the layout.
     */
    public AMapView aMapView;

    public SwitchCompat mSwitchCompat;
    public AppCompatEditText mEtCloseReason;

    public RelativeLayout mRlFollowDetail;
    public TextView mTvSelectMember;
    public LinearLayout mLlFollowContent;
    public TextView mTvFollowName;
    public TextView mTvFollowPosition;
    public TextView mTvFollowPersonPhone;

    public View mLayoutAuthInventory;
    public TextView mTvStoreInventory;

    //拜访跟踪
    public EditText mEdtTrace;
    public View mLayoutEmotion;
    public ImageView mIvEmotion;
    public SelectPresenter mPhraseView;

    //预计跟进效果
    public TextView mTvFollowResultEff;

    public TextView mTvFollowResultNormal;

    public EditText mEtFollowTime;
    // 上传提交表单与地址--end


    public RemoteView(View rootView, ShopClockView baseView) {
        // Every view field used below must already be set when super returns, or the first access
        // throws NullPointerException.
        super(rootView, baseView);
        // The 5 passed to the adapter is the same count that showImageCount prints as the "/5"
        // denominator.
        logoAdapter = new ImageAdapter2(getContext(), 5);
        // The adapter's callbacks only forward to the presenter. The grid's contents change only
        // when showImages is called.
        logoAdapter.setAddClickListener((v) -> {
            getPresenter().addImages();
        });
        logoAdapter.setDeleteClickListener((v, position) -> getPresenter().removeImage(position)
        );
        logoAdapter.setItemClickListener((v, position) -> getPresenter().previewImages(position));

        int dp8 = getResources().getDimensionPixelSize(R.dimen.dp_8);

        // Nested scrolling is turned off so that the grid scrolls with the outer NestedScrollView.
        // The GridLayoutManager lays the images out three per row.
        mRvLogo.setNestedScrollingEnabled(false);
        mRvLogo.addItemDecoration(new Api21ItemDivider(0, dp8, dp8));
        mRvLogo.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRvLogo.setAdapter(logoAdapter);

        mMapRoot.setScrollView(mScrollView);
        AMapOptions aMapOptions = AMapView.defaultOptions(17.0f);
        aMapView = new AMapView(getContext(), aMapOptions);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        aMapView.setLayoutParams(layoutParams);
        mMapRoot.addView(aMapView);
        // Starts the map's lifecycle with no saved state, so nothing from an earlier instance is
        // restored.
        aMapView.onCreate(null);

        AMap aMap = aMapView.getMap();
        // Map labels use the language code of Locale.CHINESE, which is "zh".
        aMap.setMapLanguage(Locale.CHINESE.getLanguage());
        UiSettings settings = aMap.getUiSettings();
        settings.setScaleControlsEnabled(false);
        // All gestures are switched off first, and zoom and scroll are turned back on below.
        // Calling setAllGesturesEnabled after those lines would switch them off again.
        settings.setAllGesturesEnabled(false);

        settings.setMyLocationButtonEnabled(false);
        settings.setZoomControlsEnabled(false);
        settings.setZoomInByScreenCenter(false);
        settings.setCompassEnabled(false);

        settings.setZoomGesturesEnabled(true);//放大缩小
        settings.setScrollGesturesEnabled(true);//移动地图
        settings.setZoomControlsEnabled(false);
        //自定义定位蓝点图标
        MyLocationStyle myLocationStyle = new MyLocationStyle();

        myLocationStyle.myLocationType(1);
        myLocationStyle
                .strokeWidth(2f);
        // The outline and the fill of the location circle use the same colour resource.
        myLocationStyle.strokeColor(ContextCompat.getColor(getContext(), R.color.blue_1676e4));
        myLocationStyle.radiusFillColor(ContextCompat.getColor(getContext(), R.color.blue_1676e4));
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.img_my_location));
        myLocationStyle.showMyLocation(true);

        // The custom style is applied before the location layer is enabled on the next line.
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        // The listener fires only on later changes, so until the first toggle both views keep the
        // visibility set in the layout. When checked, the close reason is hidden and the follow
        // detail is shown; when unchecked, the reverse happens.
        mSwitchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mEtCloseReason.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                mRlFollowDetail.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });


        //配置面板可用
        initPhrasePanel();
        // Starts the title at zero images. For example, a count of 2 passes "2/5" to the
        // tip_img_size format string.
        showImageCount(0);
        // The effective result label is preselected, so getResult returns 10 until the user picks
        // the other label.
        mTvFollowResultEff.setSelected(true);
        mTvFollowResultNormal.setSelected(false);
    }

    @Override
    public void setInventoryText(String text) {
        mTvStoreInventory.setText(text);

    }

    /**
     * Handles clicks from the inventory, follow-detail and confirm views; any other id does
     * nothing.
     */
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.layout_auth_inventory: {
                getPresenter().openInventoryAuth();
                break;
            }
            case R.id.rl_follow_detail: {
                getPresenter().openEmployeeList();
                break;
            }
            case R.id.tv_ok: {
                getPresenter().showAlertDialog();
                break;

            }

        }
    }

    /**
     * Keeps exactly one of the two result labels selected. getResult reads only
     * mTvFollowResultEff, so the normal label's state affects only what is shown.
     */
    public void dispatchFollwResultAction(View v) {
        switch (v.getId()) {
            case R.id.tv_follw_result_normal:
                mTvFollowResultEff.setSelected(false);
                mTvFollowResultNormal.setSelected(true);
                break;
            case R.id.tv_follw_result_eff:
                mTvFollowResultEff.setSelected(true);
                mTvFollowResultNormal.setSelected(false);
                break;
        }
    }

    public void locationAgain() {
        getPresenter().refreshLocation();
    }

    @Override
    public String getCause() {
        // Returned untrimmed, unlike getFollowTime.
        return mEtCloseReason.getText().toString();
    }

    @Override
    public String getFollowTime() {
        // Leading and trailing whitespace is removed, so an entry made only of spaces returns an
        // empty string.
        return mEtFollowTime.getText().toString().trim();
    }

    @Override
    public int getPersonnelType() {
        // Returns 1 when the switch is on (follow-person picker shown) and 0 when it is off (close
        // reason shown).
        return mSwitchCompat.isChecked() ? 1 : 0;
    }

    @Override
    public String getContent() {
        return mEdtTrace.getText().toString();
    }

    @Override
    public int getResult() {
        // Returns 10 when the effective label is selected and 20 otherwise.
        return mTvFollowResultEff.isSelected() ? 10 : 20;
    }

    @Override
    public void reloadPhrases() {
        // Reloads the phrases every time, unlike the focus listener in initPhrasePanel, which
        // loads them only when none are held.
        mPhraseView.refresh();
    }

    public final void initPhrasePanel() {
        // The first focus on the trace field loads phrases only if none are held yet. The phrase
        // container is shown only while the field has focus.
        mEdtTrace.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && !mPhraseView.hasPhrases()) {
                mPhraseView.refresh();
            }
            mLayoutEmotion.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
        });

        // getContext() must be an Activity here, or the cast throws ClassCastException.
        KeyboardHelper keyboardHelper = KeyboardHelper.create((Activity) getContext());
        keyboardHelper.setContentView(mScrollView);
        keyboardHelper.bindEditText(mEdtTrace);
        keyboardHelper.bindToggle(mIvEmotion);
        keyboardHelper.setKeyboardView(mLayoutEmotion);

        // KeyboardHelper receives the scroll view as its content, the trace field, the toggle
        // icon, the container view and, as its panel, the phrase list.
        keyboardHelper.setPanel(mPhraseView);
        mPhraseView.setCallback(new SelectPresenter.SelectCallback() {
            @Override
            public void onSelect(Phrase phrase) {
                // Appends the chosen phrase and caps the text at 3000 characters. For example,
                // 2990 existing characters plus a 20-character phrase give 3010, which is cut to
                // 3000, so the last 10 characters of the phrase are lost.
                String traceText = mEdtTrace.getText().toString();
                traceText += phrase.getMessage();

                if (traceText.length() > 3000) {
                    traceText = traceText.substring(0, 3000);
                }
                mEdtTrace.setText(traceText);

                // After the text is replaced, the cursor is moved to the end of the new text.
                if (StringUtils.isNotEmpty(traceText)) {
                    mEdtTrace.setSelection(traceText.length());
                }
            }

            @Override
            public void onCancel() {
                // Cancelling the phrase panel opens the phrase manager instead of inserting
                // anything.
                getPresenter().openPhraseManager();
            }
        });
    }

    @Override
    public void setTalent(TalentInfo talentInfo) {
        // talentInfo must not be null. The "select member" prompt is replaced by the person's
        // details, and the position and phone rows are hidden when their values are empty or null.
        mTvSelectMember.setVisibility(View.GONE);
        mLlFollowContent.setVisibility(View.VISIBLE);
        mTvFollowName.setText(talentInfo.getFullName());
        //职位
        mTvFollowPosition.setVisibility(TextUtils.isEmpty(talentInfo.getPost()) ? View.GONE : View.VISIBLE);
        mTvFollowPosition.setText(talentInfo.getPost());
        mTvFollowPersonPhone.setText(talentInfo.getMobile());
        mTvFollowPersonPhone.setVisibility(TextUtils.isEmpty(talentInfo.getMobile()) ? View.GONE : View.VISIBLE);

    }

    @Override
    public void setFollowPersonnel(boolean enable) {
        // The inventory row is visible only while enable is true.
        mLayoutAuthInventory.setVisibility(enable ? View.VISIBLE : View.GONE);

    }

    @Override
    public void showImageCount(int count) {

        mTvImageTitle.setText(getString(R.string.tip_img_size, count + "/5"));


    }

    @Override
    public void showStatus(String address) {
        mTvLocation.setText(address);

    }

    @Override
    public void setLoading(boolean visible) {
        // The location-again view is shown while visible is true and hidden otherwise.
        mViewLocationAgain.setVisibility(visible ? View.VISIBLE : View.GONE);

    }

    @Override
    public void showImages(ArrayList<String> imgUrls) {

        // Replaces the grid's data with the given URLs. The title count is set separately, through
        // showImageCount.
        logoAdapter.setData(imgUrls);
    }
}
