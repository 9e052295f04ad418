/*
 * Today's clock points for one work log: after onViewCreated builds the view and onActivityCreated
 * reads the id, it loads TODAY_SIGN for that id and shows the result; tapping a point routes by
 * its clock type and clock id.
 */
package app.sign.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.crm.R;
import com.synovia.crm.app.sign.TodaySignFragView;
import com.synovia.crm.app.sign.entity.ClockPoint;
import com.synovia.crm.app.sign.entity.TodaySign;

import app.base.BaseFragment;
import app.entity.ApiUrls;
import app.store.follow.route.FollowRouter;
import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

public class TodaySignFragment2 extends BaseFragment implements ClockPointView {

    public String workLogId;
    public TodaySignFragView signView; // 签到记录视图
    /**
     * Holds the last successful response; showClockPoint reads its clock point list by position.
     */
    public TodaySign todaySign; // 当前签到列表的数据

    /**
     * The work log id is stored under "KEY_STRING", and onActivityCreated reads it back from the same
     * key.
     */
    public static TodaySignFragment2 newInstance(String workLogId) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_STRING", workLogId);
        TodaySignFragment2 signFragment = new TodaySignFragment2();
        signFragment.setArguments(bundle);
        return signFragment;
    }

    @Override
    public void showClockPoint(int position) {
        // Position is the index into the loaded clock point list, so position 2 opens the third
        // point's record.
        ClockPoint point = todaySign.getClockPoint().get(position);
        FollowRouter.navigateByType(point.getClockType(), point.getClockId());
    }

    @Override
    public void showPointsLoading() {
        // The work log id is appended as a path segment; a failure keeps the previous todaySign.
        Kalle.get(ApiUrls.TODAY_SIGN).path(workLogId).perform(new SimpleCallback<TodaySign>() {
            @Override
            public void onResponse(SimpleResponse<TodaySign, String> response) {
                if (response.isSucceed()) {
                    todaySign = response.succeed();
                    signView.showSign(todaySign);
                } else {
                    signView.showError(response.failed());
                }
                // Runs after success and failure alike, so the refresh indicator always stops.
                signView.setRefreshing(false);
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        workLogId = getArguments().getString("KEY_STRING");
        // signView already exists here because onViewCreated runs first.
        signView.setRefreshing(true);
        showPointsLoading();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_today_sign, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built here, before onActivityCreated starts the first load.
        signView = new TodaySignFragView(view, this);
    }
}
