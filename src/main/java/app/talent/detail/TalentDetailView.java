package app.talent.detail;

import com.synovia.mvp.BaseView;

/**
 * 达人详情页。
 */
public interface TalentDetailView extends BaseView {

    /**
     * 打开达人编辑页面。
     */
    void openEditPage();

    /**
     * 打开聊天。
     */
    void openChat();

    /**
     * 打开照片预览。
     */
    void openPhotoPreview();

    /**
     * 打开名片预览。
     */
    void openCardGallery();

    /**
     * 打开全部市场清单。
     */
    void openMarketList();

    /**
     * 显示空白页。
     */
    void showEmptyView();

    /**
     * 显示基本信息。
     *
     * @param id       达人ID；
     * @param nickname 达人昵称；
     * @param realname 达人姓名；
     * @param sex      达人性别；
     * @param duty     达人工作；
     * @param email    达人邮箱；
     * @param phone    达人电话；
     * @param wechat   达人微信；
     * @param address  达人住址；
     * @param type     达人类型；
     */
    void showBasicInfo(String id, String nickname, String realname, int sex,
                       String duty, String email, String phone, String wechat, String address, int type);

    /**
     * 选中当前标签。
     *
     * @param position 标签位置；
     */
    void showTab(int position);

    /**
     * 显示数量。
     */
    void showCount(int count);

    /**
     * 显示状态空白页。
     */
    void showEmptyState();

    /**
     * 刷新完成。
     */
    void finishRefresh();

    /**
     * 隐藏加载状态。
     */
    void hideProgress();
}
