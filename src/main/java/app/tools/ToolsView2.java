package app.tools;

import com.synovia.mvp.BaseView;

/**
 * 展示全部工具列表
 */
public interface ToolsView2 extends BaseView {

    /**
     * 刷新Tool列表
     */
    void refreshTools();

    /**
     * 添加ToolItem
     */
    void onToolAdded(int adapterPosition);

    /**
     * 移除ToolItem
     */
    void onToolRemoved(int adapterPosition);

    /**
     * 将Tool移动到新的位置
     */
    void moveTool(int fromPosition, int toPosition);
}
