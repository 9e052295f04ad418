/*
 * User actions on the store list: refresh, load more, item click and opening team selection.
 */
package store.info;

import com.synovia.mvp.BaseView;

public interface StoreInfoView extends BaseView {

    void refreshData();

    void loadMoreData();

    void onItemClick(int position);

    void openTeamSelect();

}
