package store.goods;

import com.synovia.mvp.BaseView;

/**
 * View contract for paged goods counts; loadPage takes a page number.
 */
public interface GoodsCountView extends BaseView {

    void setTotal(int total);

    void showGoodsCount();

    void loadData();

    void loadPage(int nextPage);

    void refresh();

    void filterByName(String keyword);

    void onPageChanged(int page);
}
