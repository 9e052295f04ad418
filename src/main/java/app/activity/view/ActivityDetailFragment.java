/*
 * Shows one activity's detail and routes on to the store-adding screen. onCreateView inflates the
 * layout and onViewCreated wraps it in a DetailView. onActivityCreated runs after both in the
 * support fragment lifecycle, and then requests the activity using the id from the arguments. The
 * response fills currentActivity and the DetailView, and openStores later reads currentActivity to
 * build the route extras.
 */
package app.activity.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.crm.R;
import com.synovia.crm.app.activity.DetailView;
import com.synovia.crm.app.activity.entity.Activity;
import com.synovia.http.DialogCallback;

import app.entity.ApiUrls;
import app.base.BaseFragment;
import com.alibaba.android.arouter.facade.Postcard;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;
import com.yanzhenjie.kalle.Kalle;

/**
 * 活动详情页
 */
public class ActivityDetailFragment extends BaseFragment implements ActionView {

    /**
     * Null until a successful response carries an entity, and openStores acts only when it is set.
     */
    public Activity currentActivity;
    public DetailView detailView;
    /**
     * Kept from the arguments so that openStores can pass the same id on.
     */
    public String activityId;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Requires the arguments to have been set; Bundle.getString gives null if the key is
        // missing.
        activityId = getArguments().getString("KEY_STRING");

        com.yanzhenjie.kalle.UrlRequest.Api request = Kalle.get(ApiUrls.ACTIVITY_DETAIL);
        // The same id goes into both the URL path and the id query parameter.
        request.path(activityId);
        request.param("id", activityId);
        ((SimpleUrlRequest.Api) request).perform(new DialogCallback<Activity>(getContext()) {
            @Override
            public void onResponse(SimpleResponse<Activity, String> response) {
                if (response.isSucceed()) {
                    // A null entity shows the empty state and leaves currentActivity null, which
                    // makes openStores do nothing.
                    currentActivity = response.succeed();
                    if (currentActivity == null) {
                        detailView.setEmptyState(true);
                    } else {
                        detailView.setEmptyState(false);
                        detailView.showActivity(getChildFragmentManager(), currentActivity);
                    }
                } else {
                    // A failed response passes its error string to the DetailView and leaves
                    // currentActivity unchanged.
                    detailView.showError(response.failed());
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached here, because the fragment manager adds the returned view itself.
        return inflater.inflate(R.layout.fragment_activity_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Built before onActivityCreated sends the request, so the response callback finds
        // detailView already set.
        detailView = new DetailView(view, this);
    }

    @Override
    public void openStores() {
        if (currentActivity != null) {
            // Only activity type 2 yields true; for example, type 1 gives false.
            boolean isIndependent = currentActivity.getActivityType() == 2;
            // Only a start time above 0 counts as having a time period, so 0 gives false.
            boolean hasTimePeriod = currentActivity.getMdStartTime() > 0;
            Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/activity/store/add");
            postcard.withString("KEY_STRING", activityId);
            postcard.withBoolean("KEY_OBJECT", isIndependent);
            postcard.withBoolean("KEY_BOOLEAN", hasTimePeriod);
            // Request code 1 lets the hosting activity match the result when the store screen
            // returns.
            postcard.navigation(getActivity(), 1);
        }
    }
}
