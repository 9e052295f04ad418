/*
 * Abstract visit clock-in presenter bound to a View. It also acts as the ClockImageView and must
 * accept the list of visit purposes.
 */
package app.sign.clockin.ui;

import android.view.View;

import com.synovia.crm.app.sign.entity.VisitPurpose;
import com.synovia.mvp.BasePresenter;

import java.util.List;

public abstract class ClockRecordPresenter extends BasePresenter<ClockRecordView> implements ClockImageView {
    /**
     * 构造方法
     *
     * @param view  页面View
     */
    public ClockRecordPresenter(View owner, ClockRecordView view) {
        super(owner, view);
    }

    public abstract void setPurposes(List<VisitPurpose> purposes);
}
