package app.circle.member;

import com.synovia.mvp.BaseView;

/**
 * View side of the member list driven by MemberPresenter.
 */
public interface MemberView extends BaseView {

    void setTabIndex(int tabIndex);

    void setKeyword(String keyword);

    void showProgress();

    void hideProgress();

    void showEmpty();

}
