package app.message.list;

import com.synovia.mvp.BaseView;

/**
 * Callbacks for the order statistics screen: reload data and open the members missing a clock-in,
 * store sign or work log.
 */
public interface OrderStatisticsView extends BaseView {

    void refresh();

    void openUnMemberList(int type);
}
