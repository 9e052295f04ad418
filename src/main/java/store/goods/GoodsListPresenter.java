package store.goods;

import android.app.Activity;

import com.synovia.crm.app.goods.GoodsInfo;
import com.synovia.mvp.BasePresenter;

/**
 * Presenter paired with GoodsListView; subclasses show the goods details and the refreshing
 * state.
 */
public abstract class GoodsListPresenter extends BasePresenter<GoodsListView> {
    public GoodsListPresenter(Activity activity, GoodsListView view) {
        super(activity, view);
    }
    public abstract void showGoodsInfo(GoodsInfo goodsInfo);
    public abstract void setRefreshing(boolean refreshing);
}
