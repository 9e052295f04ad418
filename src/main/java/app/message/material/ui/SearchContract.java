package app.message.material.ui;

import com.synovia.mvp.BaseView;

/**
 * Actions of the search screen; search starts a query by keyword, loadNextPage continues it, and
 * clearResults empties the result list.
 */
public interface SearchContract extends BaseView {

    /**
     * 查询数据.
     *
     * @param keyword Key of search.
     */
    void search(String keyword);

    /**
     * 加载下一页数据.
     */
    void loadNextPage();

    /**
     * 播放视频.
     *
     * @param position Position in list.
     */
    void playVideo(int position);

    /**
     * 显示图片预览界面.
     *
     * @param listPosition Position in RecyclerView.
     * @param imagePosition Position in Images.
     */
    void previewImage(int listPosition, int imagePosition);

    /**
     * 分享素材.
     *
     * @param position Position in list.
     */
    void shareMaterial(int position);

    /**
     * 清除结果列表.
     */
    void clearResults();
}
