package app.circle.presenter;

import com.synovia.mvp.BaseView;

/**
 * 圈子列表的协议
 */
public interface CircleListView extends BaseView {

    /**
     * 加载过滤选项
     */
    void loadFilterItems();

    /**
     * 设置对象类型
     *
     * @param objectType 对象类型
     */
    void setObjectType(String objectType);

    /**
     * 加载圈子列表
     */
    void loadCircleList();

    /**
     * 日期区间选择器
     */
    void pickDateRange();

    /**
     * 打开成员选择器
     */
    void openMemberSelect();

    /**
     * 加载更多圈子
     */
    void loadMoreCircles();

    /**
     * 打开圈子条目详情
     *
     * @param position 圈子条目索引
     */
    void openCircleItem(int position);

    /**
     * 预览圈子实例的图片
     *
     * @param position 圈子实例索引
     * @param index    预览的图片索引
     */
    void previewPictures(int position, int index);
}
