/*
 * Clock-out screen: it asks the server whether the store needs an inventory count, validates
 * photos, remark, cause, inventory and follow-up person on submit, optionally verifies the
 * position against the matching clock-in, and posts a clock record with clock_type 2. Screens it
 * opens for phrases, inventory auth and employees return through onActivityResult with request
 * codes 2, 3 and 4, which refresh phrases or fill inventoryList and talent. The OutView built in
 * onViewCreated serves as both image view and presenter, and the arguments are read in
 * onActivityCreated before the inventory check starts.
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

import com.synovia.crm.R;
import com.synovia.crm.app.inventory.entity.PostInventory;
import com.synovia.crm.app.person.talent.entity.TalentInfo;
import com.synovia.crm.app.sign.clockin.OutView;
import com.synovia.crm.app.sign.entity.VerifyResult;
import com.synovia.http.DialogCallback;

import app.storage.DeviceIdStore;
import app.entity.ApiUrls;
import app.crm.main.ClockRefreshEvent;
import app.store.auth.StoreAuthHelper;
import app.util.JsonUtils;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 离店
 */
public class ClockOutFragment extends BaseClockFragment implements TalentClockView {

    /**
     * Read from the arguments in onActivityCreated; objectType also picks the employee list
     * branch, where only 1 and 2 open a screen.
     */
    public String storeId;
    public int objectType;
    /**
     * Sent as enter_clock_id to both the verification request and the submit request.
     */
    public String clockId; // 进店打卡ID

    /**
     * Set only from request code 4; when present its shop talent id is sent as object_id whatever
     * the personnel type.
     */
    public TalentInfo talent; // 选中的跟进达人
    /**
     * False until the server answers; submitClock demands inventory only when this is true.
     */
    public boolean needInventory; // 是否需要盘点
    /**
     * Filled from request code 3 results; serialized to JSON for stock_data, or sent as an empty
     * string when null or empty.
     */
    public ArrayList<PostInventory> inventoryList; // 盘点数据
    /**
     * Same object as mImageView, cast in onViewCreated; it supplies the remark, cause, personnel
     * type and result count.
     */
    public TalentClockPresenter clockView;

