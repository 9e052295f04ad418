package com.synovia.crm.app.store.trace;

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

import d.a.a.a.d.Postcard;
import d.a.a.a.e.ARouter;
import app.base.BaseActivity;
import app.viewutil.AlbumWidgetFactory;
import app.entity.ApiUrls;
import store.trace.AddTraceUploadCallback;
import store.trace.TraceAddPresenter;
import store.trace.TraceAddView;
import app.upload2.UploadManager;
import app.util.JsonUtils;
import d.n.a.Album;
import d.n.b.a_2;
import d.n.d.i_2;
import d.n.d.b0.j_2;
import d.n.g.b_2;
import d.n.g.k.e_2;
import i.a.a.a.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店跟进记录新建页
 */
public class AddActivity extends BaseActivity implements TraceAddView {

    /**
     * Read from the launching intent. True makes this a talent follow-up: the employee entry is
     * hidden, inventory is neither loaded nor checked, and follow_type is sent as 40 instead of
     * 10.
     */
    public boolean isTalent;

    /**
     * When 1, a submit that finishes this page also opens the new record's detail page first.
     */
    public int source;

    public String storeId;

    public String storeName;

    public TraceAddPresenter presenter;

    public SimpleLocation simpleLocation;

    /**
     * Stays null until the first location fix, and submit then sends empty lat, lng and address.
     */
    public AMapLocation location;

    public List<AuthInventory> inventoryList;

    /**
     * The picker and the adapter both cap this at nine. removePicture indexes into it directly.
     */
    public ArrayList<String> pictures;

    /**
     * Zero means no method has been picked yet, and submitFollow refuses to send in that state.
     * Values 10 to 50 come from the method dialog.
     */
    public int followMethod;

    /**
     * Set only from the inventory page result (request 4). When empty, stock_data is sent as an
     * empty string.
     */
    public ArrayList<AuthInventory> selectedInventory;

