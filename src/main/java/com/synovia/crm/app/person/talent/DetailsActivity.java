/*
 * Shows one talent's header (photo, name, sex icon and phone) above two tabs that switch between a
 * trace fragment and a profile fragment. The talent id comes from the launching intent through
 * ARouter injection and is handed to both fragments. The profile fragment reports the loaded
 * talent through infoListener, which fills the header and stores the talent for the copy and call
 * actions. fragments holds the trace fragment at index 0 and the profile fragment at index 1.
 * fragmentIndex records which one showFragment last displayed and is saved across recreation.
 */
package com.synovia.crm.app.person.talent;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.synovia.crm.R;
import com.synovia.crm.app.person.talent.entity.TalentInfo;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.talent.profile.TalentProfileFragment;
import app.talent.trace.TalentTraceFragment;
import app.util.KeyboardUtils;
import app.util2.SnackbarUtils;

import java.util.ArrayList;
import java.util.List;

public class DetailsActivity extends BaseActivity {

    private static final String INSTANCE_FRAGMENT_INDEX = "INSTANCE_FRAGMENT_INDEX";

    public String talentId;

    public Toolbar mToolbar;
    public ImageView mIvHeader;
    public TextView mTvName;
    public ImageView mIvSex;
    public TextView mTvBirthday;
    public TextView mTvPhone;

    public TextView mTvTrace;
    public TextView mTvProfile;

    public Unbinder unbinder;

    public List<BaseFragment> fragments = new ArrayList<>();
    public FragmentManager fragmentManager;
    public int fragmentIndex;

    public TalentInfo talent;

    private PopupWindow copyWindow;

