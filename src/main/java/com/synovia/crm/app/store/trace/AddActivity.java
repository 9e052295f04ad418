/*
 * Screen for creating a store follow-up record. onCreate builds AddView as the presenter, injects
 * the launch extras, starts location, and loads inventory statistics when not in talent mode. Taps
 * in AddView call back into the TraceAddView methods here, which keep the form state: follow
 * method, chosen employee, pictures, location and selected inventory. submitFollow checks that
 * state and posts it; on success finishWithRecord returns RESULT_OK. Request codes 1 to 4 link
 * each screen launched from here to its branch in onActivityResult.
 */
package com.synovia.crm.app.store.trace;

import com.synovia.crm.R;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.synovia.crm.app.inventory.entity.AuthInventory;
import com.synovia.crm.app.inventory.entity.InventoryStatistics;
import com.synovia.crm.app.person.talent.entity.TalentInfo;
import com.synovia.crm.app.store.entity.FollowRecord;
import com.synovia.http.DialogCallback;
import com.synovia.location.SimpleLocation;
import com.yanzhenjie.album.AlbumFile;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import app.base.BaseActivity;
import app.viewutil.AlbumWidgetFactory;
import app.entity.ApiUrls;
import store.trace.AddTraceUploadCallback;
import store.trace.TraceAddPresenter;
import store.trace.TraceAddView;
import app.upload2.UploadManager;
import app.util.JsonUtils;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission.Group;
import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店跟进记录新建页
 */
public class AddActivity extends BaseActivity implements TraceAddView {

    /**
     * Set from the KEY_BOOLEAN extra. When true, the employee row is hidden, inventory statistics
     * are not loaded, the inventory check is skipped, follow_type is 40 rather than 10, and
     * employee select gets mode 2.
     */
    public boolean isTalent;

    /**
     * Set from KEY_INTEGER; the value 1 makes finishWithRecord also open the new record's detail
     * page.
     */
    public int source;

    /**
     * Set from KEY_STORE_ID. It is sent as shop_id and follow_object_id and passed on to the
     * employee and inventory screens.
     */
    public String storeId;

    public String storeName;

    /**
     * The AddView built in onCreate; every UI change made from this class goes through it.
     */
    public TraceAddPresenter presenter;

    /**
     * Created on the first requestLocation, then destroyed and cleared by releaseLocation.
     */
    public SimpleLocation simpleLocation;

    /**
     * Latest fix. While it is null, lat, lng and address are posted as empty strings.
     */
    public AMapLocation location;

    /**
     * Series entries from every stock bean in the statistics. When it is non-empty outside talent
     * mode, a selection is required before submit.
     */
    public List<AuthInventory> inventoryList;

    /**
     * Replaced only through setPictures in this class. Its size caps the picker, and the paths are
     * joined with commas into the "picture" param.
     */
    public ArrayList<String> pictures;

    /**
     * 0 until a dialog item is picked, and submitFollow refuses 0; otherwise it holds 10, 20, 30,
     * 40 or 50.
     */
    public int followMethod;

    /**
     * Selection returned on request 4, posted as JSON in stock_data.
     */
    public ArrayList<AuthInventory> selectedInventory;

