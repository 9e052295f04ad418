/*
 * The display side of the add-follow-record screen, parameterised by the TraceAddPresenter it
 * calls for actions. Subclasses fill in how the follow method, talent name and picture list are
 * shown. Toolbar menu clicks arrive at onMenuItemClick and go to handleMenuItem, which does
 * nothing unless a subclass overrides it.
 */
package common.app.module.page.talent.trace;

import android.app.Activity;
import android.view.MenuItem;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * 添加达人跟进记录界面的显示层。
 */
public abstract class TraceAddDisplay extends BasePresenter<TraceAddPresenter> {

    /**
     * Hands the activity and the action interface to BasePresenter.
     */
    public TraceAddDisplay(Activity activity, TraceAddPresenter presenter) {
        super(activity, presenter);
    }

    /**
     * 显示选中的跟进方式
     */
    public abstract void setFollowMethodText(String followMethod);

    /**
     * 显示达人名称
     */
    public abstract void setTalentName(String name);

    /**
     * 显示图片
     */
    public abstract void showPictures(List<String> pictures);

    /**
     * Toolbar menu clicks.
     */
    public void handleMenuItem(MenuItem menuItem) {
    }

    @Override
    public void onMenuItemClick(MenuItem item) {
        // Routes every menu click to the overridable hook; the default hook ignores it.
        handleMenuItem(item);
    }
}
