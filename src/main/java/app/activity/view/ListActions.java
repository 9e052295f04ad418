/*
 * View callbacks for a list screen: choose a tab, refresh, reset.
 */
package app.activity.view;

import com.synovia.mvp.BaseView;

public interface ListActions extends BaseView {

    void selectTab(int position);

    void refresh();

    void reset();
}
