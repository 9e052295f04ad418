/*
 * Opens the shipment tracking page: after base setup and ARouter injection it sets the layout,
 * builds a LogisticsView with this activity as both host and delegate, and hands it
 * mLogisticsDetails to lay out one page per shipment.
 */
package com.synovia.crm.app.order.logistics;

import android.os.Bundle;
import android.support.annotation.Nullable;

import app.base.BaseActivity;
import app.order.logistics.LogisticsListContract;
import app.order.logistics.LogisticsListPresenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;
import com.synovia.crm.app.order.entity.LogisticsDetail;

import java.util.ArrayList;

/**
 * 物流详情页
 */
public class LogisticsActivity extends BaseActivity implements LogisticsListContract {

    public ArrayList<LogisticsDetail> mLogisticsDetails;

    public LogisticsListPresenter mLogisticsView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);

        setContentView(R.layout.activity_logistics);
        mLogisticsView = new LogisticsView(this, this);

        // mLogisticsDetails must be non-null here, since showLogisticsList reads its size before
        // anything else.
        mLogisticsView.showLogisticsList(mLogisticsDetails);
    }

}
