/*
 * Shows today's sign statistics for one work log. The id is passed in through newInstance and read
 * back from the arguments once the activity exists, and the first fetch starts right then with the
 * refresh indicator on. MapSignView, built on the inflated layout with this fragment as its
 * TodaySignView, renders the statistics or the error text, and each response turns the indicator
 * off.
 */
package app.sign.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.crm.R;
import com.synovia.crm.app.sign.MapSignView;
import com.synovia.crm.app.sign.entity.TodaySign;

import app.base.BaseFragment;
import app.entity.ApiUrls;

import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;

/**
 * 显示今日打卡统计。
 */
public class TodaySignFragment extends BaseFragment implements TodaySignView {

    /**
     * The work log id is stored under KEY_STRING. Later it becomes the path segment of the today sign
     * request.
     */
    public static TodaySignFragment newInstance(String workLogId) {
        Bundle args = new Bundle();
        args.putString("KEY_STRING", workLogId);
        TodaySignFragment fragment = new TodaySignFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Created in onViewCreated, which runs before onActivityCreated, so it is set by the time the
     * first fetch starts.
     */
    public MapSignView mapView;
    public String workLogId;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // Arguments are read without a null check, so the fragment has to be made through
        // newInstance.
        workLogId = bundle.getString("KEY_STRING");
        mapView.setRefreshing(true);
        fetchTodaySign();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated against the container but not attached; the fragment manager adds it.
        return inflater.inflate(R.layout.item_show_today_sign, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mapView = new MapSignView(view, this);
    }

    @Override
    public void fetchTodaySign() {
        // The work log id read in onActivityCreated must be set before this runs, because it is the
        // request path.
        SimpleUrlRequest.Api builder = Kalle.get(ApiUrls.TODAY_SIGN);
        builder.path(workLogId);
        builder.perform(new SimpleCallback<TodaySign>() {

            @Override
            public void onResponse(SimpleResponse<TodaySign, String> response) {
                if (response.isSucceed()) {
                    mapView.showStatistics(response.succeed());
                } else {
                    mapView.showError(response.failed());
                }
                // Reached on both outcomes, so the indicator stops whether the request succeeds or
                // fails.
                mapView.setRefreshing(false);
            }
        });
    }
}
