/*
 * Actions of the backlog view: filter by status, page forward, refresh, choose a team, check or
 * uncheck a row by position.
 */
package app.backlog.presenter;

import com.synovia.mvp.BaseView;

/**
 * {@link BacklogPresenter} 管理的视图的基本协议
 */
public interface BacklogView extends BaseView {

    void setStatus(int status);

    void loadMore();

    void refresh();

    void selectTeam();

    void setItemChecked(int position, boolean checked);
}
