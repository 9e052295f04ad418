package app.message.material.ui;

import com.synovia.mvp.BaseView;

/**
 * Actions of the search screen; setKeyword stores the keyword, loadFirstPage loads the first page
 * of results for it and loadNextPage continues it.
 */
public interface SearchContract extends BaseView {

    /**
     * Stores the keyword of the search.
     *
     * @param keyword Key of search.
     */
    void setKeyword(String keyword);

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
     * Loads the first page of results.
     */
    void loadFirstPage();
}
