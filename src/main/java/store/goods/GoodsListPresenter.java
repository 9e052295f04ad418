package store.goods;

import android.app.Activity;

import com.synovia.crm.app.goods.GoodsInfo;
import com.synovia.mvp.BasePresenter;

/**
 * Presenter paired with GoodsListView; subclasses implement selection and the showList flag.
 */
public abstract class GoodsListPresenter extends BasePresenter<GoodsListView> {
    public GoodsListPresenter(Activity activity, GoodsListView view) {
        super(activity, view);
    }
    public abstract void selectGoods(GoodsInfo goodsInfo);
    public abstract void showList(boolean isList);
}