    /**
     * Employee returned on request 1. While it is null, object_id and object_name are posted
     * empty.
     */
    public TalentInfo talent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.app_activity_store_trace_add);
        // The presenter exists before injection, so the AddView constructor cannot rely on the
        // extras.
        presenter = new AddView(this, this);

        // 服务注入
        ARouter.getInstance().inject(this);

        // 动态申请权限
        AndPermission.with(this).runtime().permission(Group.LOCATION).onDenied(data -> requestLocation())
                .onGranted(data -> requestLocation())
                .start();

        // 是否显示门店员工选择入口
        presenter.setTalentVisible(!isTalent);
        // Statistics are only needed when the inventory check can apply, which is outside talent
        // mode.
        if (!isTalent) {
            loadInventoryStatistics();
        }
    }

    @Override
    public void onDestroy() {
        // Location is stopped before the activity is torn down, so its listener stops writing to
        // this screen.
        releaseLocation();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back leaves the page only when tryHidePhrasePanel() is false. That call goes through
        // tryHidePanel, so a press with the phrase panel open is spent on closing it.
        if (!presenter.tryHidePhrasePanel()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes: 1 employee select, 2 add employee, 3 phrase management, 4 inventory
        // selection.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    talent = data.getParcelableExtra("KEY_TALENT");
                    presenter.setTalentName(talent.getFullName());
                } else if (resultCode == 1) {
                    // 添加新员工
                    presenter.showPrompt(R.string.trace_add_prompt);

                    Postcard postcard = ARouter.getInstance().build("/app/store/employee/add/pre");
                    postcard.withString("KEY_STORE_ID", storeId);
                    postcard.withString("KEY_STORE_NAME", storeName);
                    postcard.navigation(this, 2);
                }
                break;

            case 2:
                if (resultCode == RESULT_OK) {
                    openEmployeeSelect();
                }
                break;

            case 3:
                // Phrases are refreshed whatever the result code, since management may have
                // changed them either way.
                presenter.refreshPhrases();
                break;
            case 4:
                if (resultCode == RESULT_OK) {
                    // Only a fixed label is shown, not the number of items picked.
                    presenter.setStoreInventoryText(getString(R.string.sign_add_string_3));
                    selectedInventory = data.getParcelableArrayListExtra("KEY_OBJECT");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Repeated calls reuse the one instance and only restart it. Each received fix overwrites
     * location and updates the address text.
     */
    public final void requestLocation() {
        if (simpleLocation == null) {
            simpleLocation = new SimpleLocation(this, true);
            simpleLocation.addListener(new SimpleLocation.LocationListener() {
                @Override
                public void onLocationReceived(AMapLocation aMapLocation) {
                    location = aMapLocation;
                    presenter.setLocationText(aMapLocation.getAddress());
                }

                @Override
                public void onLocationFailed() {
                    presenter.setLocationText(getString(R.string.trace_add_string));
                }
            });
        }
        simpleLocation.start();
    }

    public final void releaseLocation() {
        if (simpleLocation != null) {
            simpleLocation.destroy();
            // Clearing the field lets a later requestLocation build a fresh instance.
            simpleLocation = null;
        }
    }

    @Override
    public void showFollowMethodDialog() {
        // The dialog cannot be closed by back or an outside touch. Each index maps to a code: 0 to
        // 10, 1 to 20, 2 to 30, 3 to 40, and any later index to 50. For example, tapping the third
        // item stores 30.
        final String[] methods = getResources().getStringArray(R.array.trace_add_filter_items);
        AlertDialog
                .newBuilder(this)
                .setCancelable(false)
                .setItems(R.array.trace_add_filter_items,
                        (DialogInterface.OnClickListener) (dialog, which) -> {
                            String method = methods[which];
                            presenter.setFollowMethodText(method);

                            switch (which) {
                                case 0:
                                    followMethod = 10;
                                    break;
                                case 1:
                                    followMethod = 20;
                                    break;
                                case 2:
                                    followMethod = 30;
                                    break;
                                case 3:
                                    followMethod = 40;
                                    break;
                                default:
                                    followMethod = 50;
                                    break;
                            }
                        })
                .show();
    }

    /**
     * Fetches stock statistics for this store and flattens them. Two beans with 3 and 2 series
     * entries give 5 list entries, which shows the inventory row. A failed call shows the error
     * and leaves the row as it was.
     */
    public void loadInventoryStatistics() {
        Kalle.get(ApiUrls.INVENTORY_STATISTICS)
                .param("shop_id", storeId)
                .perform(new DialogCallback<InventoryStatistics>(this) {
                    @Override
                    public void onResponse(SimpleResponse<InventoryStatistics, String> response) {
                        if (response.isSucceed()) {
                            InventoryStatistics statistics = response.succeed();
                            if (statistics != null) {
                                List<InventoryStatistics.StatisticsStockBean> statisticsStock =
                                        statistics.getStatisticsStock();
                                // A non-null body always replaces the list, so an empty statistics
                                // result yields an empty list and hides the row. A null body
                                // leaves the previous list.
                                inventoryList = new ArrayList<>();
                                if (!CollectionUtils.isEmpty(statisticsStock)) {
                                    for (InventoryStatistics.StatisticsStockBean
                                            statisticsStockBean : statisticsStock) {
                                        inventoryList.addAll(statisticsStockBean.getSeriesData());
                                    }
                                }
                            }
                            presenter.setAuthInventoryVisible(!CollectionUtils.isEmpty(inventoryList));
                        } else {
                            presenter.showMessage(response.failed());
                        }
                    }
                });
    }

    @Override
    public void pickImages() {
        Album.image(this)
                .multipleChoice()
                .widget(AlbumWidgetFactory.createDefaultWidget(this))
                .columnCount(3)
                .camera(true)
                .selectCount(9 - (pictures == null ? 0 : pictures.size()))
                .onResult(result -> {
                    // New paths are appended to a copy of the existing list, or to a new one when
                    // none exists. The whole list is then handed to the upload.
                    ArrayList<String> paths = pictures == null ? null : new ArrayList<>(pictures);
                    if (null == paths) {
                        paths = new ArrayList<>();
                    }
                    for (AlbumFile mediaFile : result) {
                        String path = mediaFile.getPath();
                        paths.add(path);
                    }
                    // Old and new paths go to the upload together. This method leaves the pictures
                    // field itself unchanged.
                    UploadManager.getInstance().uploadFiles(AddActivity.this, paths,
                            new AddTraceUploadCallback(AddActivity.this));
                }).start();
    }

    @Override
    public void removePicture(int position) {
        // Removes by the adapter position, then redraws the grid and the count title.
        pictures.remove(position);
        presenter.showPictures(pictures);
    }

    @Override
    public void openPhraseManage() {
        // Returns on request 3, which refreshes the phrase list.
        ARouter.getInstance().build("/app/phrase/manage").navigation(this, 3);
    }

    @Override
    public void openEmployeeSelect() {
        Postcard postcard = ARouter.getInstance().build("/app/store/employee/select");
        postcard.withString("KEY_STORE_ID", storeId);
        postcard.withString("KEY_STORE_NAME", storeName);
        // Mode 1 for store follow-ups and 2 for talent mode; the result arrives on request 1.
        postcard.withInt("KEY_INTEGER", !isTalent ? 1 : 2);
        postcard.navigation(this, 1);
    }

    @Override
    public void openAuthInventory() {
        Postcard postcard = ARouter.getInstance().build("/app/auth/inventory");
        postcard.withString("KEY_STORE_ID", storeId);
        // Returns on request 4 with the selection in KEY_OBJECT.
        postcard.navigation(this, 4);
    }

    /**
     * 显示图片大图
     *
     * @param currentPosition int 图片位置
     */
    @Override
    public void openGallery(int currentPosition) {
        // Read-only preview over the current paths, opened at the tapped item.
        Album.gallery(this)
                .widget(AlbumWidgetFactory.createWidgetWithTitleRes(this, R.string.trace_add_text))
                .checkedList(pictures)
                .checkable(false)
                .currentPosition(currentPosition)
                .start();
    }

    @Override
    public void submitFollow(int result, String content) {
        // Checks run in order: the follow method first, then, outside talent mode, a selection
        // when the store has inventory. For example, isTalent false, 5 inventory entries and
        // nothing selected shows the inventory message and posts nothing.
        if (followMethod == 0) {
            presenter.showMessage(R.string.trace_add_message_3);
        } else if (!isTalent && CollectionUtils.isNotEmpty(inventoryList) && CollectionUtils
                .isEmpty(selectedInventory)) {
            presenter.showMessage(R.string.trace_add_message);
        } else {
            Kalle.post(ApiUrls.FOLLOW_RECORD_ADD)
                    .param("object_id", talent == null ? "" : talent.getShopTalentId())
                    .param("object_name", talent == null ? "" : talent.getFullName())
                    .param("shop_id", storeId)
                    .param("shop_name", storeName)
                    .param("follow_method", followMethod)
                    .param("result", result == 1 ? 10 : 20)
                    .param("follow_type", isTalent ? 40 : 10)
                    .param("content", content)
                    .param("picture", pictures == null ? "" : TextUtils.join(",", pictures))
                    .param("lat", location == null ? "" : Double.toString(location.getLatitude()))
                    .param("lng", location == null ? "" : Double.toString(location.getLongitude()))
                    .param("address", location == null ? "" : location.getAddress())
                    .param("follow_object_id", storeId)
                    .param("follow_object_name", storeName)
                    .param("stock_data", CollectionUtils.isEmpty(selectedInventory)
                            ? "" : JsonUtils.toJson(selectedInventory))
                    .perform(new DialogCallback<FollowRecord>(this) {
                        @Override
                        public void onResponse(SimpleResponse<FollowRecord, String> response) {
                            if (response.isSucceed()) {
                                // The parsed record goes to finishWithRecord, which reads its id.
                                finishWithRecord(response.succeed());
                            } else {
                                presenter.showMessage(response.failed());
                            }
                        }
                    });
        }
    }

    public final void finishWithRecord(FollowRecord followRecord) {
        // When source is 1, the detail page opens for the new record before this page finishes;
        // RESULT_OK is set either way.
        if (source == 1) {
            ARouter.getInstance().build("/app/mine/follow/records/id").withString("KEY_FOLLOWRECORDS_ID",
                    followRecord.getId()).navigation();
        }

        setResult(RESULT_OK);
        finish();
    }

    /**
     * Static access for outside code: getView returns the presenter, and setPictures stores the
     * given list as it is, without redrawing the grid.
     */
    public static TraceAddPresenter getView(AddActivity activity) {
        return activity.presenter;
    }

    public static void setPictures(AddActivity activity, ArrayList<String> pictures) {
        activity.pictures = pictures;
    }
}
