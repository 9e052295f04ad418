package common.app.module.page.talent.trace;

import com.synovia.mvp.BaseView;

/**
 * 添加达人跟进记录界面的操作。
 */
public interface TraceAddPresenter extends BaseView {

    /**
     * 选择跟进方式
     */
    void showFollowMethodDialog();

    /**
     * 添加图片
     */
    void pickImages();

    /**
     * 预览图片
     */
    void openGallery(int position);

    /**
     * 删除图片
     */
    void removePicture(int position);

    /**
     * 提交跟进结果和内容
     */
    void submitFollow(int result, String content);
}
