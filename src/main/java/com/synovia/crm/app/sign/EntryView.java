/*
 * Holds the view side of the sign entry screen: the clock text, the sign records list with a
 * load-more footer, the sign-type label and the sign button. Record taps and sign taps go to the
 * presenter through getPresenter, which calls showPage and refreshRecords.
 */
package com.synovia.crm.app.sign;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.synovia.crm.R;
import com.synovia.crm.app.sign.entity.SignRecord;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.sign.ui.SignRecordPresenter;
import app.sign.ui.SignRecordView;

import java.util.List;

public class EntryView extends SignRecordPresenter {

    public TextView mTvTime;

    public SwipeRecyclerView mRecyclerView;

    public TextView mTvCheckType;

    public FrameLayout mVieSignIn;

    public RecordAdapter mAdapter;

    public EntryView(Activity activity, SignRecordView recordView) {
        super(activity, recordView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The same footer view is added to the list and also used as its load-more view, so it
        // shows the loading state.
        MMLoadMoreView footer = new MMLoadMoreView(getContext());
        mRecyclerView.addFooterView(footer);
        mRecyclerView.setLoadMoreView(footer);
        mAdapter = new RecordAdapter(getContext());
        // The item callback's third value is passed on as the image index for showPage.
        mAdapter.setItemListener((view, position, mode) -> getPresenter().showPage(position, mode));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void setDateText(String text) {
        mTvTime.setText(text);
    }

    @Override
    public void showRecords(List<SignRecord> records) {
        // The adapter keeps the given list, and notifyDataSetChanged redraws every row.
        mAdapter.setRecords(records);
        mAdapter.notifyDataSetChanged();
        // A null or empty list counts as empty data. The false passed below tells the footer that
        // there is no more to load.
        boolean isEmptyData = records == null || records.isEmpty();
        mRecyclerView.loadMoreFinish(isEmptyData, false);
    }

    @Override
    public void setLoading(boolean loading) {
        // true enables the sign button, so setLoading(true) is what allows signing.
        mVieSignIn.setEnabled(loading);
    }

    public void signAction(View view) {
        // Only the sign button's id starts the sign flow; any other view passed in is ignored.
        if (view.getId() == R.id.vie_sign_in) {
            getPresenter().refreshRecords();
        }
    }

    @Override
    public void selectTab(int position) {
        // Only positions 1 and 2 change the label text and background; any other value leaves the
        // label as it was.
        switch (position) {
            case 1:
                mTvCheckType.setText(getString(R.string.sign_entry_string));
                mTvCheckType.setBackground(getDrawable(R.drawable.ic_sign_entry_drawable));
                break;
            case 2:
                mTvCheckType.setText(getString(R.string.sign_entry_string_2));
                mTvCheckType.setBackground(getDrawable(R.drawable.ic_sign_entry_drawable_2));
                break;
        }
    }
}
