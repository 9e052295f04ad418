/*
 * Shows one talent's detail screen: a header with avatar, name, sex and phone, and two tabs that
 * swap a trace fragment and a profile fragment inside R.id.content_frame. onCreate binds the
 * views, lets ARouter fill talentId and storeId, then builds both fragments or reuses the ones the
 * FragmentManager restored by tag. Tab clicks go through onViewClick to switchFragment, which
 * tracks the shown tab in selectedIndex, saved in onSaveInstanceState. The profile fragment hands
 * loaded data back through profileCallback, which fills the header and keeps the TalentInfo the
 * phone click needs.
 */
package com.synovia.crm.app.person.talent;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.synovia.crm.R;
import com.synovia.crm.app.person.talent.entity.TalentInfo;
import com.synovia.crm.app.person.talent.profile.TalentProfileFragment;
import com.synovia.crm.app.person.talent.trace.TalentTraceFragment;
import app.base.BaseActivity;
import app.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class TalentActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_user)
    ImageView mIvHeader;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.iv_sex)
    ImageView mIvSex;
    @BindView(R.id.tv_birthday)
    TextView mTvBirthday;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_trace)
    TextView mTvTrace;
    @BindView(R.id.tv_profile)
    TextView mTvProfile;

    /**
     * Filled by ARouter inject from the KEY_TALENT_ID and KEY_STORE_ID extras; they must be set
     * before the fragments receive them in onCreate.
     */
    String talentId;
    String storeId;

    /**
     * Bundle key for the index of the selected fragment
     */
    private static final String INSTANCE_FRAGMENT_INDEX = "INSTANCE_FRAGMENT_INDEX";

    private Unbinder unbinder;
    private TalentInfo talentInfo;
    /**
     * Index into fragments of the tab on screen, 0 for trace and 1 for profile; it starts at 0 and
     * is restored from the saved state.
     */
    private int selectedIndex;
    /**
     * Order is fixed by onCreate: trace at index 0, profile at index 1. onViewClick and the saved
     * index both depend on it.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;
    /**
     * Posted on first launch to switch to the trace tab after the profile tab; onDestroy removes
     * it so it cannot fire after the views are unbound.
     */
    private final Runnable selectTraceRunnable = new Runnable() {
        @Override
        public void run() {
            mTvTrace.performClick();
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_talent_details);
        unbinder = ButterKnife.bind(this);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNavigationClick();
            }
        });
        mToolbar.setTitle(R.string.app_title_talent_details);

        // Must run before the fragments are built, since they are given talentId and storeId from
        // here.
        ARouter.getInstance().inject(this);
        fragmentManager = getSupportFragmentManager();
        if (savedInstanceState == null) {
            TalentTraceFragment traceFragment = new TalentTraceFragment();
            traceFragment.setTalentId(talentId);
            traceFragment.setStoreId(storeId);
            fragments.add(traceFragment);

            TalentProfileFragment profileFragment = new TalentProfileFragment();
            profileFragment.setTalentId(talentId);
            profileFragment.setStoreId(storeId);
            profileFragment.setTalentProfileListener(profileCallback);
            fragments.add(profileFragment);

            // Clicking profile first adds the profile fragment so it can load the talent and
            // report back; 250 ms later trace is clicked. Traced: profile click, trace not yet
            // added so nothing hidden, selectedIndex becomes 1; trace click hides profile, adds
            // trace, selectedIndex becomes 0.
            mTvProfile.performClick();
            mTvProfile.postDelayed(selectTraceRunnable, 250L);
        } else {
            // After recreation, look up the fragments by the simple class name that switchFragment
            // used as their tag, so no duplicate is added. The ids and listener are set again on
            // whichever instance is used.
            TalentTraceFragment traceFragment = (TalentTraceFragment) fragmentManager.findFragmentByTag(TalentTraceFragment.class.getSimpleName());
            if (traceFragment == null) {
                traceFragment = new TalentTraceFragment();
            }
            traceFragment.setTalentId(talentId);
            traceFragment.setStoreId(storeId);
            fragments.add(traceFragment);

            TalentProfileFragment profileFragment = (TalentProfileFragment) fragmentManager.findFragmentByTag(TalentProfileFragment.class.getSimpleName());
            if (profileFragment == null) {
                profileFragment = new TalentProfileFragment();
            }
            profileFragment.setTalentId(talentId);
            profileFragment.setStoreId(storeId);
            profileFragment.setTalentProfileListener(profileCallback);
            fragments.add(profileFragment);

            // Only the tab highlight is restored here; a missing key reads as 0 (trace). Any index
            // other than 0 or 1 leaves both tabs unselected.
            selectedIndex = savedInstanceState.getInt(INSTANCE_FRAGMENT_INDEX);
            switch (selectedIndex) {
                case 0:
                    mTvTrace.setSelected(true);
                    mTvProfile.setSelected(false);
                    break;
                case 1:
                    mTvTrace.setSelected(false);
                    mTvProfile.setSelected(true);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Hides the fragment at selectedIndex if it is visible, then shows viewFragment if already
     * added or adds it, all in one transaction, and records position as the new selectedIndex.
     */
    private void switchFragment(BaseFragment viewFragment, int position) {
        BaseFragment fromFragment = null;
        if (selectedIndex >= 0) {
            fromFragment = fragments.get(selectedIndex);
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // On the first switch after launch, the fragment at index 0 is not added yet, so it is not
        // visible and nothing is hidden.
        if (fromFragment != null && fromFragment.isVisible()) {
            transaction.hide(fromFragment);
        }
        if (viewFragment.isAdded()) {
            transaction.show(viewFragment);
        } else {
            // The tag is the simple class name, which onCreate relies on to find the fragments
            // again after recreation.
            transaction.add(R.id.content_frame, viewFragment, viewFragment.getClass().getSimpleName());
        }

        // Allowing state loss lets the delayed trace click commit even if the state was already
        // saved, at the cost of that transaction possibly not surviving a restore.
        transaction.commitAllowingStateLoss();

        // Updated after the commit so the next switch hides the fragment shown now.
        selectedIndex = position;
    }

    @OnClick({R.id.tv_profile, R.id.tv_trace, R.id.tv_phone})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_phone:
                // Does nothing until profileCallback has delivered a TalentInfo.
                if (talentInfo != null) {
                    showCallDialog(talentInfo.getMobile());
                }
                break;
            case R.id.tv_trace:
                mTvTrace.setSelected(true);
                mTvProfile.setSelected(false);
                switchFragment(fragments.get(0), 0);
                break;
            case R.id.tv_profile:
                mTvTrace.setSelected(false);
                mTvProfile.setSelected(true);
                switchFragment(fragments.get(1), 1);
                break;
        }
    }

    /**
     * 回调，为详情赋值
     */
    private TalentProfileFragment.TalentProfileListener profileCallback = new TalentProfileFragment.TalentProfileListener() {
        @Override
        public void showTalentInfo(TalentInfo talentInfo) {
            // 头像
            Glide.with(TalentActivity.this).load(talentInfo.getPhoto())
                    .error(R.drawable.default_failed_avatar)
                    .bi(R.drawable.default_failed_avatar)
                    .eB().into(mIvHeader);
            TalentActivity.this.talentInfo = talentInfo;
            mTvName.setText(talentInfo.getFullName());
            // Sex 1 shows the man icon and 2 the woman icon; any other value hides the icon.
            switch (talentInfo.getSex()) {
                case 1:
                    mIvSex.setVisibility(View.VISIBLE);
                    mIvSex.setImageResource(R.drawable.app_ico_talent_sex_man);
                    break;
                case 2:
                    mIvSex.setVisibility(View.VISIBLE);
                    mIvSex.setImageResource(R.drawable.app_ico_talent_sex_woman);
                    break;
                default:
                    mIvSex.setVisibility(View.GONE);
                    break;
            }
            String mobilePhone = talentInfo.getMobile();
            // A null or empty mobile hides the phone view, so it cannot be clicked to start a
            // call.
            if (TextUtils.isEmpty(mobilePhone)) {
                mTvPhone.setVisibility(View.GONE);
            } else {
                // 手机按钮
                mTvPhone.setVisibility(View.VISIBLE);
                mTvPhone.setText(mobilePhone);
            }
        }
    };

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved so onCreate can restore which tab is highlighted after recreation.
        outState.putInt(INSTANCE_FRAGMENT_INDEX, selectedIndex);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removed before unbind, because the runnable's performClick would otherwise hit mTvTrace
        // after unbind has set it to null.
        mTvProfile.removeCallbacks(selectTraceRunnable);
        unbinder.unbind();
    }
}
