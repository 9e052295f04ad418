package app.mine.follow.detail;

import android.app.Activity;

import com.synovia.crm.app.mine.entity.DailyDetail;
import com.synovia.crm.app.mine.entity.Trace;
import com.synovia.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Display side for DailyDetailView. Subclasses render traces, images and the detail, and switch
 * the editing, loading and empty states.
 */
public abstract class DailyDetailPresenter extends BasePresenter<DailyDetailView> {

    public DailyDetailPresenter(Activity activity, DailyDetailView callback) {
        super(activity, callback);
    }

    /**
     * 显示留痕数据
     */
    public abstract void showTraces(List<Trace> traces);

    /**
     * 显示图片附件
     */
    public abstract void showImages(ArrayList<String> images);
    /**
     * 绑定签到、日志详情数据
     */
    public abstract void bindDetail(DailyDetail detail);


    /**
     * 显示日期
     */
    public abstract void showDate(String date);

    /**
     * 设置表单可编辑状态
     */
    public abstract void setEditable(boolean enabled);

    /**
     * 显示或隐藏加载框
     */
    public abstract void setLoading(boolean loading);

    /**
     * 显示空白页面
     */
    public abstract void setEmpty(boolean empty);

}
