package app.image;

/**
 * 带消息提示的TabButton。
 */
public interface BadgeTab {

    /**
     * 设置tab是否被选中。
     *
     * @param selected 是/否。
     */
    void setSelected(boolean selected);

    /**
     * tab是否被选中。
     *
     * @return 是/否。
     */
    boolean isSelected();

    /**
     * 消息提示改变时反映。
     *
     * @param count 总数。
     */
    void setBadgeCount(int count);

    /**
     * 点击事件
     */
    void click();

    /**
     * 设置tab点击监听器。
     *
     * @param listener 点击监听器。
     */
    void setOnTabClickListener(OnTabClickListener listener);

    /**
     * 获取Tab所在的位置。
     *
     * @return Tab所在的位置。
     */
    int getPosition();

    /**
     * Tab点击事件监听器。
     */
    interface OnTabClickListener {
        /**
         * Tab点击时调用。
         *
         * @param tab tab。
         */
        void onTabClick(BadgeTab tab);
    }

}
