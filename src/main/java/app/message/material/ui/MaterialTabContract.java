package app.message.material.ui;

import com.synovia.mvp.BaseView;

/**
 * Host side of the material tabs, where each tab page is identified by its title.
 */
public interface MaterialTabContract extends BaseView {

    /**
     * Opens the material search page.
     */
    void openSearch();

    /**
     * 查询指定标题的位置.
     */
    int indexOfTitle(String name);

    /**
     * 获取标题列表.
     */
    String[] getTitles();
}
