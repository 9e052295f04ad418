package app.mine.follow;

import com.synovia.mvp.BaseView;

/**
 * View contract for the follow screen: empty state, a count to show, and ending the loading
 * indicator.
 */
public interface FollowActivityView extends BaseView {

    void showEmpty();

    void showCount(int count);

    void hideLoading();

}
