/*
 * Shows a diagnosis record as a header, holding the name, score and radar chart, above a list of
 * its questions. The constructor builds the list and the header once. bind then fills both from a
 * Record and expands every question group.
 */
package com.synovia.crm.app.store.diagnose;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.synovia.crm.R;
import com.synovia.crm.app.store.diagnose.entity.Radar;
import com.synovia.crm.app.store.diagnose.entity.Record;
import com.synovia.widget.radar.RadarData;
import com.synovia.widget.radar.RadarView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.store.diagnose.DiagnoseBasePresenter;
import app.store.diagnose.DiagnoseBaseView;

import java.util.ArrayList;
import java.util.List;

public class ResultView extends DiagnoseBasePresenter {

    public SwipeRecyclerView mRecyclerView;

    public DiagnoseAdapter adapter;
    // Header.
    public TextView nameText, scoreText;
    public RadarView radarView;

    public ResultView(Activity context, DiagnoseBaseView view) {
        super(context, view);
        // Initialize SwipeRecyclerView.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DiagnoseAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        // Initialize Header.
        View header = LayoutInflater.from(getContext()).inflate(R.layout.layout_header_diagnose_result,
					mRecyclerView, false);
        nameText = header.findViewById(R.id.tv_name);
        scoreText = header.findViewById(R.id.tv_score);
        radarView = header.findViewById(R.id.radar_view);
        // The header is inflated with the recycler as parent but not attached, so it gets matching
        // layout params. addHeaderView then places it above the adapter rows.
        mRecyclerView.addHeaderView(header);
    }

    public void bind(Record record) {
        // Bind header data.
        nameText.setText(record.getDiagnoseName());
        scoreText.setText(record.getScore());
        // Each Radar becomes one RadarData, with its name as the title and its value, in the same
        // order as getRadars().
        List<RadarData> dataList = new ArrayList<>();
        for (Radar radar : record.getRadars()) {
            RadarData data = new RadarData();
            data.setTitle(radar.getName());
            data.setValue(radar.getValue());
            dataList.add(data);
        }
        radarView.setDataList(dataList);
        // Bind recycler view.
        List questions = record.getQuestions();
        adapter.setQuestions(questions);
        adapter.notifyDataSetChanged();
        // Expansion is posted so it runs after the list has taken in the new data. It expands
        // parents 0 through questions.size() - 1; for example, three questions give indices 0, 1
        // and 2.
        mRecyclerView.post(() -> {
            for (int i = 0; i < questions.size(); i++) {
                adapter.expandParent(i);
            }
        });
    }
}
