/*
 * Shows a company header and two tabs, a profile and a talent list, each a fragment given the
 * company id from the launching Intent. The header fills in only when the profile fragment reports
 * loaded data through profileListener, and that data also enables the phone action. Tabs swap
 * fragments by hiding the current one and showing or adding the other, tracked by currentIndex.
 * currentIndex is saved with the instance state, so a recreated activity re-finds the fragments by
 * tag and restores the tab highlight.
 */
package com.synovia.crm.app.person.company;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;
import com.synovia.crm.app.person.company.entity.CompanyInfo;
import com.synovia.crm.app.person.company.profile.CompanyProfileFragment;
import com.synovia.crm.app.person.company.talent.CompanyTalentFragment;
import app.base.BaseActivity;
import app.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 公司.
 */

public class CompanyActivity extends BaseActivity {

    /**
     * Package-private so the ARouter injector can set it from the Intent; it is null when the
     * extra is absent.
     */
    String companyId;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_tag)
    TextView mTvTag;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_profile)
    TextView mTvProfile;
    @BindView(R.id.tv_talent)
    TextView mTvTalent;

    /**
     * Stays null until the profile fragment reports its data, so taps on the phone line do nothing
     * before then.
     */
    private CompanyInfo companyInfo;
    private Unbinder unbinder;

    private FragmentManager fragmentManager;
    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Index into fragments of the tab now shown: 0 for profile, 1 for talent.
     */
    private int currentIndex;

    private CompanyProfileFragment.CompanyProfileListener profileListener =
            new CompanyProfileFragment.CompanyProfileListener() {
                @Override
                public void onProfileLoaded(CompanyInfo companyInfo) {
                    CompanyActivity.this.companyInfo = companyInfo;

                    mTvName.setText(companyInfo.getCompanyName());

                    String type = companyInfo.convertType(getResources());
                    if (TextUtils.isEmpty(type)) {
                        mTvTag.setVisibility(View.GONE);
                    } else {
                        mTvTag.setVisibility(View.VISIBLE);
                        mTvTag.setText(type);
                    }

                    String areaName = companyInfo.getAreaName();
                    String address = companyInfo.getAddress();
                    // Area and address are joined with empty parts skipped, so the line hides only
                    // when both are empty; area A1 with no address shows just A1.
                    String fullAddress = (TextUtils.isEmpty(areaName) ? "" : areaName) +
                            (TextUtils.isEmpty(address) ? "" : address);
                    if (TextUtils.isEmpty(fullAddress)) {
                        mTvAddress.setVisibility(View.GONE);
                    } else {
                        mTvAddress.setVisibility(View.VISIBLE);
                        mTvAddress.setText(fullAddress);
                    }

                    String legal = companyInfo.getLegal();
                    String contact = companyInfo.getContact();
                    // The phone line shows when either the legal person or the contact is present;
                    // both go into one formatted string, with a missing one passed in unchanged.
                    if (TextUtils.isEmpty(legal) && TextUtils.isEmpty(contact)) {
                        mTvPhone.setVisibility(View.GONE);
                    } else {
                        mTvPhone.setVisibility(View.VISIBLE);
                        mTvPhone.setText(getString(R.string.app_company_legal_person, legal, contact));
                    }
                }
            };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_company);
        // Injection has to run before the fragments are built, since they take companyId.
        ARouter.getInstance().inject(this);
        unbinder = ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CompanyActivity.this.navigateBack();
            }
        });

        fragmentManager = getSupportFragmentManager();
        fragments = new ArrayList<>();
        // On a fresh start the fragments are created in tab order and the profile tab is clicked,
        // which goes through onViewClick to add the profile fragment.
        if (savedInstanceState == null) {
            // 公司.
            CompanyProfileFragment profileFragment = new CompanyProfileFragment();
            profileFragment.setCompanyId(companyId);
            profileFragment.setProfileListener(profileListener);
            fragments.add(profileFragment);
            // 招聘.
            CompanyTalentFragment talentFragment = new CompanyTalentFragment();
            talentFragment.setCompanyId(companyId);
            fragments.add(talentFragment);

            mTvProfile.performClick();
        } else {
            // 公司.
            CompanyProfileFragment fragment = (CompanyProfileFragment) fragmentManager.findFragmentByTag(CompanyProfileFragment
                    .class.getSimpleName());
            if (fragment == null) {
                fragment = new CompanyProfileFragment();
            }
            fragment.setCompanyId(companyId);
            fragment.setProfileListener(profileListener);
            fragments.add(fragment);
            // 招聘.
            CompanyTalentFragment talentFragment = (CompanyTalentFragment) fragmentManager.findFragmentByTag(CompanyTalentFragment
                    .class.getSimpleName());
            if (talentFragment == null) {
                talentFragment = new CompanyTalentFragment();
            }
            talentFragment.setCompanyId(companyId);
            fragments.add(talentFragment);

            // Only the tab highlight is restored, and no switch runs; the restored fragments keep
            // their own shown or hidden state. Values other than 0 or 1 leave both tabs
            // unselected.
            currentIndex = savedInstanceState.getInt("INSTANCE_FRAGMENT_INDEX");
            switch (currentIndex) {
                case 0:
                    mTvProfile.setSelected(true);
                    mTvTalent.setSelected(false);
                    break;
                case 1:
                    mTvProfile.setSelected(false);
                    mTvTalent.setSelected(true);
                    break;
            }
        }
    }

    private void switchFragment(BaseFragment willShowFragment, int willShowIndex) {
        BaseFragment willHideFragment = null;
        // On the first switch currentIndex is 0 and the profile fragment is not yet visible, so
        // nothing is hidden and it is simply added.
        if (currentIndex >= 0) {
            willHideFragment = fragments.get(currentIndex);
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (willHideFragment != null && willHideFragment.isVisible()) {
            transaction.hide(willHideFragment);
        }
        if (willShowFragment.isAdded()) {
            transaction.show(willShowFragment);
        } else {
            // The tag is the class simple name, which onCreate uses to find the fragment again
            // after recreation.
            transaction.add(R.id.content_frame, willShowFragment, willShowFragment.getClass().getSimpleName());
        }
        // fragment切换.
        transaction.commitAllowingStateLoss();
        currentIndex = willShowIndex;
    }

    @OnClick({R.id.tv_phone, R.id.tv_profile, R.id.tv_talent})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_phone:
                if (companyInfo != null) {
                    // Only the contact is passed to showCallDialog, although the line also shows
                    // the legal person.
                    showCallDialog(companyInfo.getContact());
                }
                break;
            case R.id.tv_profile:
                mTvProfile.setSelected(true);
                mTvTalent.setSelected(false);
                switchFragment(fragments.get(0), 0);
                break;
            case R.id.tv_talent:
                mTvProfile.setSelected(false);
                mTvTalent.setSelected(true);
                switchFragment(fragments.get(1), 1);
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("INSTANCE_FRAGMENT_INDEX", currentIndex);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
