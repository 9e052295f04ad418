package app.stock.header;

import com.synovia.mvp.BaseView;

/**
 * Follow-up data screen: loads the month's follow-ups, opens their records and the month and
 * team pickers.
 */
public interface HeaderView extends BaseView{

    void openFollowRecords();

    void loadFollowUp();

    void showMonthPicker();

    void showTeamPicker();

}
