/*
 * Office-assist clock-in fragment. It reuses the base location and camera-photo flow, with a
 * WorkView acting as both image view and presenter. Submitting goes through submitWorkClock, which
 * posts clock type 4 with the location fields and any images and checks nothing first; submitClock
 * does nothing here.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;
import com.synovia.crm.app.sign.clockin.WorkView;
import app.entity.ApiUrls;
import com.synovia.crm.app.entity.RefreshEvent;
import app.storage.DeviceIdStore;
import com.synovia.http.DialogCallback;

import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * Description：辅助办公
 */
public class WorkClockFragment extends BaseClockFragment implements WorkClockView {

    /**
     * Same object as mImageView, cast from the WorkView built in onViewCreated.
     */
    public BaseClockView mPresenter;

    public static WorkClockFragment newInstance() {
        Bundle args = new Bundle();
        WorkClockFragment fragment = new WorkClockFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_work_clock, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // WorkView is created here, before the base onActivityCreated starts locating and writes
        // status to it.
        mImageView = new WorkView(view, this);
        mPresenter = (BaseClockView) mImageView;
    }

    @Override
    public void submitClock() {
    }

    /**
     * The null check means calls made before the view exists are ignored.
     */
    public void notifyResult(boolean success, String location) {
        if (mPresenter != null) {
            mPresenter.showStatus(success, location);
        }
    }

    @Override
    public void submitWorkClock() {

        ArrayList<String> images = mSignRecord.getImages();
        // pic_urls is an empty string when the record has no image list; otherwise the paths are
        // comma-joined.
        SimpleBodyRequest.Api request = Kalle.post(ApiUrls.URL_CLOCK_IN)
                .param("clock_type", 4)
                .param("lng", mSignRecord.getLng())
                .param("lat", mSignRecord.getLat())
                .param("mobile_udid", DeviceIdStore.getInstance().getDeviceId())
                .param("site", mSignRecord.getLocation())
                .param("address", mSignRecord.getAddress())
                .param("pic_urls", images == null ? "" : TextUtils.join(",", images));

        request.perform(new DialogCallback<String>(getContext()) {
            @Override
            public void onResponse(SimpleResponse<String, String> response) {
                // Same success path as the store clock-in: message, RefreshEvent, record screen,
                // then host notification.
                if (response.isSucceed()) {
                    mPresenter.showMessageRes(R.string.tip_clock_succeed);
                    EventBus.getDefault().post(new RefreshEvent());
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
}
