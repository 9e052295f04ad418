/*
 * Presenter for the team list screen, which offers two mutually exclusive filters, by job and by
 * type. initView sets up the list, starts the first load with no filter and requests the job list.
 * Each popup pick stores the chosen filter in jobId or type, resets the other filter and its label
 * to the "all" string, and asks the TeamView to reload. jobName and typeName hold the labels each
 * popup receives as its current choice, and pull-to-refresh reloads with whatever filter is
 * stored.
 */
package com.synovia.crm.app.mine.team.select;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.Job;
import com.synovia.crm.app.mine.entity.Team;
import com.synovia.crm.app.mine.team.MyTeamAdapter;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import app.mine.team2.OptionListBuilder;
import app.mine.team2.TeamPresenter;
import app.mine.team2.TeamView;
import app.scroll.SlideScrollListener;

import java.util.List;

public class MyTeamFragmentView extends TeamPresenter {

    /**
     * Filled by MyTeamFragmentView_ViewBinding, along with the other two view fields.
     */
    SwipeRecyclerView mRecyclerView;

    SwipeRefreshLayout mRefreshLayout;

    /**
     * Anchor below which both filter popups drop down.
     */
    View mFilterView;

    private MyTeamAdapter adapter;
    /**
     * Job id sent to loadTeamsByFilter; null means no job filter.
     */
    private String jobId;
    /**
     * Label of the current job choice, passed to the job popup as its selected entry.
     */
    private String jobName;
    /**
     * Type code sent to loadTeamsByFilter: null, "1" or "2".
     */
    private String type;
    /**
     * Label of the current type choice, passed to the type popup as its selected entry.
     */
    private String typeName;

    public MyTeamFragmentView(View view, TeamView baseView) {
        super(view, baseView);

        initView();
    }

    @Override
    public void showParentName(String parentName) {
        // Null or empty names are dropped rather than shown as a blank toast.
        if (!TextUtils.isEmpty(parentName)) {
            showToast(parentName);
        }
    }

    @Override
    public void showTeams(List<Team> teams) {
        adapter.setTeams(teams);
    }

    @Override
    public void setHeaderView(View headerView) {
        // setOnScrollListener replaces any scroll listener set earlier through this method, so
        // only the latest header is tracked.
        mRecyclerView.setOnScrollListener(new SlideScrollListener(headerView));
    }

    @Override
    public void setRefreshing(boolean isRefresh) {
        mRefreshLayout.setRefreshing(isRefresh);
    }

    @Override
    public void showEmptyState(boolean isEmpty, boolean hasMore) {
        mRecyclerView.loadMoreFinish(isEmpty, hasMore);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);

        // The menu search item and the search button in filterData open the same search route.
        if (item.getItemId() == R.id.action_search) {
            ARouter.getInstance().build("/app/mine/myteam/search").navigation();
        }
    }

    public void filterData(View view) {
        int id = view.getId();
        if (id == R.id.fl_job_filter) {
            showJobFilter();
        } else if (id == R.id.fl_type_filter) {
            showTypeFilter();
        } else if (id == R.id.for_type_search_button) {
            ARouter.getInstance().build("/app/mine/myteam/search").navigation();
        }
    }

    /**
     * 刷新
     */
    @Override
    public void notifyTeamsChanged() {
        adapter.notifyDataSetChanged();
    }

    private void showJobFilter() {
        final List<Job> jobs = getView().getJobs();
        // If no job list is available, the tap is ignored.
        if (jobs == null) {
            return;
        }

        // Popup entries mirror jobs by index, so the picked index maps straight back to jobs to
        // get the id.
        String[] workBenches = new String[jobs.size()];
        for (int index = 0; index < workBenches.length; index++) {
            workBenches[index] = jobs.get(index).getName();
        }

        View view = View.inflate(getContext(), R.layout.mine_team_select_filter_content_layout, null);
        OptionListBuilder builder = new OptionListBuilder(view.findViewById(R.id.qfe_id_v_list_content), workBenches, jobName);

        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        builder.setListener((view1, index) -> {

            setRefreshing(true);
            jobId = jobs.get(index).getId();
            // Picking a job clears the type filter and resets its label to the "all" string.
            type = null;
            typeName = getString(R.string.common_hint_all);
            getView().loadTeamsByFilter(jobId, type);
            popupWindow.dismiss();

            // Set after dismiss; since the popup is rebuilt on every opening, only the next
            // opening shows the new choice.
            jobName = workBenches[index];
        });
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Setting a background drawable lets outside touches dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.showAsDropDown(mFilterView);
    }

    private void showTypeFilter() {
        View view = View.inflate(getContext(), R.layout.mine_team_select_filter_content_layout, null);

        final String[] types = getContext().getResources().getStringArray(R.array.mine_team_search_filter_type_array);
        OptionListBuilder builder = new OptionListBuilder(view.findViewById(R.id.qfe_id_v_list_content), types, typeName);

        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        builder.setListener((view1, index) -> {
            // Index 0 clears the type filter, while 1 and 2 send "1" and "2"; every pick clears
            // the job filter. Any index past 2 only closes the popup.
            switch (index) {
                case 1:
                    setRefreshing(true);

                    type = "1";
                    jobId = null;
                    jobName = getString(R.string.common_hint_all);
                    typeName = types[1];
                    getView().loadTeamsByFilter(jobId, type);
                    break;

                case 2:
                    setRefreshing(true);

                    type = "2";
                    jobId = null;
                    jobName = getString(R.string.common_hint_all);
                    typeName = types[2];
                    getView().loadTeamsByFilter(jobId, type);
                    break;

                case 0:
                    setRefreshing(true);

                    type = null;
                    jobId = null;
                    jobName = getString(R.string.common_hint_all);
                    typeName = types[0];
                    getView().loadTeamsByFilter(jobId, type);
                    break;
            }
            popupWindow.dismiss();
        });
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.showAsDropDown(mFilterView);
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getView().loadMore());

        adapter = new MyTeamAdapter(getContext());
        adapter.setOnItemClickListener((view1, index) -> getView().callMember(index));
        adapter.setOnItemLongClickListener((view1, index) -> getView().openTeam(index));
        mRecyclerView.setAdapter(adapter);

        mRefreshLayout.setOnRefreshListener(() -> getView().loadTeamsByFilter(jobId, type));

        // Both labels start as the common_hint_all string, to match the unfiltered first load
        // below.
        jobName = getString(R.string.common_hint_all);
        typeName = getString(R.string.common_hint_all);

        // auto refresh
        setRefreshing(true);
        // The spinner is shown before the first load, which runs with jobId and type still null;
        // loadJobs supplies the list that the job popup reads.
        getView().loadTeamsByFilter(jobId, type);
        getView().loadJobs();
    }
}
