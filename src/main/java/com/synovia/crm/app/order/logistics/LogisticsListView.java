/*
 * Presents the tracking of one shipment. The constructor gives the recycler a linear layout, adds
 * a header holding company and number fields, then attaches a LogisticsAdapter. showDetail fills
 * the header from a LogisticsDetail, and showTrackInfo hands track entries to the adapter and
 * redraws. Tapping the header icon asks the presenter to copy the logistics number.
 */
package com.synovia.crm.app.order.logistics;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.order.logistics.LogisticsContract;
import app.order.logistics.LogisticsPresenter;

import com.synovia.crm.R;
import com.synovia.crm.app.order.entity.LogisticsDetail;
import com.synovia.crm.app.order.entity.LogisticsInfo;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

/**
 * View of logistics detail information.
 */
public class LogisticsListView extends LogisticsPresenter {

    public SwipeRecyclerView mRecyclerView;

    public View headerView;
    public TextView companyText;
    public TextView numberText;

    public LogisticsAdapter adapter;

    public LogisticsListView(View root, LogisticsContract delegate) {
        super(root, delegate);

        // mRecyclerView is used right after super returns, so it has to be set by then.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);

        // initHeader runs before setAdapter, so the header is in place when the adapter is
        // attached.
        initHeader();

        adapter = new LogisticsAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showTrackInfo(List<LogisticsInfo> infos) {
        adapter.setInfos(infos);
        adapter.notifyDataSetChanged();
    }

    /**
     * Final and called from the constructor, so a subclass cannot change this step of
     * construction.
     */
    public final void initHeader() {
        // Inflated against the recycler for its layout parameters but not attached; addHeaderView
        // below adds it.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.header_detail_logistics, mRecyclerView, false);

        companyText = headerView.findViewById(R.id.mTvCompany);
        numberText = headerView.findViewById(R.id.mTvNumber);

        View callImgView = headerView.findViewById(R.id.mIvCall);
        callImgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().copyLogisticsNo();
            }
        });

        mRecyclerView.addHeaderView(headerView);
    }

    @Override
    public void showDetail(LogisticsDetail detail) {
        companyText.setText(getString(R.string.txt_logistics_company, detail.getLogisticsCompany()));

        // TextUtils.isEmpty treats null and "" alike, so either one hides the number line, while
        // the company line is always set.
        if (TextUtils.isEmpty(detail.getLogisticsNo())) {
            numberText.setVisibility(View.GONE);
        } else {
            numberText.setVisibility(View.VISIBLE);
            numberText.setText(getString(R.string.txt_logistics_number, detail.getLogisticsNo()));
        }
    }

}
