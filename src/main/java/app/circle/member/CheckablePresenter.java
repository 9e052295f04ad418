package app.circle.member;

import android.app.Activity;

import com.synovia.crm.app.circle.entity.Member;
import com.synovia.crm.entity.CheckableIdName;
import com.synovia.http.entity.Page;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Display side of the member picker: the group filter and popup, the group or parent label, the
 * refresh indicator and a paged member list.
 */
public abstract class CheckablePresenter extends BasePresenter<CheckableView> {

    public CheckablePresenter(Activity activity, CheckableView mView) {
        super(activity, mView);
    }

    public abstract void setFilterVisible(boolean visible);

    public abstract void showCheckables(List<CheckableIdName> checkableIdNames);

    public abstract void handleCheckable(CheckableIdName checkableIdName);

    public abstract void setRefreshing(boolean refreshing);

    public abstract void showGroupSelect(boolean show);

    /**
     * Label of the opened parent, shown while showGroupSelect is off.
     */
    public abstract void setParentName(String name);

    public abstract void showMembers(List<Member> members, Page page);

    public abstract void handlePage(Page page);

}
