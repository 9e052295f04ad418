package com.synovia.crm.app.task;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.synovia.crm.R;

import app.base.BaseActivity;

/**
 * Task type picker: offers the types posted to a set of staff (1 and 3, as PostView labels them;
 * type 5 goes to one member and is picked through the member screen) and returns the chosen one
 * as KEY_INTEGER.
 */
public class TypePresenter extends BaseActivity implements View.OnClickListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_task_post_type);
        findViewById(R.id.mTvSales).setOnClickListener(this);
        findViewById(R.id.mTvAuth).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        setResult(RESULT_OK, new Intent().putExtra("KEY_INTEGER", view.getId() == R.id.mTvSales ? 1 : 3));
        finish();
    }
}
