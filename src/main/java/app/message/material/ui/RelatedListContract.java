package app.message.material.ui;

import com.synovia.mvp.BaseView;

/**
 * Actions of the related material list; positions index the loaded material list and, for images,
 * that material's URL list.
 */
public interface RelatedListContract extends BaseView {

    /**
     * 加载首页数据.
     */
    void loadFirstPage();

    /**
     * 显示图片浏览界面.
     *
     * @param listPosition Position in Material list.
     * @param imagePosition Position in Image list.
     */
    void previewImage(int listPosition, int imagePosition);

    /**
     * 加载下一页数据.
     */
    void loadNextPage();

    /**
     * 播放视频.
     *
     * @param listPosition Position in Material list.
     */
    void playVideo(int listPosition);

    /**
     * 分享素材.
     *
     * @param listPosition Position in Material list.
     */
    void shareMaterial(int listPosition);
}
