/*
 * Shows a poster in two tabs, its detail and its form. onCreate injects the poster through
 * ARouter, builds both fragments from it and hands them to PosterDetailFormView, which places them
 * in a ViewPager with tab titles.
 */
package com.synovia.crm.app.activity.poster;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.crm.R;
import com.synovia.crm.app.activity.entity.Poster;

import com.alibaba.android.arouter.launcher.ARouter;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.activity.view.FilterView;
import app.activity.view.FilterPresenter;
import app.activity.view.poster.PosterDetailFragment;
import app.activity.view.poster.PosterFormFragment;

import java.util.ArrayList;
import java.util.List;

public class PosterDetailFormActivity extends BaseActivity implements FilterView {

    public Poster poster;

    public FilterPresenter formView;
    public List<BaseFragment> fragments;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_pager);

        // Injection must come before the fragment list, and the KEY_DATA extra must be present,
        // since poster.getId() is called right after.
        ARouter.getInstance().inject(this);

        formView = new PosterDetailFormView(this, this);

        // Fragment order sets tab order, and each fragment is matched by position to a title in
        // the poster_detail_title array.
        fragments = new ArrayList<>();
        fragments.add(PosterDetailFragment.newInstance(poster));
        fragments.add(PosterFormFragment.newInstance(poster.getId()));

        formView.showFilters(getSupportFragmentManager(), fragments);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
