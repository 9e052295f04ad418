/*
 * Declares the rendering side used by LogisticsFragment. It is built from the fragment's root View
 * and its LogisticsContract, and it shows the tracking states of a LogisticsInfo list and the
 * fields of one LogisticsDetail. The fragment calls showTrackInfo before showDetail.
 */
package app.order.logistics;

import android.view.View;

import com.synovia.crm.app.order.entity.LogisticsDetail;
import com.synovia.crm.app.order.entity.LogisticsInfo;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Define the logistic's presenter.
 */

public abstract class LogisticsPresenter extends BasePresenter<LogisticsContract> {

    public LogisticsPresenter(View view, LogisticsContract logisticsInfo) {
        super(view, logisticsInfo);
    }

    /**
     * 显示物流信息
     *
     * @param logisticsDetail 物流详情
     */
    public abstract void showDetail(LogisticsDetail logisticsDetail);

    /*
     * 展示物流状态。
     *
     * @param logisticsList 物流状态列表。
     */
    public abstract void showTrackInfo(List<LogisticsInfo> logisticsList);

}
