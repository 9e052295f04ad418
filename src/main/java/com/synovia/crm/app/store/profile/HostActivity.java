/*
 * Hosts the profile screen for one store. On creation the activity sets its layout and lets
 * ARouter fill storeId from the intent. It then hands that id to a new ProfileFragment through its
 * arguments bundle. A HostView presenter adds the fragment to the fl_container view.
 */
package com.synovia.crm.app.store.profile;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.crm.R;

import com.alibaba.android.arouter.launcher.ARouter;

import app.base.BaseActivity;
import store.profile.FragmentPresenter;
import store.profile.ProfileFragment;
import store.profile.ProfileFragmentView;

public class HostActivity extends BaseActivity implements ProfileFragmentView {

    public String storeId;

    public FragmentPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_host);
        // Injection must come before the bundle is built, or storeId would still be null when it
        // is copied into the fragment arguments.
        ARouter.getInstance().inject(this);

        presenter = new HostView(this, this);

        Bundle bundle = new Bundle();
        bundle.putString("KEY_STORE_ID", storeId);

        ProfileFragment profileFragment = new ProfileFragment();
        profileFragment.setArguments(bundle);

        presenter.showFragment(getSupportFragmentManager(), profileFragment);
    }
}
