package app.tools.home;

import android.view.View;

import com.synovia.crm.app.tools.entity.ToolsItem;

import com.synovia.mvp.BasePresenter;

import java.util.List;

public abstract class ToolsPresenter extends BasePresenter<ToolsPageView> {

    public ToolsPresenter(View mRootView, ToolsPageView mPageView) {
        super(mRootView, mPageView);
    }

    /**
     * Called with the full tool list each time the view is created. Positions later sent to
     * openTool index this list.
     */
    public abstract void showTools(List<ToolsItem> toolsItemList);
}
