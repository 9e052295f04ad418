package app.sign.ui;

import com.synovia.mvp.BaseView;

/**
 * Actions a clock page exposes to its presenter: submitting, taking, removing and previewing
 * photos, locating again, and opening the store, phrase, employee and inventory-auth screens.
 */
public interface ClockView extends BaseView {

    /**
     * 提交打卡
     *
     * @param content 跟进内容
     * @param remark  备注
     */
    void submitRecord(String content, String remark);

    /**
     * 选择门店
     */
    void chooseStore();

    /**
     * 删除图片
     *
     * @param position 图片位置
     */
    void removeImage(int position);

    /**
     * 预览图片
     *
     * @param position 图片位置
     */
    void previewImage(int position);

    /**
     * 拍照
     */
    void takePhoto();

    /**
     * 重新定位
     */
    void relocate();

    /**
     * 打开状态管理界面
     */
    void openPhraseManage();

    /**
     * 打开跟进人员选择界面
     */
    void chooseEmployee();

    /**
     * 打开盘点权限申请
     */
    void openInventoryAuth();
}
