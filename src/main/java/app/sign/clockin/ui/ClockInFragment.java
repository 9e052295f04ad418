/*
 * Clock-in screen: it fetches the visit purposes for a store or other object, hands them to the
 * InView presenter, and on submit checks purposes and photos before posting a clock record with
 * clock_type 1. The store id and object type come from fragment arguments read in
 * onActivityCreated, which runs after onViewCreated has built the presenter, so the presenter
 * exists before the purpose request starts. On success it posts a ClockRefreshEvent, opens the
 * record screen and notifies the hosting BaseSignActivity.
 */
package app.sign.clockin.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.crm.R;
import com.synovia.crm.app.sign.clockin.InView;
import com.synovia.crm.app.sign.entity.VisitPurpose;
import com.synovia.http.DialogCallback;
import com.synovia.http.MessageCallback;

import app.storage.DeviceIdStore;
import app.entity.ApiUrls;
import app.crm.main.ClockRefreshEvent;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 进店
 */
public class ClockInFragment extends BaseClockFragment implements ClockRecordView {

    /**
     * Filled from the arguments in onActivityCreated and sent as clock_object_id and
     * clock_object_type in both requests.
     */
    public String storeId;
    public int objectType;

    /**
     * The same list instance is passed to the presenter; submitClock reads each item's selected
     * flag from it, and it stays null until the load succeeds.
     */
    public List<VisitPurpose> visitPurposes;
    public ClockRecordPresenter mPresenter;

    /**
     * Both values go under keys that onActivityCreated reads back; a mismatched key would leave
     * storeId null and objectType 0.
     */
    public static ClockInFragment newInstance(String storeId, int objectType) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_STORE_ID", storeId);
        bundle.putInt("KEY_OBJECT_TYPE", objectType);
        ClockInFragment fragment = new ClockInFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The request is tagged with this fragment; on failure the server message goes to the
     * presenter's error display and the purpose list is left unchanged.
     */
    public void loadVisitPurposes() {
        Kalle.get(ApiUrls.VISIT_PURPOSES)
                .param("clock_object_id", storeId)
                .param("clock_object_type", objectType)
                .tag(this)
                .perform(new MessageCallback<List<VisitPurpose>>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<List<VisitPurpose>, String> response) {
                        if (response.isSucceed()) {
                            ClockInFragment.this.visitPurposes = response.succeed();
                            mPresenter.setPurposes(visitPurposes);
                        } else {
                            mPresenter.showError(response.failed());
                        }
                    }
                });
    }

    @Override
    public void submitClock() {
        // With no location record there is nothing to submit, so the tap is ignored without a
        // prompt.
        if (mSignRecord == null) {
            return;
        }

        List<String> images = mSignRecord.getImages();
        List<String> purposeIds = new ArrayList<>();
        // Only items whose selected value is exactly 1 count, and emptyIfNull lets a failed or
        // pending load fall through to the purpose prompt. Example: purposes a, b, c with selected
        // 1, 0, 1 give purpose_ids "a,c".
        for (VisitPurpose purpose : CollectionUtils.emptyIfNull(visitPurposes)) {
            if (purpose.getSelected() == 1) {
                purposeIds.add(purpose.getId());
            }
        }

        if (CollectionUtils.isEmpty(purposeIds)) {
            mPresenter.showToast(R.string.prompt_purpose);
            return;
        }

        // Purposes are checked before photos, so with neither chosen only the purpose prompt
        // shows.
        if (CollectionUtils.isEmpty(images)) {
            mPresenter.showToast(R.string.prompt_pictures);
            return;
        }

        // 发送请求到服务器
        Kalle.post(ApiUrls.CLOCK)
                .param("clock_type", 1)
                .param("clock_object_id", storeId)
                .param("clock_object_type", objectType)
                .param("lng", mSignRecord.getLng())
                .param("lat", mSignRecord.getLat())
                .param("mobile_udid", DeviceIdStore.getInstance().getDeviceId())
                .param("site", mSignRecord.getLocation())
                .param("address", mSignRecord.getAddress())
                .param("pic_urls", TextUtils.join(",", images))
                .param("purpose_ids", TextUtils.join(",", purposeIds))
                .perform(new DialogCallback<String>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<String, String> response) {
                        if (response.isSucceed()) {
                            mPresenter.showToast(R.string.prompt_clock_success);
                            // Broadcasts on the default EventBus, opens the record screen, then
                            // tells the host activity, which must be a BaseSignActivity or the
                            // cast fails, that the clock was recorded.
                            org.greenrobot.eventbus.EventBus.getDefault().post(new ClockRefreshEvent());
                            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/sign/record").navigation();
                            FragmentActivity activity = getActivity();
                            // The fragment may have been detached while the request ran, so the
                            // activity is checked before the cast.
                            if (activity != null) {
                                ((BaseSignActivity) activity).onClockRecorded();
                            }
                        } else {
                            mPresenter.showError(response.failed());
                        }
                    }
                });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            storeId = bundle.getString("KEY_STORE_ID");
            objectType = bundle.getInt("KEY_OBJECT_TYPE");
        }

        loadVisitPurposes();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sign_in, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The InView serves as both the image view and the presenter, so both fields point at one
        // object.
        mImageView = new InView(view, this);
        mPresenter = (ClockRecordPresenter) mImageView;
    }
}
