package app.mine.team2;

import android.app.Activity;

import com.synovia.crm.app.mine.entity.Team;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Display contract for the member list: entries, row redraw, empty and load-more state and refresh
 * indicator.
 */
public abstract class MemberListPresenter extends BasePresenter<MemberListView> {

    public MemberListPresenter(Activity activity, MemberListView view) {
        super(activity, view);
    }

    public abstract void showMembers(List<Team> members);

    public abstract void notifyMembersChanged();

    public abstract void showEmptyState(boolean isEmpty, boolean canLoadMore);

    public abstract void setRefreshing(boolean refreshing);

}
