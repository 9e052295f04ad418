package app.circle.member;

import android.app.Activity;

import com.synovia.crm.app.circle.entity.Member;
import com.synovia.crm.entity.CheckableIdName;
import com.synovia.http.entity.Page;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Two flows share one CheckableView: choosing CheckableIdName entries and saving them, and a
 * paged, keyword-searchable member list.
 */
public abstract class CheckablePresenter extends BasePresenter<CheckableView> {

    public CheckablePresenter(Activity activity, CheckableView mView) {
        super(activity, mView);
    }

    public abstract void requestCheckables(boolean isRefresh);

    public abstract void showCheckables(List<CheckableIdName> checkableIdNames);

    public abstract void handleCheckable(CheckableIdName checkableIdName);

    public abstract void requestSave(boolean isRefresh);

    public abstract void requestMembers(boolean isRefresh);

    /**
     * Keyword search for the member list, beside the paged requestMembers flow.
     */
    public abstract void requestByKeyword(String keyword);

    public abstract void showMembers(List<Member> members, Page page);

    public abstract void handlePage(Page page);

}
