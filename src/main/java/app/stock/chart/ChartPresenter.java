/*
 * Abstract presenter bound to ChartView; it declares nothing beyond the BasePresenter wiring.
 */
package app.stock.chart;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

public abstract class ChartPresenter extends BasePresenter<ChartView> {

    public ChartPresenter(Activity activity, ChartView mView) {
        super(activity, mView);
    }

}
