package com.synovia.crm.app.store.star;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.crm.R;

import app.base.BaseActivity;

/**
 * The brands of a star record, handed over by the star page as KEY_OBJECT.
 */
public class BrandActivity extends BaseActivity implements store.star.BrandView {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_star_brand);
        new BrandView(this, this).showBrands(getIntent().getParcelableArrayListExtra("KEY_OBJECT"));
    }
}
