/*
 * Shows one store goods item fetched by its id. onCreate builds the DetailsView presenter, injects
 * goodsId from the route extras, turns on the refresh spinner and calls loadGoods. The response
 * callback either stores the result in goodsInfo and hands it to the presenter, or shows the
 * failure message; in both cases it then stops the spinner. A pull-to-refresh in the presenter
 * calls loadGoods again. A tap in its image grid calls openGallery, which reads the goodsInfo kept
 * from the last successful load.
 */
package com.synovia.crm.app.store.goods;

import android.os.Bundle;
import android.support.annotation.Nullable;

import app.entity.ApiUrls;
import store.goods.GoodsListPresenter;
import store.goods.GoodsListView;
import app.base.BaseActivity;
import app.viewutil.AlbumWidgetFactory;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;
import com.synovia.crm.app.goods.GoodsInfo;
import com.synovia.http.MessageCallback;

import com.yanzhenjie.album.Album;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import java.util.ArrayList;

@Route(path = "/app/store/goods/details")
public class DetailsActivity extends BaseActivity implements GoodsListView {

    /**
     * Last successfully loaded item. It is null until the first load succeeds, and a later failed
     * load does not clear it.
     */
    private GoodsInfo goodsInfo;

    private GoodsListPresenter presenter;

    /**
     * Filled by ARouter's inject from the extra named KEY_GOODS_ID, then appended to the goods URL
     * as a path segment.
     */
    @Autowired(name = "KEY_GOODS_ID")
    public String goodsId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        presenter = new DetailsView(this, this);
        // Injection has to come before loadGoods below; otherwise goodsId is still null when the
        // request path is built.
        ARouter.getInstance().inject(this);
        presenter.setRefreshing(true);
        loadGoods();
    }

    @Override
    public void loadGoods() {
        // GET on the goods URL with the id added as a path segment, so the id 42 is requested
        // under STORE_GOODS followed by 42.
        Kalle.get(ApiUrls.STORE_GOODS)
                .path(goodsId)
                .perform(new MessageCallback<GoodsInfo>(this) {
                    @Override
                    public void onResponse(SimpleResponse<GoodsInfo, String> response) {
                        if (response.isSucceed()) {
                            goodsInfo = response.succeed();
                            presenter.showGoodsInfo(goodsInfo);
                        } else {
                            presenter.showMessage(response.failed());
                        }
                        // Reached after both branches, so the spinner is turned off whether the
                        // load succeeded or failed.
                        presenter.setRefreshing(false);
                    }
                });
    }

    /**
     * Reached from a tap in the image grid, and position is the tapped image. The grid is filled
     * only after a successful load has set goodsInfo, and the same image list is passed here, so
     * the index matches.
     */
    @Override
    public void openGallery(int position) {
        ArrayList<String> images = goodsInfo.getImage();
        // checkable(false) makes the gallery read-only, checkedList supplies the images,
        // currentPosition opens on the tapped one, and the title widget shows the item name.
        Album.gallery(this)
                .widget(AlbumWidgetFactory.createWidgetWithTitle(this, goodsInfo.getName()))
                .checkedList(images)
                .checkable(false)
                .currentPosition(position)
                .start();
    }
}
