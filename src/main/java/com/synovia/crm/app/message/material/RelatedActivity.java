/*
 * Shows the materials linked to one notice in a paged list of 20 per request, fetched from the
 * material list API by notice ID. From the list the user can play a material's first video,
 * preview and save its images, or download and share it. RelatedView is the UI side: its refresh,
 * load-more and adapter clicks call back into this class. This class keeps the page and materials
 * state and tells the view what to show. Download results return as EventBus events tagged with
 * this class's simple name.
 */
package com.synovia.crm.app.message.material;

import com.synovia.crm.R;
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

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class RelatedActivity extends BaseActivity implements RelatedListContract {

  @Autowired(name = "KEY_STRING")
  public String noticeId;
  public RelatedListPresenter presenter;
  public LoadingDialog loadingDialog;
  /**
   * Paging data from the latest successful response. loadNextPage reads the current page number
   * from it.
   */
  public Page page;
  /**
   * The list last passed to showMaterials. Later pages are appended to it, and adapter positions
   * index into it.
   */
  public List<Material> materials;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.app_activity_material_related);

    // Has to run before loadFirstPage, which sends noticeId as the notice_id parameter.
    ARouter.getInstance().inject(this);
    EventBus.getDefault().register(this);

    this.presenter = new RelatedView(this, this);
    this.loadingDialog = new LoadingDialog(this);
    // Shows the spinner for the first load. The loadFirstPage callback turns it off whether the
    // request succeeds or fails.
    this.presenter.setRefreshing(true);

    loadFirstPage();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void loadFirstPage() {
    Kalle.get(ApiUrls.MESSAGE_MATERIAL_LIST)
        .param("notice_id", noticeId)
        .param("page", 1)
        .param("per-page", 20)
        .tag(this)
        .perform(new MessageCallback<ListWrapper<Material>>(this) {
          @Override
          public void onResponse(SimpleResponse<ListWrapper<Material>, String> response) {
            if (response.isSucceed()) {
              ListWrapper<Material> listWrapper = response.succeed();
              page = listWrapper.getPage();
              materials = listWrapper.getDataList();
              presenter.showMaterials(materials);
              // isEmpty is true for a null or empty page. hasMore compares page numbers:
              // currentPage 2 of pageCount 5 gives true, and 5 of 5 gives false.
              presenter.showLoadState(materials == null || materials.isEmpty(),
                  page.getCurrentPage() < page.getPageCount());
            } else {
              presenter.showMessage(response.failed());
            }
            presenter.setRefreshing(false);
          }
        });
  }

  @Override
  public void loadNextPage() {
    // Asks for the page after the last one received. A failed response leaves page unchanged, so
    // the next load-more retries the same number.
    Kalle.get(ApiUrls.MESSAGE_MATERIAL_LIST)
        .param("notice_id", noticeId)
        .param("page", page.getCurrentPage() + 1)
        .param("per-page", 20)
        .tag(this)
        .perform(new MessageCallback<ListWrapper<Material>>(this) {
          @Override
          public void onResponse(SimpleResponse<ListWrapper<Material>, String> response) {
            if (response.isSucceed()) {
              ListWrapper<Material> listWrapper = response.succeed();
              page = listWrapper.getPage();
              List<Material> materials = listWrapper.getDataList();
              if (materials != null) {
                // Appends to the list given to showMaterials. No new showMaterials call follows;
                // notifyMaterialsChanged refreshes the adapter instead.
                RelatedActivity.this.materials.addAll(materials);
              }
            } else {
              presenter.showMessage(response.failed());
            }
            presenter.notifyMaterialsChanged();
            // materials here means the field again, so isEmpty covers the whole accumulated list,
            // not only this page.
            presenter.showLoadState(materials == null || materials.isEmpty(),
                page.getCurrentPage() < page.getPageCount());
          }
        });
  }

  @Override
  public void playVideo(int position) {
    ArrayList<String> videoList = materials.get(position).getUrls();
    // Stops on a null or empty URL list. Otherwise the player route gets the first URL under
    // KEY_STRING.
    if (CollectionUtils.isEmpty(videoList)) return;

    Postcard postcard = ARouter.getInstance().build("/app/player");
    postcard.withString("KEY_STRING", videoList.get(0));
    postcard.navigation();
  }

  @Override
  public void shareMaterial(int position) {
    // The simple class name is the tag the download events carry back. The handlers below use it
    // to react only to this screen's downloads, and they dismiss loadingDialog.
    MaterialUtils.downloadMaterial(this, materials.get(position), loadingDialog,
        RelatedActivity.class.getSimpleName());
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void saveImageCallBack(ImageDownloadEvent event) {
    // SearchActivity subscribes to the same event types, so this check skips results of downloads
    // started elsewhere.
    if (!TextUtils.equals(event.getTag(), RelatedActivity.class.getSimpleName())) return;

    loadingDialog.dismiss();
    if (event.isSuccess()) {
      // An image download leads to the share dialog and a video download to the extra share
      // dialog. Both show the same message on failure.
      MaterialUtils.showShareDialog(this, event.getMaterial());
    } else {
      presenter.showMessage(R.string.material_related_message);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void saveVideoCallBack(VideoDownloadEvent event) {
    if (!TextUtils.equals(event.getTag(), RelatedActivity.class.getSimpleName())) return;

    loadingDialog.dismiss();
    if (event.isSuccess()) {
      MaterialUtils.showExtraShareDialog(this, event.getMaterial());
    } else {
      presenter.showMessage(R.string.material_related_message);
    }
  }

  @Override
  public void previewImage(int recyclerPosition, int imagePosition) {
    presenter.showToast(R.string.ui_material_list_toast);
    // The gallery opens at imagePosition within this material's URLs, with selection turned off.
    ArrayList<String> imageList = materials.get(recyclerPosition).getUrls();
    Album.gallery(this)
        .widget(AlbumWidgetFactory.createWidgetWithTitleRes(this, R.string.material_related_text))
        .checkedList(imageList)
        .checkable(false)
        .currentPosition(imagePosition)
        .itemLongClick((context, imagePath) -> {
          com.yanzhenjie.alertdialog.AlertDialog.newBuilder(context)
              .setCancelable(true)
              .setItems(R.array.sign_entry_text, (dialog, which) -> {
                // Only the first entry of the long-press item list downloads the pressed image,
                // and RelatedScanCallback gets the result.
                if (which == 0) {
                  ImageDownloadTask.createTask(context, new RelatedScanCallback(this, context))
                      .execute(imagePath);
                }
              })
              .show();
        })
        .start();
  }
}
