/*
 * Abstract presenter for MemberView, bound through BasePresenter; subclasses show the refresh
 * state and a member list with its Page and handle that page, for example for loading more.
 */
package app.circle.member;

import android.app.Activity;

import com.synovia.crm.app.circle.entity.Member;
import com.synovia.http.entity.Page;

import com.synovia.mvp.BasePresenter;

import java.util.List;

public abstract class MemberPresenter extends BasePresenter<MemberView> {

    public MemberPresenter(Activity activity, MemberView mView) {
        super(activity, mView);
    }

    public abstract void setRefreshing(boolean refreshing);

    public abstract void showMembers(List<Member> members, Page page);

    public abstract void handlePage(Page page);

}
