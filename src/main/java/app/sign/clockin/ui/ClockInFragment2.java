/*
 * Store clock-in screen. On top of the base location and photo handling, it reads the store id and
 * object type from its arguments and asks the server whether the user follows this store. Through
 * a ShopClockPresenter it collects content, cause, personnel, inventory and stay time; that
 * presenter is the same RemoteView object that serves as mImageView. Pickers for phrases,
 * inventory and employees start with request codes 2, 3 and 4, and onActivityResult feeds their
 * results into fields that submitClock checks. submitClock validates in a fixed order and posts
 * one clock-in request of type 5.
 */
package app.sign.clockin.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;
import com.synovia.crm.app.inventory.entity.PostInventory;
import com.synovia.crm.app.person.talent.entity.TalentInfo;
import com.synovia.crm.app.sign.clockin.RemoteView;
import app.entity.ApiUrls;
import com.synovia.crm.app.entity.RefreshEvent;
import app.store.auth.StoreAuthHelper;
import app.storage.DeviceIdStore;
import app.upload2.UploadManager;
import app.util.JsonUtils;
import app.viewutil.AlbumWidgetFactory;
import com.synovia.http.DialogCallback;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.ImageMultipleWrapper;

import com.yanzhenjie.album.Album;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.UrlRequest;

import java.util.ArrayList;

/**
 * Description：门店签到
 */
public class ClockInFragment2 extends BaseClockFragment implements ShopClockView {

    private static final String KEY_STORE_ID = "KEY_STORE_ID";
    private static final String KEY_OBJECT_TYPE = "KEY_OBJECT_TYPE";

    /**
     * Same object as mImageView, cast in onViewCreated; submitClock reads its form values from it.
     */
    public ShopClockPresenter mPresenter;
    public String mStoreId;
    /**
     * Chooses the employee-list mode in openEmployeeList and is sent as clock_object_type.
     */
    public int mObjectType;

    /**
     * 是否能操作库存
     */
    public boolean mFollowPersonnel;

    /**
     * Filled from the inventory picker result with request code 3; sent as JSON, or as an empty
     * string when empty or null.
     */
    public ArrayList<PostInventory> mInventories;

    /**
     * 跟进人员
     */
    public TalentInfo mTalent;