    /**
     * clockId is the clock-in id later forwarded as enter_clock_id.
     */
    public static ClockOutFragment newInstance(String storeId, int objectType, String clockId) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_STORE_ID", storeId);
        bundle.putInt("KEY_OBJECT_TYPE", objectType);
        bundle.putString("KEY_CLOCK_ID", clockId);
        ClockOutFragment fragment = new ClockOutFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * The answer is stored in needInventory for submit validation and also passed to
     * setFollowPersonnel on the presenter; on failure needInventory stays false.
     */
    public final void loadNeedInventory() {
        Kalle.get(ApiUrls.NEED_INVENTORY)
                .param("shop_id", storeId)
                .perform(new DialogCallback<Boolean>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<Boolean, String> response) {
                        if (response.isSucceed()) {
                            needInventory = response.succeed();
                            clockView.setFollowPersonnel(needInventory);
                        } else {
                            clockView.showError(response.failed());
                        }
                    }
                });
    }

    /**
     * Non-cancelable, so the single positive button is the only way to close it.
     */
    @Override
    public void showAlertDialog() {
        AlertDialog.newBuilder(getContext())
                .setCancelable(false)
                .setTitle(R.string.dialog_title_clock_failure)
                .setMessage(R.string.dialog_content_clock_failure)
                .setPositiveButton(R.string.dialog_button_no_change,
                        (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Checks run in a fixed order, and each failure shows one toast and stops: photos, remark,
     * cause, inventory, then follow-up person. Only after all pass does it either submit directly
     * or ask the server to verify the position first.
     */
    @Override
    public void submitClock() {
        final List<String> images = mSignRecord.getImages(); // 图片列表
        final String remark = clockView.getRemark(); // 备注内容
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(images)) {
            clockView.showToast(R.string.prompt_pictures);
            return;
        }

        if (StringUtils.isEmpty(remark)) {
            clockView.showToast(R.string.prompt_remark);
            return;
        }

        // Cause is required only when personnel type is 0; any other type skips this check and
        // instead requires a chosen talent below.
        if (StringUtils.isEmpty(clockView.getCause()) && clockView.getPersonnelType() == 0) {
            clockView.showToast(R.string.prompt_cause);
            return;
        }

        // Example: needInventory true with no result yet from request code 3 stops here with the
        // inventory prompt.
        if (needInventory && org.apache.commons.collections4.CollectionUtils.isEmpty(inventoryList)) {
            clockView.showToast(R.string.prompt_inventory);
            return;
        }

        // Personnel type 0 with no talent sends a null object_id; a non-zero type without a talent
        // is rejected.
        final String shopTalentId;
        if (talent != null) {
            shopTalentId = talent.getShopTalentId();
        } else if (clockView.getPersonnelType() != 0) {
            clockView.showToast(R.string.prompt_personnel_type);
            return;
        } else {
            shopTalentId = null;
        }

        // A result count of exactly 20 bypasses the VERIFY_CLOCK request and submits at once;
        // every other count is first checked against the clock-in id and current coordinates.
        if (clockView.getResultCount() == 20) {
            sendClockRequest(images, remark, shopTalentId);
        } else {
            Kalle.get(ApiUrls.VERIFY_CLOCK)
                    .param("enter_clock_id", clockId)
                    .param("lng", mSignRecord.getLng())
                    .param("lat", mSignRecord.getLat())
                    .perform(new DialogCallback<VerifyResult>(getContext()) {
                        @Override
                        public void onResponse(SimpleResponse<VerifyResult, String> response) {
                            if (response.isSucceed()) {
                                VerifyResult result = response.succeed();
                                // A false result shows the server message and lets the user either
                                // close the dialog without submitting or submit anyway with the
                                // same captured values.
                                if (result.isResult()) {
                                    sendClockRequest(images, remark, shopTalentId);
                                } else {
                                    AlertDialog.newBuilder(ClockOutFragment.this.getContext())
                                            .setTitle(R.string.dialog_title_alert)
                                            .setMessage(result.getMessage())
                                            .setNegativeButton(R.string.dialog_button_resign, null) // 关闭，不做处理
                                            .setPositiveButton(R.string.dialog_button_submit,
                                                    (dialog, which) -> sendClockRequest(images, remark, shopTalentId))
                                            .show();
                                }
                            } else {
                                clockView.showError(response.failed());
                            }
                        }
                    });
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments must be read before loadNeedInventory, since that request sends storeId as
        // shop_id.
        Bundle bundle = getArguments();
        if (bundle != null) {
            storeId = bundle.getString("KEY_STORE_ID");
            objectType = bundle.getInt("KEY_OBJECT_TYPE");
            clockId = bundle.getString("KEY_CLOCK_ID");
        }

        // 盘点权限
        loadNeedInventory();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes match the navigation calls: 2 from openPhraseManager, 3 from openInventoryAuth, 4
        // from openEmployeeList; other codes are ignored.
        switch (requestCode) {
            case 2: // 选择状态
                // Runs regardless of resultCode, unlike codes 3 and 4.
                this.clockView.reloadPhrases();
                break;
            case 3: // 盘点权限申请
                if (resultCode == Activity.RESULT_OK) {
                    // Replaces any earlier inventory list with the returned one.
                    inventoryList = data.getParcelableArrayListExtra("KEY_OBJECT");
                    this.clockView.setInventoryText(getString(R.string.prompt_inventory_added));
                }
                break;
            case 4: // 跟进人员选择
                if (resultCode == Activity.RESULT_OK) {
                    // Overwrites the previous choice and passes it to the presenter.
                    talent = data.getParcelableExtra("KEY_OBJECT");
                    this.clockView.setTalent(talent);
                }
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sign_out, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the inventory request started in onActivityCreated, whose callback uses
        // clockView.
        this.mImageView = new OutView(view, this);
        this.clockView = (TalentClockPresenter) mImageView;
    }

    @Override
    public void openPhraseManager() {
        // Request code 2 brings the result back to onActivityResult, which reloads phrases.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/phrase/manage").navigation(getActivity(), 2);
    }

    /**
     * 按店铺类型打开店铺员工列表，选择跟进人员
     */
    @Override
    public void openEmployeeList() {
        // Types 1 and 2 differ only in the category number passed to checkShopCategory and in
        // KEY_INTEGER, 0 or 1; navigation happens only inside the callback given to that check.
        // Other types do nothing.
        switch (objectType) {
            case 1:
                // The current talent is passed along as KEY_OBJECT, and the result returns under
                // request code 4.
                StoreAuthHelper.getInstance().checkShopCategory(getContext(), storeId, 1, () -> com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/store/employee/list")
                        .withString("KEY_STORE_ID", storeId)
                        .withString("KEY_COME_FROM", "ADD_ACTIVITY")
                        .withInt("KEY_INTEGER", 0)
                        .withParcelable("KEY_OBJECT", talent)
                        .navigation(getActivity(), 4));
                break;
            case 2:
                StoreAuthHelper.getInstance().checkShopCategory(getContext(), storeId, 2, () -> com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/store/employee/list")
                        .withString("KEY_STORE_ID", storeId)
                        .withString("KEY_COME_FROM", "ADD_ACTIVITY")
                        .withInt("KEY_INTEGER", 1)
                        .withParcelable("KEY_OBJECT", talent)
                        .navigation(getActivity(), 4));
                break;
        }
    }

    @Override
    public void openInventoryAuth() {
        // Request code 3 lets onActivityResult pick up the inventory list on RESULT_OK.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/auth/inventory")
                .withString("KEY_STORE_ID", storeId)
                .navigation(getActivity(), 3);
    }

    /**
     * 提交离店打卡
     *
     * @param images   图片列表
     * @param remark   备注
     * @param talentId 跟进的达人ID
     */
    public final void sendClockRequest(final List<String> images, final String remark, final String talentId) {
        // 盘点列表数据
        final String json = org.apache.commons.collections4.CollectionUtils.isEmpty(inventoryList) ? "" : JsonUtils.toJson(inventoryList);
        // Same endpoint as clock-in but with clock_type 2, the clock-in id and the follow-up
        // fields; cause is sent even when empty.
        Kalle.post(ApiUrls.CLOCK)
                .param("clock_type", 2)
                .param("enter_clock_id", clockId)
                .param("clock_object_id", storeId)
                .param("clock_object_type", objectType)
                .param("lng", mSignRecord.getLng())
                .param("lat", mSignRecord.getLat())
                .param("mobile_udid", DeviceIdStore.getInstance().getDeviceId())
                .param("site", mSignRecord.getLocation())
                .param("address", mSignRecord.getAddress())
                .param("pic_urls", TextUtils.join(",", images))
                .param("result", this.clockView.getResultCount())
                .param("content", remark)
                .param("object_id", talentId)
                .param("is_follow_personnel", this.clockView.getPersonnelType())
                .param("cause", this.clockView.getCause())
                .param("stock_data", json) // 盘点列表数据
                .perform(new DialogCallback<String>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<String, String> response) {
                        // On success the same sequence as clock-in runs: toast, ClockRefreshEvent
                        // on the default EventBus, record screen, then the host BaseSignActivity
                        // is notified if still attached.
                        if (response.isSucceed()) {
                            clockView.showToast(R.string.prompt_clock_success);
                            org.greenrobot.eventbus.EventBus.getDefault().post(new ClockRefreshEvent());
                            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/sign/record").navigation();
                            FragmentActivity activity = getActivity();
                            if (activity != null) {
                                ((BaseSignActivity) activity).onClockRecorded();
                            }
                        } else {
                            clockView.showError(response.failed());
                        }
                    }
                });
    }
}
