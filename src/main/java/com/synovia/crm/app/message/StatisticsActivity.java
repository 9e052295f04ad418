package com.synovia.crm.app.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.message.list.OrderStatisticsPresenter;
import app.message.list.OrderStatisticsView;
import com.synovia.crm.R;
import com.synovia.crm.app.message.entity.Statistics;
import com.synovia.crm.app.message.entity.Team;
import com.synovia.http.MessageCallback;

import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The day's statistics that a push (type 2) opens: the figures of the day in KEY_LONG (epoch
 * seconds) for the user and, for a lead, for the team, whose members who have not signed open
 * in the member list.
 */
public class StatisticsActivity extends BaseActivity implements OrderStatisticsView {

    public OrderStatisticsPresenter view;

    public long time;

    public Statistics statistics;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_message_statistics);
        view = new StatisticsView(this, this);

        time = getIntent().getLongExtra("KEY_LONG", System.currentTimeMillis() / 1000);
        view.setDate(time);
        view.setLoading(true);
        refresh();
    }

    @Override
    public void refresh() {
        Kalle.get(ApiUrls.MESSAGE_STATISTICS)
                .param("date", time)
                .tag(this)
                .perform(new MessageCallback<Statistics>(this) {
                    @Override
                    public void onResponse(SimpleResponse<Statistics, String> response) {
                        if (response.isSucceed()) {
                            statistics = response.succeed();
                            view.showStatistics(statistics);
                        } else {
                            view.showError(response.failed());
                        }
                        view.setLoading(false);
                    }
                });
    }

    /**
     * The team block (shown only once statistics with a team have loaded) opens the members who
     * have not clocked in (1), not signed at a store (2) or not written the day's log (3).
     */
    @Override
    public void openUnMemberList(int type) {
        Team team = statistics.getTeam();
        List<String> staffIds = type == 1 ? team.getClockInIds() : type == 2 ? team.getClockShopIds() : team.getWorkLogIds();
        Intent intent = new Intent(this, UnMemberListActivity.class);
        intent.putExtra("KEY_INTEGER", type);
        intent.putStringArrayListExtra("KEY_OBJECT", new ArrayList<>(staffIds));
        startActivity(intent);
    }
}
