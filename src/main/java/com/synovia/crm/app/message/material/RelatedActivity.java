package com.synovia.crm.app.message.material;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.message.material.ui.ImageDownloadEvent;
import app.message.material.ui.MaterialUtils;
import app.message.material.ui.RelatedListContract;
import app.message.material.ui.RelatedListPresenter;
import app.message.material.ui.RelatedScanCallback;
import app.message.material.ui.VideoDownloadEvent;
import app.network.ImageDownloadTask;
import app.viewutil.AlbumWidgetFactory;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.synovia.crm.app.message.entity.Material;
import com.synovia.http.LoadingDialog;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;

import d.a.a.a.d.Postcard;
import d.a.a.a.e.ARouter;
import d.n.a.Album;
import d.n.d.b0.j_2;
import d.n.d.i_2;

import i.a.a.a.a_2;
import i.b.a.EventBus;
import i.b.a.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists the materials for one notice, 20 per page. It acts as its own RelatedListContract and
 * hands itself to RelatedView.
 */
public class RelatedActivity extends BaseActivity implements RelatedListContract {

  @Autowired(name = "KEY_STRING")
  public String noticeId;
  public RelatedListPresenter presenter;
  public LoadingDialog loadingDialog;
  /**
   * Set only by a successful response. loadNextPage reads it, so it must be non-null before the
   * first load-more.
   */
  public Page page;
  public List<Material> materials;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131427428);

    // Must come before loadFirstPage, which sends noticeId. noticeId comes from the KEY_STRING
    // intent extra, as the Autowired class shows.
    ARouter.b().a(this);
    // Paired with the EventBus call in onDestroy, which brackets delivery to the @Subscribe
    // methods below.
    EventBus.d().b(this);

    this.presenter = new RelatedView(this, this);
    this.loadingDialog = new LoadingDialog(this);
    // The load callback turns the spinner off on both the success and the failure path.
    this.presenter.setRefreshing(true);

    loadFirstPage();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.d().c(this);
  }

  @Override
  public void loadFirstPage() {
    i_2.b(ApiUrls.MESSAGE_MATERIAL_LIST)
        .a("notice_id", noticeId)
        .a("page", 1)
        .a("per-page", 20)
        .a(this)
        .a(new MessageCallback<ListWrapper<Material>>(this) {
          @Override
          public void a(j_2<ListWrapper<Material>, String> response) {
            if (response.d()) {
              ListWrapper<Material> listWrapper = response.e();
              page = listWrapper.getPage();
              materials = listWrapper.getDataList();
              presenter.showMaterials(materials);
              // hasMore compares page numbers: page 2 of 5 gives true, and page 5 of 5 gives
              // false.
              presenter.showLoadState(materials == null || materials.isEmpty(),
                  page.getCurrentPage() < page.getPageCount());
            } else {
              presenter.showMessage(response.b());
            }
            presenter.setRefreshing(false);
          }
        });
  }

  @Override
  public void loadNextPage() {
    // Requests the page after the last one received, for example page 3 after page 2, with the
    // same noticeId.
    i_2.b(ApiUrls.MESSAGE_MATERIAL_LIST)
        .a("notice_id", noticeId)
        .a("page", page.getCurrentPage() + 1)
        .a("per-page", 20)
        .a(this)
        .a(new MessageCallback<ListWrapper<Material>>(this) {
          @Override
          public void a(j_2<ListWrapper<Material>, String> response) {
            if (response.d()) {
              ListWrapper<Material> listWrapper = response.e();
              page = listWrapper.getPage();
              List<Material> materials = listWrapper.getDataList();
              if (materials != null) {
                // Appends to the list given to showMaterials. No new showMaterials call follows;
                // stopLoadMore refreshes the adapter instead.
                RelatedActivity.this.materials.addAll(materials);
              }
            } else {
              presenter.showMessage(response.b());
            }
            presenter.stopLoadMore();
            // The local list above is out of scope here, so materials is the field and isEmpty
            // covers every loaded page.
            presenter.showLoadState(materials == null || materials.isEmpty(),
                page.getCurrentPage() < page.getPageCount());
          }
        });
  }

  @Override
  public void playVideo(int position) {
    ArrayList<String> videoList = materials.get(position).getUrls();
    if (a_2.a(videoList)) return;

    Postcard postcard = ARouter.b().a("/app/player");
    // Only the first URL is passed to the player route.
    postcard.a("KEY_STRING", videoList.get(0));
    postcard.t();
  }

  @Override
  public void shareMaterial(int position) {
    MaterialUtils.downloadMaterial(this, materials.get(position), loadingDialog,
        RelatedActivity.class.getSimpleName());
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void saveImageCallBack(ImageDownloadEvent event) {
    // Events reach every registered subscriber. This tag filter drops downloads started by other
    // screens, such as SearchActivity.
    if (!TextUtils.equals(event.getTag(), RelatedActivity.class.getSimpleName())) return;

    loadingDialog.dismiss();
    if (event.isSuccess()) {
      MaterialUtils.showShareDialog(this, event.getMaterial());
    } else {
      presenter.showMessage(2131755625);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void saveVideoCallBack(VideoDownloadEvent event) {
    if (!TextUtils.equals(event.getTag(), RelatedActivity.class.getSimpleName())) return;

    loadingDialog.dismiss();
    if (event.isSuccess()) {
      MaterialUtils.showExtraShareDialog(this, event.getMaterial());
    } else {
      presenter.showMessage(2131755625);
    }
  }

  @Override
  public void previewImage(int recyclerPosition, int imagePosition) {
    presenter.showToast(2131755548);
    ArrayList<String> imageList = materials.get(recyclerPosition).getUrls();
    Album.b(this)
        .a(AlbumWidgetFactory.createWidgetWithTitleRes(this, 2131756615))
        .a(imageList)
        .a(false)
        .a(imagePosition)
        .a((context, imagePath) -> {
          d.n.b.a_2.a(context)
              .a(true)
              .b(2130903051, (dialog, which) -> {
                // Only the first dialog choice downloads the image. Other choices do nothing here.
                if (which == 0) {
                  ImageDownloadTask.createTask(context, new RelatedScanCallback(this, context))
                      .execute(imagePath);
                }
              })
              .show();
        })
        .a();
  }
}
