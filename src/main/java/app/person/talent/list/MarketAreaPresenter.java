/*
 * Abstract presenter for the talent market area screen; subclasses draw a list of MarketArea
 * entries and can expand every area at once.
 */
package app.person.talent.list;

import android.app.Activity;

import com.synovia.crm.app.person.talent.entity.MarketArea;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Talent market area presenter.
 */

public abstract class MarketAreaPresenter extends BasePresenter<MarketAreaView> {

    public MarketAreaPresenter(Activity activity, MarketAreaView view) {
        super(activity, view);
    }

    public abstract void expandAllAreas();

    public abstract void showMarketAreas(List<MarketArea> marketAreas);
}
