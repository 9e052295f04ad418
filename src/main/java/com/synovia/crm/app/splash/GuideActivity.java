/*
 * Finishes as soon as it is created, returning RESULT_OK to its caller without setting any content
 * of its own.
 */
package com.synovia.crm.app.splash;

import android.os.Bundle;
import android.support.annotation.Nullable;

import app.base.BaseActivity;

public class GuideActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK);
        finish();
    }
}
