/*
 * Presenter for the team screen, which sets up the swipe-refresh list, its load-more footer and
 * two filter popups. It turns user actions into calls on the TeamView it was given. Construction
 * runs initViews, which shows the refresh spinner and triggers the first team load and the job
 * load. Pull-to-refresh repeats the load with the gradeId and businessType stored here. Each
 * filter popup sets one filter, resets the other and reloads, and the label fields remember the
 * chosen option text for OptionListBuilder the next time a popup opens.
 */
package com.synovia.crm.app.mine.team;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.Job;
import com.synovia.crm.app.mine.entity.Team;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import app.mine.team2.OptionListBuilder;
import app.mine.team2.TeamPresenter;
import app.mine.team2.TeamView;
import app.scroll.SlideScrollListener;

import java.util.List;

/**
 * 我的团队列表
 */
public class MyTeamView extends TeamPresenter {

    /**
     * Filled by MyTeamView_ViewBinding, together with mRefreshLayout and mFilterView.
     */
    public SwipeRecyclerView mRecyclerView;
    public SwipeRefreshLayout mRefreshLayout;

    /**
     * The anchor that both filter popups drop down below.
     */
    public View mFilterView;

    public MyTeamAdapter adapter;

    /**
     * Filter that pull-to-refresh sends again. Choosing a job clears businessType, and choosing a
     * type clears gradeId.
     */
    public String gradeId;
    public String businessType;
    /**
     * Text of the chosen option in each popup; both start as the 'all' string.
     */
    public String typeLabel;
    public String jobLabel;

    public MyTeamView(Activity activity, TeamView view) {
        super(activity, view);

        initViews();
    }

    public final void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        MMLoadMoreView mmLoadMoreView = new MMLoadMoreView(getContext());
        mRecyclerView.addFooterView(mmLoadMoreView);
        mRecyclerView.setLoadMoreView(mmLoadMoreView);
        // Reaching the footer asks the activity for the next page.
        mRecyclerView.setLoadMoreListener(() -> getView().loadMore());

        adapter = new MyTeamAdapter(getContext());
        // The holder fires clickListener from the contact icon and longClickListener from a plain
        // tap on the row root. A row tap therefore opens the member's team, and the icon dials the
        // member.
        adapter.setOnItemClickListener((view, viewIndex) -> getView().callMember(viewIndex));
        adapter.setOnItemLongClickListener((view, viewIndex) -> getView().openTeam(viewIndex));
        mRecyclerView.setAdapter(adapter);

        mRefreshLayout.setOnRefreshListener(() -> getView().loadTeamsByFilter(gradeId, businessType));

        jobLabel = getString(R.string.all);
        typeLabel = getString(R.string.all);
        // The spinner is turned on before the first load, and the activity's callback turns it
        // off.
        setRefreshing(true);
        getView().loadTeamsByFilter(gradeId, businessType);
        // Jobs load alongside the teams; the job popup does nothing until this request has filled
        // the list.
        getView().loadJobs();
    }

    @Override
    public void showParentName(String parentName) {
        if (!TextUtils.isEmpty(parentName)) showToast(parentName);
    }

    @Override
    public void showTeams(List<Team> teams) {
        adapter.setTeams(teams);
    }

    @Override
    public void setHeaderView(View view) {
        mRecyclerView.setOnScrollListener(new SlideScrollListener(view));
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showEmptyState(boolean isEmpty, boolean loadMoreEnable) {
        // Tells the load-more footer whether the list is empty and whether more pages exist.
        mRecyclerView.loadMoreFinish(isEmpty, loadMoreEnable);
    }

    @Override
    public void notifyTeamsChanged() {
        // Redraws every row after loadMore has appended to the list the adapter already holds.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreateMenu(Menu menu) {
        super.onCreateMenu(menu);
        getMenuInflater().inflate(R.menu.mine_my_team, menu);
    }

    @Override
    public void onMenuItemSelected(MenuItem item) {
        super.onMenuItemSelected(item);
        if (item.getItemId() == R.id.action_search) {
            ARouter.getInstance().build("/app/mine/myteam/search").navigation();
        }
    }

    /**
     * 过滤数据
     *
     * @param view UI
     */
    public void filterData(View view) {
        // Picks the popup from the clicked filter entry's id; any other id is ignored.
        switch (view.getId()) {
            case R.id.ll_job:
                showJobFilter();
                break;
            case R.id.ll_team_type:
                showTypeFilter();
                break;
        }
    }

    /**
     * 显示员工的职位筛选
     */
    public final void showJobFilter() {
        final List<Job> jobs = getView().getJobs();
        // No popup opens until loadJobs has succeeded.
        if (jobs == null) return;
        final String[] names = new String[jobs.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = jobs.get(i).getName();
        }
        View contentView = View.inflate(getContext(), R.layout.mine_dialog_job_filter, null);
        OptionListBuilder builder = new OptionListBuilder((LinearLayout) contentView.findViewById(R.id.ll_content), names, jobLabel);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        builder.setListener((view, viewIndex) -> {
            setRefreshing(true);
            // Index 0 is the 'all' entry from loadJobs, so its id becomes gradeId. Any job choice
            // also clears the business type and resets its label.
            gradeId = jobs.get(viewIndex).getId();
            businessType = null;
            typeLabel = getString(R.string.all);
            getView().loadTeamsByFilter(gradeId, businessType);
            popupWindow.dismiss();
            // Set after the load starts; it is read only when the popup is built again.
            jobLabel = names[viewIndex];
        });
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set along with outside touch, so a tap outside the popup closes
        // it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.showAsDropDown(mFilterView);
    }

    /**
     * 显示团队类型筛选
     */
    public final void showTypeFilter() {
        View contentView = View.inflate(getContext(), R.layout.mine_dialog_job_filter, null);
        final String[] names = getContext().getResources().getStringArray(R.array.mine_team_type);
        OptionListBuilder builder = new OptionListBuilder((LinearLayout) contentView.findViewById(R.id.ll_content), names, typeLabel);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        builder.setListener((view1, viewIndex) -> {
            // Index 0 clears the business type, and 1 and 2 send "1" and "2". Each of these cases
            // also clears the job filter, and any other index only dismisses the popup.
            switch (viewIndex) {
                case 0:
                    setRefreshing(true);
                    businessType = null;
                    gradeId = null;
                    jobLabel = getString(R.string.all);
                    typeLabel = names[0];
                    getView().loadTeamsByFilter(gradeId, businessType);
                    break;
                case 1:
                    setRefreshing(true);
                    businessType = "1";
                    gradeId = null;
                    jobLabel = getString(R.string.all);
                    typeLabel = names[1];
                    getView().loadTeamsByFilter(gradeId, businessType);
                    break;
                case 2:
                    setRefreshing(true);
                    businessType = "2";
                    gradeId = null;
                    jobLabel = getString(R.string.all);
                    typeLabel = names[2];
                    getView().loadTeamsByFilter(gradeId, businessType);
                    break;
            }
            popupWindow.dismiss();
        });
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.showAsDropDown(mFilterView);
    }
}