    public TalentInfo talent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131427514);
        // The presenter must exist before the calls below, including setTalentVisible.
        presenter = new AddView(this, this);

        // 服务注入
        ARouter.b().a(this);

        // 动态申请权限
        b_2.a(this).a().a(e_2.a).b(data -> requestLocation())
                .a(data -> requestLocation())
                .start();

        // 是否显示门店员工选择入口
        presenter.setTalentVisible(!isTalent);
        // Inventory only applies to store follow-ups, so in talent mode inventoryList stays null.
        if (!isTalent) {
            loadInventoryStatistics();
        }
    }

    @Override
    public void onDestroy() {
        // Location is released before teardown so its listener stops updating this page.
        releaseLocation();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back leaves the page only when isEmotionShown() is false. That call goes through
        // tryHidePanel, so a press with the phrase panel open is spent on closing it.
        if (!presenter.isEmotionShown()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes: 1 is employee selection, 2 is adding an employee, 3 is phrase management,
        // 4 is authorised inventory.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    talent = data.getParcelableExtra("KEY_TALENT");
                    presenter.setTalentName(talent.getFullName());
                } else if (resultCode == 1) {
                    // 添加新员工
                    presenter.showPrompt(2131756342);

                    // Result code 1 from the selection page means a new employee is wanted. That
                    // page opens with request 2, and when it returns OK the selection page opens
                    // again.
                    Postcard postcard = ARouter.b().a("/app/store/employee/add/pre");
                    postcard.a("KEY_STORE_ID", storeId);
                    postcard.a("KEY_STORE_NAME", storeName);
                    postcard.a(this, 2);
                }
                break;

            case 2:
                if (resultCode == RESULT_OK) {
                    openEmployeeSelect();
                }
                break;

            case 3:
                // Runs for any result code, so phrases are reloaded even after a cancel.
                presenter.hidePhraseList();
                break;
            case 4:
                if (resultCode == RESULT_OK) {
                    presenter.setStoreInventoryText(getString(2131755557));
                    selectedInventory = data.getParcelableArrayListExtra("KEY_OBJECT");
                }
                break;
            default:
                break;
        }
    }

    public final void requestLocation() {
        // The instance and its listener are created once and reused. releaseLocation clears the
        // field, so the next call builds a fresh one.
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
                    presenter.setLocationText(getString(2131756334));
                }
            });
        }
        simpleLocation.start();
    }

    public final void releaseLocation() {
        // Nulling the field makes a second call do nothing.
        if (simpleLocation != null) {
            simpleLocation.destroy();
            simpleLocation = null;
        }
    }

    @Override
    public void showFollowMethodDialog() {
        final String[] methods = getResources().getStringArray(2130903084);
        a_2
                .a(this)
                .a(false)
                .b(2130903084,
                        (DialogInterface.OnClickListener) (dialog, which) -> {
                            String method = methods[which];
                            presenter.setFollowMethodText(method);

                            // Dialog position maps to the method code sent. Positions 0 to 3 give
                            // 10, 20, 30 and 40, and any later position gives 50, so the third
                            // entry sends 30. The string array and this switch must stay in the
                            // same order.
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

    public void loadInventoryStatistics() {
        i_2.b(ApiUrls.INVENTORY_STATISTICS)
                .a("shop_id", storeId)
                .a(new DialogCallback<InventoryStatistics>(this) {
                    @Override
                    public void a(j_2<InventoryStatistics, String> response) {
                        if (response.d()) {
                            InventoryStatistics statistics = response.e();
                            if (statistics != null) {
                                List<InventoryStatistics.StatisticsStockBean> statisticsStock =
                                        statistics.getStatisticsStock();
                                // The list is rebuilt only when statistics arrive. It flattens the
                                // series data of every stock group into one list.
                                inventoryList = new ArrayList<>();
                                if (!CollectionUtils.a(statisticsStock)) {
                                    for (InventoryStatistics.StatisticsStockBean
                                            statisticsStockBean : statisticsStock) {
                                        inventoryList.addAll(statisticsStockBean.getSeriesData());
                                    }
                                }
                            }
                            // Inventory entry visibility follows the flattened list, including
                            // when no statistics came back.
                            presenter.setAuthInventoryVisible(!CollectionUtils.a(inventoryList));
                        } else {
                            presenter.showMessage(response.b());
                        }
                    }
                });
    }

    @Override
    public void pickImages() {
        // The picker allows what is left of nine pictures: with four already present, five more
        // can be chosen.
        Album.c(this)
                .a()
                .a(AlbumWidgetFactory.createDefaultWidget(this))
                .a(3)
                .a(true)
                .b(9 - (pictures == null ? 0 : pictures.size()))
                .a(result -> {
                    // New paths are appended to the existing list, or to a new one when none
                    // exists. The whole list is then handed to the upload.
                    ArrayList<String> paths = pictures;
                    if (null == paths) {
                        paths = new ArrayList<>();
                    }
                    for (AlbumFile mediaFile : result) {
                        String path = mediaFile.getPath();
                        paths.add(path);
                    }
                    UploadManager.getInstance().uploadFiles(AddActivity.this, paths,
                            new AddTraceUploadCallback(AddActivity.this));
                }).a();
    }

    @Override
    public void removePicture(int position) {
        pictures.remove(position);
        presenter.showPictures(pictures);
    }

    @Override
    public void openPhraseManage() {
        ARouter.b().a("/app/phrase/manage").a(this, 3);
    }

    @Override
    public void openEmployeeSelect() {
        Postcard postcard = ARouter.b().a("/app/store/employee/select");
        postcard.a("KEY_STORE_ID", storeId);
        postcard.a("KEY_STORE_NAME", storeName);
        // The selection page receives 1 for a store follow-up and 2 for a talent follow-up.
        postcard.a("KEY_INTEGER", !isTalent ? 1 : 2);
        postcard.a(this, 1);
    }

    @Override
    public void openAuthInventory() {
        Postcard postcard = ARouter.b().a("/app/auth/inventory");
        postcard.a("KEY_STORE_ID", storeId);
        postcard.a(this, 4);
    }

    /**
     * 显示图片大图
     *
     * @param currentPosition int 图片位置
     */
    @Override
    public void openGallery(int currentPosition) {
        Album.b(this)
                .a(AlbumWidgetFactory.createWidgetWithTitleRes(this, 2131756491))
                .a(pictures)
                .a(false)
                .a(currentPosition)
                .a();
    }

    @Override
    public void submitFollow(int result, String content) {
        // Checks run in order: first a follow method must be set, then, for store follow-ups only,
        // the inventory selection is checked against the loaded list.
        if (followMethod == 0) {
            presenter.showMessage(2131756338);
        } else if (!isTalent && CollectionUtils.b(inventoryList) && CollectionUtils
                .a(selectedInventory)) {
            presenter.showMessage(2131755566);
        } else {
            // A missing talent, location, picture list or inventory is sent as an empty string,
            // not omitted. result 1 is sent as 10 and any other value as 20. Pictures are joined
            // with commas.
            i_2.c(ApiUrls.FOLLOW_RECORD_ADD)
                    .a("object_id", talent == null ? "" : talent.getShopTalentId())
                    .a("object_name", talent == null ? "" : talent.getFullName())
                    .a("shop_id", storeId)
                    .a("shop_name", storeName)
                    .a("follow_method", followMethod)
                    .a("result", result == 1 ? 10 : 20)
                    .a("follow_type", isTalent ? 40 : 10)
                    .a("content", content)
                    .a("picture", pictures == null ? "" : TextUtils.join(",", pictures))
                    .a("lat", location == null ? "" : Double.toString(location.getLatitude()))
                    .a("lng", location == null ? "" : Double.toString(location.getLongitude()))
                    .a("address", location == null ? "" : location.getAddress())
                    .a("follow_object_id", storeId)
                    .a("follow_object_name", storeName)
                    .a("stock_data", CollectionUtils.a(selectedInventory)
                            ? "" : JsonUtils.toJson(selectedInventory))
                    .a(new DialogCallback<FollowRecord>(this) {
                        @Override
                        public void a(j_2<FollowRecord, String> response) {
                            if (response.d()) {
                                finishWithRecord(response.e());
                            } else {
                                presenter.showMessage(response.b());
                            }
                        }
                    });
        }
    }

    public final void finishWithRecord(FollowRecord followRecord) {
        // The result is set and the page finishes whatever source is.
        if (source == 1) {
            ARouter.b().a("/app/mine/follow/records/id").a("KEY_FOLLOWRECORDS_ID",
                    followRecord.getId()).t();
        }

        setResult(RESULT_OK);
        finish();
    }
}
