/*
 * An activity that shows one diagnosis record. It sets the result layout, builds a ResultView,
 * lets ARouter inject record from the Intent, and then binds the record into the view.
 */
package com.synovia.crm.app.store.diagnose;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.crm.R;
import com.synovia.crm.app.store.diagnose.entity.Record;

import app.base.BaseActivity;
import app.store.diagnose.DiagnoseBaseView;

import com.alibaba.android.arouter.launcher.ARouter;

public class ResultPresenter extends BaseActivity implements DiagnoseBaseView {

    public ResultView view;

    public Record record;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialize this Activity.
        setContentView(R.layout.activity_diagnose_result);
        // Create the view.
        view = new ResultView(this, this);
        // Inject autowired fields.
        ARouter.getInstance().inject(this);
        // Injection must run first, because bind reads the record's fields directly.
        view.bind(record);
    }
}
