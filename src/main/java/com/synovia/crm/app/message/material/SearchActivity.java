/*
 * Searches materials by title and shows the matches in a paged list of 20 per request, with the
 * same play, preview and share actions as the related list. SearchView reads the search box,
 * passes the trimmed text to setKeyword and then triggers loadFirstPage. Load-more and
 * pull-to-refresh call back the same way. keyword, page and materials hold the search state
 * between calls. Download results arrive as EventBus events tagged with this class's simple name.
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
import app.message.material.ui.SearchContract;
import app.message.material.ui.SearchPresenter;
import app.message.material.ui.SearchScanCallback;
import app.message.material.ui.VideoDownloadEvent;
import app.network.ImageDownloadTask;
import app.viewutil.AlbumWidgetFactory;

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

public class SearchActivity extends BaseActivity implements SearchContract {

  public SearchPresenter presenter;
  public LoadingDialog loadingDialog;

  /**
   * Set only by setKeyword. Every request sends it as the title parameter, so refresh and
   * load-more repeat the last search.
   */
  public String keyword;
  public Page page;
  public List<Material> materials;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.app_activity_material_search);

    // Lets the download event handlers below receive events. onDestroy unregisters.
    EventBus.getDefault().register(this);

    presenter = new SearchView(this, this);
    // Nothing is fetched here; the first load waits for a submitted search.
    loadingDialog = new LoadingDialog(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void setKeyword(String key) {
    // SearchView calls loadFirstPage right after this to fetch.
    keyword = key;
  }

  @Override
  public void loadFirstPage() {
    // Fetches page 1 for keyword and replaces materials. Pull-to-refresh also calls it. Before any
    // search, keyword is null.
    Kalle.get(ApiUrls.MESSAGE_MATERIAL_LIST)
        .param("title", keyword)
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
              // For example, currentPage 1 of pageCount 3 gives hasMore true. A null or empty list
              // sets isEmpty.
              presenter.showLoadState(materials == null || materials.isEmpty(),
                  page.getCurrentPage() < page.getPageCount());
            } else {
              presenter.showMessage(response.failed());
            }
            // Runs after success and failure alike, ending the spinner that SearchView started.
            presenter.setRefreshing(false);
          }
        });
  }

  @Override
  public void loadNextPage() {
    // Needs page from an earlier successful loadFirstPage. It requests the current page plus one,
    // for example 4 after 3.
    Kalle.get(ApiUrls.MESSAGE_MATERIAL_LIST)
        .param("title", keyword)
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
                // Appends to the list shown through showMaterials, and notifyMaterialsChanged
                // below refreshes the adapter. A null page list adds nothing.
                SearchActivity.this.materials.addAll(materials);
              }
            } else {
              // page stays unchanged on failure, so the next load-more asks for the same page
              // number again.
              presenter.showMessage(response.failed());
            }
            presenter.notifyMaterialsChanged();
            // materials now refers to the field, so isEmpty covers every loaded page.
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
    // The simple class name tags the download so the handlers below pick out this screen's
    // results. Those handlers also dismiss loadingDialog.
    MaterialUtils.downloadMaterial(this, materials.get(position), loadingDialog,
        SearchActivity.class.getSimpleName());
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void saveImageCallBack(ImageDownloadEvent event) {
    // Events tagged by another screen end here and leave this screen's dialog alone.
    if (!TextUtils.equals(event.getTag(), SearchActivity.class.getSimpleName())) return;

    loadingDialog.dismiss();
    if (event.isSuccess()) {
      MaterialUtils.showShareDialog(this, event.getMaterial());
    } else {
      presenter.showMessage(R.string.material_related_message);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void saveVideoCallBack(VideoDownloadEvent event) {
    if (!TextUtils.equals(event.getTag(), SearchActivity.class.getSimpleName())) return;

    loadingDialog.dismiss();
    if (event.isSuccess()) {
      // A video gets the extra share dialog and an image the plain one. Both failures show the
      // same message.
      MaterialUtils.showExtraShareDialog(this, event.getMaterial());
    } else {
      presenter.showMessage(R.string.material_related_message);
    }
  }

  @Override
  public void previewImage(int recyclerPosition, int imagePosition) {
    presenter.showToast(R.string.ui_material_list_toast);
    // The gallery starts at imagePosition within this material's URLs, with selection turned off.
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
                // Only the first item in the long-press list downloads the image, and
                // SearchScanCallback gets the result.
                if (which == 0) {
                  ImageDownloadTask.createTask(context, new SearchScanCallback(this, context))
                      .execute(imagePath);
                }
              })
              .show();
        })
        .start();
  }
}
