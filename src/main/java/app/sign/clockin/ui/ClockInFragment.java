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
import d.n.d.b0.j_2;
import d.n.d.i_2;

import i.a.a.a.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * 进店
 */
public class ClockInFragment extends BaseClockFragment implements ClockRecordView {

    /**
     * Enter-store clocking: loads visit purposes, then submits clock_type 1 with location, photos
     * and the chosen purposes.
     */
    public String storeId;
    public int objectType;

    public List<VisitPurpose> visitPurposes;
    public ClockRecordPresenter todaySignFragment;

    /**
     * Both values are read back in onActivityCreated under the same keys.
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
     * The purpose list depends on both storeId and objectType, so it is loaded only after the
     * arguments are read.
     */
    public void loadVisitPurposes() {
        i_2.b(ApiUrls.VISIT_PURPOSES)
                .a("clock_object_id", storeId)
                .a("clock_object_type", objectType)
                .a(this)
                .a(new MessageCallback<List<VisitPurpose>>(getContext()) {
                    @Override
                    public void a(j_2<List<VisitPurpose>, String> response) {
                        if (response.d()) {
                            // Kept so that submitClock can collect the purposes marked as
                            // selected.
                            ClockInFragment.this.visitPurposes = response.e();
                            todaySignFragment.setPurposes(visitPurposes);
                        } else {
                            todaySignFragment.showError(response.b());
                        }
                    }
                });
    }

    @Override
    public void submitClock() {
        // Without a record there is no location or image list to send.
        if (record == null) {
            return;
        }

        List<String> images = record.getImages();
        List<String> purposeIds = new ArrayList<>();
        // Only purposes whose selected flag equals 1 are sent. For example, flags 1, 0, 1 give two
        // ids.
        for (VisitPurpose purpose : visitPurposes) {
            if (purpose.getSelected() == 1) {
                purposeIds.add(purpose.getId());
            }
        }

        // Purposes are checked before pictures, so the purpose prompt wins when both are missing.
        if (a_2.a(purposeIds)) {
            todaySignFragment.showToast(R.string.prompt_purpose);
            return;
        }

        // Images and purpose ids are sent comma-joined. For example, ids 3 and 7 become "3,7".
        if (a_2.a(images)) {
            todaySignFragment.showToast(R.string.prompt_pictures);
            return;
        }

        // 发送请求到服务器
        i_2.c(ApiUrls.CLOCK)
                .a("clock_type", 1)
                .a("clock_object_id", storeId)
                .a("clock_object_type", objectType)
                .a("lng", record.getLng())
                .a("lat", record.getLat())
                .a("mobile_udid", DeviceIdStore.getInstance().getDeviceId())
                .a("site", record.getLocation())
                .a("address", record.getAddress())
                .a("pic_urls", TextUtils.join(",", images))
                .a("purpose_ids", TextUtils.join(",", purposeIds))
                .a(new DialogCallback<String>(getContext()) {
                    @Override
                    public void a(j_2<String, String> response) {
                        // On success, the toast, the ClockRefreshEvent and the "/app/sign/record"
                        // route all run before the host activity is told.
                        if (response.d()) {
                            todaySignFragment.showToast(R.string.prompt_clock_success);
                            i.b.a.c_2.d().a(new ClockRefreshEvent());
                            d.a.a.a.e.a_2.b().a("/app/sign/record").t();
                            FragmentActivity activity = getActivity();
                            // getActivity() returns null once the fragment is detached, which can
                            // happen before the reply arrives. The host must be a BaseSignActivity
                            // for the cast.
                            if (activity != null) {
                                ((BaseSignActivity) activity).onClockRecorded();
                            }
                        } else {
                            todaySignFragment.showError(response.b());
                        }
                    }
                });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();
        // Without arguments, storeId stays null and objectType stays 0, and purposes still load
        // with those values.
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
        // InView serves both as imageView and as the ClockRecordPresenter, so it must implement
        // that type.
        imageView = new InView(view, this);
        todaySignFragment = (ClockRecordPresenter) imageView;
    }
}
