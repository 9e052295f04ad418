/*
 * Empty view contract that only makes a type a BaseView for TraceTabPresenter.
 */
package app.mine.follow;

import com.synovia.mvp.BaseView;

public interface FollowFragmentView extends BaseView {
}
