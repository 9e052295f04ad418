package app.goods.category;

import com.synovia.mvp.BaseView;

/**
 * Category picker view that tracks checked index, level and tab.
 */
public interface CategoryView2 extends BaseView {

    void showProgress();

    void setCheckedIndex(int index);

    void setLevel(int level);

    void setTabIndex(int tabIndex);

}