    /**
     * The arguments are read back in onActivityCreated, after the base class has already started
     * locating.
     */
    public static ClockInFragment2 newInstance(String storeId, int objectType) {
        Bundle args = new Bundle();
        ClockInFragment2 fragment = new ClockInFragment2();
        args.putString(KEY_STORE_ID, storeId);
        args.putInt(KEY_OBJECT_TYPE, objectType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Static accessor that PickImagesCallback uses to reach the presenter.
     */
    public static ShopClockPresenter getPresenter(ClockInFragment2 fragment) {
        return fragment.mPresenter;
    }

    /**
     * GET with shop_id, so mStoreId must already be set. On success the flag is stored and pushed
     * to the presenter; on failure the server message is shown.
     */
    public final void loadFollowStatus() {
        UrlRequest.Api request = Kalle.get(ApiUrls.URL_SHOP_FOLLOW_STATUS);
        request.param("shop_id", mStoreId);
        ((SimpleUrlRequest.Api) request).perform(new DialogCallback<Boolean>(getContext()) {
            @Override
            public void onResponse(SimpleResponse<Boolean, String> response) {
                if (response.isSucceed()) {
                    mFollowPersonnel = response.succeed();
                    mPresenter.setFollowPersonnel(mFollowPersonnel);
                } else {
                    mPresenter.showMessage(response.failed());
                }
            }
        });
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The base call creates the SignRecord and starts locating before the arguments are read.
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();

        if (bundle != null) {
            mStoreId = bundle.getString(KEY_STORE_ID);
            mObjectType = bundle.getInt(KEY_OBJECT_TYPE);
        }
        // Called only after mStoreId is read, so the request carries the store id.
        loadFollowStatus();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_clock_in, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // RemoteView serves as both image view and presenter, so the cast below depends on it
        // being a ShopClockPresenter.
        mImageView = new RemoteView(view, this);
        mPresenter = (ShopClockPresenter) mImageView;
    }

    @Override
    public void addImages() {
        // Allows five images in total: with two already attached, the picker accepts three more.
        // The chosen paths are uploaded together, and PickImagesCallback appends the results.
        ImageMultipleWrapper dialog = Album.image(this).multipleChoice();
        dialog.widget(AlbumWidgetFactory.createDefaultWidget(getContext()))
                .camera(true).selectCount(5 - (mSignRecord.getImages() == null ? 0 : mSignRecord.getImages().size()))
                .onResult(album -> {
                    ArrayList<String> files = new ArrayList<>();

                    for (AlbumFile albumFile : album) {
                        files.add(albumFile.getPath());
                    }
                    UploadManager.getInstance().uploadFiles(getContext(), files, new PickImagesCallback(ClockInFragment2.this));
                }).start();
    }

    @Override
    public void submitClock() {
        ArrayList<String> images = mSignRecord.getImages();
        String content = mPresenter.getContent();
        SimpleBodyRequest.Api request = Kalle.post(ApiUrls.URL_CLOCK_IN);

        // The checks stop at the first failure and show its message, in this order: images,
        // content, cause, inventory, personnel, then stay time.
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(images)) {
            mPresenter.showMessageRes(R.string.hint_please_choose_pic);
            return;
        }

        if (org.apache.commons.lang3.StringUtils.isEmpty(content)) {
            mPresenter.showMessageRes(R.string.hint_please_write_content);
            return;
        }

        // A cause is required only when the personnel type is 0.
        if (org.apache.commons.lang3.StringUtils.isEmpty(mPresenter.getCause()) && mPresenter.getPersonnelType() == 0) {

            mPresenter.showMessageRes(R.string.tip_no_cause);
            return;
        }

        // When the user follows this store, inventory must first have been filled through the
        // inventory picker.
        if (mFollowPersonnel && org.apache.commons.collections4.CollectionUtils.isEmpty(mInventories)) {

            mPresenter.showMessageRes(R.string.inventory_auth_title);
            return;
        }

        // Stays null when the personnel type is 0 and no talent was picked; a non-zero type
        // requires a picked talent.
        String objectId = null;

        if (mTalent != null) {
            objectId = mTalent.getShopTalentId();
        } else if (mPresenter.getPersonnelType() != 0) {

            mPresenter.showMessageRes(R.string.hint_please_choose_personnel);
            return;
        }

        String followTime = mPresenter.getFollowTime();

        if (TextUtils.isEmpty(followTime)) {
            mPresenter.showMessageRes(R.string.hint_follow_time_empty);
            return;
        }

        // Text such as "30" passes, while "0" or "121" falls outside 1..120 and is rejected.
        int time = Integer.parseInt(followTime);

        if (time < 1 || time > 120) {
            mPresenter.showMessageRes(R.string.hint_follow_time_error);
            return;
        }
        // Images are sent comma-joined, and stock_data is the inventories as JSON or an empty
        // string.
        request.param("clock_type", 5)
                .param("clock_object_id", mStoreId)
                .param("clock_object_type", mObjectType)
                .param("lng", mSignRecord.getLng())
                .param("lat", mSignRecord.getLat())
                .param("mobile_udid", DeviceIdStore.getInstance().getDeviceId())
                .param("site", mSignRecord.getLocation())
                .param("address", mSignRecord.getAddress())
                .param("pic_urls", TextUtils.join(",", images))
                .param("result", mPresenter.getResult())
                .param("content", content)
                .param("object_id", objectId)
                .param("is_follow_personnel", mPresenter.getPersonnelType())
                .param("cause", mPresenter.getCause())
                .param("follow_time", time)
                .param("stock_data", org.apache.commons.collections4.CollectionUtils.isEmpty(mInventories) ? "" : JsonUtils.toJson(mInventories))
                .perform(new DialogCallback<String>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<String, String> response) {
                        // On success it shows the message, posts a RefreshEvent, opens the record
                        // screen and tells the host activity that a clock-in was recorded.
                        if (response.isSucceed()) {
                            mPresenter.showMessageRes(R.string.tip_clock_succeed);
                            org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent());
                            ARouter.getInstance().build("/app/sign/record").navigation();
                            FragmentActivity activity = getActivity();
                            if (activity != null) {
                                ((BaseSignActivity) activity).onClockRecorded();
                            }
                        } else {
                            mPresenter.showMessage(response.failed());
                        }
                    }
                });
    }

    @Override
    public void openPhraseManager() {
        // Request code 2 makes onActivityResult reload the phrases.
        ARouter.getInstance().build("/app/phrase/manage").navigation(getActivity(), 2);
    }

    @Override
    public void openEmployeeList() {
        // Type 2 opens the list with mode 1 and type 1 with mode 0, each only after the store
        // check passes; other types do nothing. The current talent is passed along, and the choice
        // returns with request code 4.
        switch (mObjectType) {
            case 2:
                StoreAuthHelper.getInstance().checkShopByType(getContext(), mStoreId, 2, () -> ARouter.getInstance().build("/app/store/employee/list")
                        .withString("KEY_STORE_ID", mStoreId)
                        .withString("KEY_COME_FROM", "ADD_ACTIVITY")
                        .withInt("KEY_INTEGER", 1)
                        .withParcelable("KEY_OBJECT", mTalent)
                        .navigation(getActivity(), 4));
                break;
            case 1:
                StoreAuthHelper.getInstance().checkShopByType(getContext(), mStoreId, 1, () -> ARouter.getInstance().build("/app/store/employee/list")
                        .withString("KEY_STORE_ID", mStoreId)
                        .withString("KEY_COME_FROM", "ADD_ACTIVITY")
                        .withInt("KEY_INTEGER", 0)
                        .withParcelable("KEY_OBJECT", mTalent)
                        .navigation(getActivity(), 4));
                break;
        }
    }

    @Override
    public void openInventoryAuth() {
        // The result returns with request code 3.
        ARouter.getInstance().build("/app/auth/inventory").withString("KEY_STORE_ID", mStoreId).navigation(getActivity(), 3);
    }

    @Override
    public void showAlertDialog() {
        AlertDialog.newBuilder(getContext()).setCancelable(false).setTitle(R.string.tip_content_rule_title).setMessage(R.string.tip_content_rule_content)
                .setPositiveButton(R.string.button_known, (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2 reloads phrases whatever the result code; codes 3 and 4 act only on RESULT_OK and
        // store the inventories or the talent read from KEY_OBJECT.
        switch (requestCode) {
            case 2:
                mPresenter.reloadPhrases();
                break;
            case 3:
                if (resultCode == Activity.RESULT_OK) {
                    mInventories = data.getParcelableArrayListExtra("KEY_OBJECT");
                    mPresenter.setInventoryText(getString(R.string.tip_add_inventory_succeed));
                }
                break;
            case 4:
                if (resultCode == Activity.RESULT_OK) {
                    mTalent = data.getParcelableExtra("KEY_OBJECT");
                    mPresenter.setTalent(mTalent);
                }
                break;
        }
    }
}
