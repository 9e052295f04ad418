package common.app.module.page.talent.trace;

import android.app.Activity;
import android.view.MenuItem;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * 添加达人跟进记录界面的显示层。
 */
public abstract class TraceAddDisplay extends BasePresenter<TraceAddPresenter> {

    public TraceAddDisplay(Activity activity, TraceAddPresenter presenter) {
        super(activity, presenter);
    }

    /**
     * 显示选中的跟进方式
     */
    public abstract void selectFilter(String item);

    /**
     * 清除跟进方式
     */
    public abstract void removeFilter(String item);

    /**
     * 显示图片
     */
    public abstract void showFilterItems(List<String> items);

    /**
     * Toolbar menu clicks.
     */
    public void handleMenuItem(MenuItem menuItem) {
    }

    @Override
    public void onMenuItemClick(MenuItem item) {
        handleMenuItem(item);
    }
}
