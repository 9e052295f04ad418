/*
 * Hosts the store search screen. After onCreate fills its fields from the launch extras, it builds
 * two fragments with the same arguments and hands them to the presenter to show as tabs. The store
 * select fragment is added first and the parent store fragment second, so they sit at pages 0 and
 * 1.
 */
package com.synovia.crm.app.store.select.store;

import com.synovia.crm.R;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.store.auth.StoreFragmentPresenter;
import app.store.auth.StoreMarkerView;
import app.store.select.search.ParentStoreFragment;
import app.store.select.search.StoreSelectFragment;

import java.util.ArrayList;
import java.util.List;

public class SearchStoreActivity extends BaseActivity implements StoreMarkerView {

    /**
     * These five fields are filled by ARouter injection in onCreate and read by initFragments.
     */
    public int storeType;
    public int index;

    public AMapLocation location;
    public int objectType;
    public boolean flag;

    public StoreFragmentPresenter presenter;

    public List<BaseFragment> fragments;

    /**
     * The location read from KEY_OBJECT is passed on under KEY_DATA. Both bundles carry identical
     * values, so the two fragments differ only in class.
     */
    public final void initFragments() {
        fragments = new ArrayList<>();

        Bundle param = new Bundle();
        param.putInt("KEY_INTEGER", storeType);
        param.putInt("KEY_INDEX", index);
        param.putParcelable("KEY_DATA", location);
        param.putInt("KEY_OBJECT_TYPE", objectType);
        param.putBoolean("KEY_BOOLEAN", flag);
        StoreSelectFragment storeSelectFragment = BaseFragment.createFragmentWithArgs(StoreSelectFragment.class, param);
        fragments.add(storeSelectFragment);

        Bundle parentParam = new Bundle();
        parentParam.putInt("KEY_INTEGER", storeType);
        parentParam.putInt("KEY_INDEX", index);
        parentParam.putParcelable("KEY_DATA", location);
        parentParam.putInt("KEY_OBJECT_TYPE", objectType);
        parentParam.putBoolean("KEY_BOOLEAN", flag);
        ParentStoreFragment parentStoreFragment = BaseFragment.createFragmentWithArgs(ParentStoreFragment.class, parentParam);
        fragments.add(parentStoreFragment);

        presenter.showStoreTabs(getSupportFragmentManager(), fragments);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_store_search);
        // Injection must come before initFragments, which copies the injected fields into the
        // fragment arguments. presenter must also exist before that call, because initFragments
        // calls showStoreTabs on it.
        ARouter.getInstance().inject(this);
        presenter = new SearchActivityView(this, this);

        initFragments();
    }

}
