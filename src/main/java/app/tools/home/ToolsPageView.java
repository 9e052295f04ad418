package app.tools.home;

import com.synovia.mvp.BaseView;

/**
 * Actions a tools presenter asks its host fragment to perform.
 */
public interface ToolsPageView extends BaseView {

    /**
     * position indexes the same list the presenter received in showTools.
     */
    void openTool(int position);

    void openQuickManage();
}
