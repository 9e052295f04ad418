/*
 * Callback contract for the stock goal screen: loading its data and starting month selection.
 */
package app.mine.stockgoal;

import com.synovia.mvp.BaseView;

public interface StockGoalView extends BaseView {

    void loadData();

    void chooseMonth();

}
