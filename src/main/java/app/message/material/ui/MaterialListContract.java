package app.message.material.ui;

import com.synovia.mvp.BaseView;

/**
 * User actions of a material list; list positions index the loaded material list, image positions
 * that material's URL list.
 */
public interface MaterialListContract extends BaseView {

    /**
     * 加载首页数据.
     */
    void loadFirstPage();

    /**
     * 显示图片预览界面.
     *
     * @param listPosition Position in RecyclerView.
     * @param imagePosition Position in Images.
     */
    void previewImage(int listPosition, int imagePosition);

    /**
     * 加载下一页数据.
     */
    void loadNextPage();

    /**
     * 播放视频.
     *
     * @param listPosition Position in RecyclerView.
     */
    void playVideo(int listPosition);

    /**
     * 分享素材.
     *
     * @param listPosition Position in RecyclerView.
     */
    void shareMaterial(int listPosition);
}
