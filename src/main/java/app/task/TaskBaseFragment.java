package app.task;

import android.view.View;

import app.base.BaseFragment;

/**
 * Common base for task tabs, so TaskTabPresenter.setupTabs can host record and target tabs
 * together.
 */
public abstract class TaskBaseFragment extends BaseFragment {
    /**
     * Sets header view to this fragment.
     */
    public abstract void setHeaderView(View headerView);
}
