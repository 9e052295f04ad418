/*
 * Hosts a PosterDetailFragment for one poster in a plain fragment container. onCreate injects the
 * poster from the intent through ARouter, creates a PosterPresenter with this activity as its
 * view, then puts the fragment into R.id.content.
 */
package com.synovia.crm.app.activity.poster;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.crm.R;
import com.synovia.crm.app.activity.entity.Poster;

import com.alibaba.android.arouter.launcher.ARouter;
import app.base.BaseActivity;
import app.activity.view.SimpleView;
import app.activity.view.poster.PosterDetailFragment;
import app.activity.view.poster.PosterPresenter;

public class PosterDetailComActivity extends BaseActivity implements SimpleView {

    public Poster poster;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);

        // This must run before the fragment is created, because poster is set only by this
        // injection.
        ARouter.getInstance().inject(this);

        // 绑定presenter
        new PosterPresenter(this, this);

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content, PosterDetailFragment.newInstance(poster))
                .commit();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
