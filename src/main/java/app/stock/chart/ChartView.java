package app.stock.chart;

import com.synovia.mvp.BaseView;

/**
 * Chart view whose axis positions and integer min/max range are set by its presenter.
 */
public interface ChartView extends BaseView {

    void setYAxisPosition(int position);

    void setXAxisPosition(int position);

    void setRange(int min, int max);

    void complete();

}
