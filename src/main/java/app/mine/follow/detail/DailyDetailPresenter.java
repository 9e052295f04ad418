package app.mine.follow.detail;

import android.app.Activity;

import com.synovia.crm.app.mine.entity.DailyDetail;
import com.synovia.crm.app.mine.entity.Trace;
import com.synovia.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Display side for DailyDetailView. Subclasses render traces, images and the detail, and switch
 * the day sections and the today work log input.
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
     * Shows or hides the sign and tomorrow-visit-plan sections.
     */
    public abstract void setDaySectionsVisible(boolean visible);

    /**
     * Checks or unchecks the today work log switch.
     */
    public abstract void setWorkLogSwitchChecked(boolean checked);

    /**
     * Shows or hides the today work log input.
     */
    public abstract void setWorkLogInputVisible(boolean visible);

}