    /**
     * Receives the loaded talent and stores it in talent. Until this runs, copy and the call
     * button do nothing.
     */
    public TalentProfileFragment.InfoCallback infoListener = new TalentProfileFragment.InfoCallback() {
        @Override
        public void onTalentLoaded(TalentInfo talentInfo) {

            Glide.with(DetailsActivity.this)
                    .load(talentInfo.getPhoto())
                    .error(R.drawable.ic_def_talent)
                    .placeholder(R.drawable.ic_def_talent)
                    .dontAnimate()
                    .into(mIvHeader);
            talent = talentInfo;
            mTvName.setText(talentInfo.getFullName());
            // Sex 1 shows the male icon, 2 shows the female icon, and any other value hides the
            // icon.
            switch (talentInfo.getSex()) {
                case 1:
                    mIvSex.setVisibility(View.VISIBLE);
                    mIvSex.setImageResource(R.drawable.ic_male);
                    break;
                case 2:
                    mIvSex.setVisibility(View.VISIBLE);
                    mIvSex.setImageResource(R.drawable.ic_female);
                    break;
                default:
                    mIvSex.setVisibility(View.GONE);
                    break;
            }
            String mobile = talentInfo.getMobile();
            // The whole phone row, which is the parent of mTvPhone, is hidden when the mobile is
            // null or empty.
            if (TextUtils.isEmpty(mobile)) {
                ((View) mTvPhone.getParent()).setVisibility(View.GONE);
            } else {
                ((View) mTvPhone.getParent()).setVisibility(View.VISIBLE);
                mTvPhone.setText(mobile);
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.talent_activity_details);

        unbinder = ButterKnife.bind(this);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finishActivity();
            }
        });
        mToolbar.setTitle(R.string.title_detail_talent);

        // Injection must run before the fragments below are created, since both of them receive
        // talentId.
        ARouter.getInstance().inject(this);

        fragmentManager = getSupportFragmentManager();
        if (savedInstanceState == null) {
            TalentTraceFragment traceFragment = new TalentTraceFragment();
            traceFragment.setTalentId(talentId);
            fragments.add(traceFragment);
            TalentProfileFragment profileFragment = new TalentProfileFragment();
            profileFragment.setTalentId(talentId);
            profileFragment.setCallback(infoListener);
            fragments.add(profileFragment);
            // Add the profile fragment first, then switch to the trace tab shortly after.
            mTvProfile.performClick();
            // On entry fragmentIndex is 0 and the trace fragment is not yet added, so the profile
            // click hides nothing and leaves fragmentIndex at 1. The delayed trace click then adds
            // the trace fragment, hides the profile one and sets fragmentIndex back to 0. If
            // onDestroy has already unbound the views, mTvTrace is null and the check skips the
            // click.
            mTvProfile.postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (mTvTrace != null) {
                        mTvTrace.performClick();
                    }
                }
            }, 250);
        } else {
            // Reuse the fragments restored by the fragment manager where present.
            TalentTraceFragment traceFragment = (TalentTraceFragment) fragmentManager.
                    findFragmentByTag(TalentTraceFragment.class.getSimpleName());
            // The lookup tags are the class simple names that showFragment uses when adding, so
            // restored instances are found again, and a missing one is created fresh.
            if (traceFragment == null) {
                traceFragment = new TalentTraceFragment();
            }
            traceFragment.setTalentId(talentId);
            fragments.add(traceFragment);
            TalentProfileFragment profileFragment = (TalentProfileFragment) fragmentManager.
                    findFragmentByTag(TalentProfileFragment.class.getSimpleName());
            if (profileFragment == null) {
                profileFragment = new TalentProfileFragment();
            }
            profileFragment.setTalentId(talentId);
            profileFragment.setCallback(infoListener);
            fragments.add(profileFragment);
            // getInt returns 0 when the key is absent. No transaction runs here: only the tab
            // highlights are set, and the fragments keep whatever the fragment manager restored.
            fragmentIndex = savedInstanceState.getInt(INSTANCE_FRAGMENT_INDEX);
            switch (fragmentIndex) {
                case 0:
                    mTvTrace.setSelected(true);
                    mTvProfile.setSelected(false);
                    break;
                case 1:
                    mTvTrace.setSelected(false);
                    mTvProfile.setSelected(true);
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        // The copy popup is dismissed here so its window is not left showing after the activity
        // goes away.
        if (copyWindow != null) {
            copyWindow.dismiss();
        }
        super.onDestroy();

        // Unbinding nulls the view fields, and the delayed trace click in onCreate checks for
        // that.
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the shown tab index so that onCreate can restore the tab highlights.
        outState.putInt(INSTANCE_FRAGMENT_INDEX, fragmentIndex);
        super.onSaveInstanceState(outState);
    }

    public final void showFragment(BaseFragment baseFragment, int index) {

        BaseFragment fragment = null;
        if (fragmentIndex >= 0) {
            fragment = fragments.get(fragmentIndex);
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The current fragment is hidden only when it is visible. The target is shown if it is
        // already added; otherwise it is added under its class simple name, which is the tag
        // onCreate looks up after recreation.
        if (fragment != null && fragment.isVisible()) {
            transaction.hide(fragment);
        }
        if (baseFragment.isAdded()) {
            transaction.show(baseFragment);
        } else {
            transaction.add(R.id.content, baseFragment, baseFragment.getClass().getSimpleName());
        }
        // commitAllowingStateLoss does not throw when state has already been saved, which the
        // delayed trace click can hit. A change committed then may be lost on recreation.
        transaction.commitAllowingStateLoss();
        fragmentIndex = index;
    }

    public boolean copy(View anchor) {

        // Long-click handler for the phone text that shows a copy popup under anchor. Returning
        // true consumes the long click, so no ordinary click follows it.
        final View contentView = View.inflate(this, R.layout.talent_menu_popup, null);
        final PopupWindow window = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        // A background drawable is set so that, together with setOutsideTouchable, touches outside
        // the popup dismiss it.
        window.setBackgroundDrawable(new ColorDrawable());
        contentView.findViewById(R.id.tv_copy).setOnClickListener((view) -> {
            // Copies only after the talent has loaded, and the popup is dismissed either way.
            if (talent != null) {
                KeyboardUtils.copyToClipboard(this, talent.getMobile());
                SnackbarUtils.showSnackbar(mTvPhone, R.string.tips_copy);
            }
            window.dismiss();
        });
        window.showAsDropDown(anchor);
        // Only the latest popup is kept for dismissal in onDestroy.
        copyWindow = window;
        return true;
    }

    public void onViewClick(View view) {

        switch (view.getId()) {
            case R.id.iv_phone:
                // The call dialog needs a loaded talent, so a tap before infoListener runs does
                // nothing.
                if (talent != null) {

                    showCallDialog(talent.getMobile());
                }
                break;
            case R.id.tv_trace:
                mTvTrace.setSelected(true);
                mTvProfile.setSelected(false);
                // Index 0 is the trace fragment and index 1 the profile fragment, matching the
                // order in which onCreate adds them to fragments.
                showFragment(fragments.get(0), 0);
                break;
            case R.id.tv_profile:
                mTvTrace.setSelected(false);
                mTvProfile.setSelected(true);
                showFragment(fragments.get(1), 1);
                break;
        }
    }
}
