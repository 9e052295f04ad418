package com.synovia.crm.app.sign;

import android.os.Bundle;
import android.support.annotation.Nullable;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.sign.ui.SignMapView;
import app.sign.ui.TodaySignFragment;
import app.sign.ui.TodaySignFragment2;

import com.synovia.crm.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts two pages for one work log and switches between them each time switchPage is called.
 */
public class TodaySignDetailActivity extends BaseActivity implements SignMapView {

    public TodaySignView signView;
    public boolean toggled;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_sign_detail);
        // Both fragments get the same work log id. It is null when the extra is absent.
        String workLogId = getIntent().getStringExtra("KEY_STRING");
        signView = new TodaySignView(this, this);
        // true means the next switchPage goes to page 1.
        toggled = true;
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(TodaySignFragment.newInstance(workLogId));
        fragments.add(TodaySignFragment2.newInstance(workLogId));
        signView.setupPages(getSupportFragmentManager(), fragments);
    }

    @Override
    public void switchPage() {
        // Alternates pages 1, 0, 1 and so on. The flag is kept here and is not read back from the
        // pager.
        if (toggled) {
            signView.selectPage(1);
        } else {
            signView.selectPage(0);
        }
        toggled = !toggled;
    }
}
