/*
 * Abstract presenter bound to ToolsView2 that exposes, through public methods, the view and the
 * menu inflater it gets from BasePresenter.
 */
package app.tools;

import android.app.Activity;
import android.view.MenuInflater;

import com.synovia.mvp.BasePresenter;

/**
 * Presenter完成工具设置
 */
public abstract class ToolsPresenter extends BasePresenter<ToolsView2> {
    public ToolsPresenter(Activity activity, ToolsView2 view) {
        super(activity, view);
    }

    public ToolsView2 getToolsView() {
        return getView();
    }

    public MenuInflater getInflater() {
        return getMenuInflater();
    }
}
