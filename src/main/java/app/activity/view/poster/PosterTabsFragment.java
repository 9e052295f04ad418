/*
 * Hosts four poster list tabs for one activity and keeps badge counts on two of them current.
 * onActivityCreated registers with the EventBus, builds the tabs with statuses -1, 0, 1 and 2, and
 * selects the tab index given in the arguments. The list tabs post a TabCountEvent after loading,
 * and setTabCount turns it into badge text on the main thread. A matching activity result reloads
 * the status 0 and 2 tabs and switches to the second tab.
 */
package app.activity.view.poster;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.crm.R;
import com.synovia.crm.app.activity.poster.PosterView;

import app.base.BaseFragment;
import app.core.feature.TabCountEvent;
import app.activity.view.PosterFilterPresenter;
import app.activity.view.PosterView2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 海报管理-逻辑
 */

public class PosterTabsFragment extends BaseFragment implements PosterView2 {

    /**
     * Created in onViewCreated as a PosterView; onActivityCreated and the event handler both rely
     * on it existing.
     */
    public PosterFilterPresenter tabView;
    /**
     * List order matches tab order, and index i holds status i minus 1.
     */
    public List<PosterListFragment> fragments;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The guard stops a repeated onActivityCreated on the same instance from registering
        // twice; onDestroy removes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        fragments = new ArrayList<>();

        Bundle bundle = getArguments();
        // Arguments must be present here, because they supply both the activity id for every tab
        // and the tab to select first.
        String activityId = bundle.getString("KEY_STRING");

        Bundle bundle0 = new Bundle();
        bundle0.putInt("KEY_INTEGER", -1);
        bundle0.putString("KEY_STRING", activityId);
        // Each bundle uses the KEY_INTEGER and KEY_STRING keys that PosterListFragment reads back.
        PosterListFragment fragment0 = createFragmentWithArgs(PosterListFragment.class, bundle0);
        fragments.add(fragment0);

        Bundle bundle1 = new Bundle();
        bundle1.putInt("KEY_INTEGER", 0);
        bundle1.putString("KEY_STRING", activityId);
        PosterListFragment fragment1 = createFragmentWithArgs(PosterListFragment.class, bundle1);
        fragments.add(fragment1);

        Bundle bundle2 = new Bundle();
        bundle2.putInt("KEY_INTEGER", 1);
        bundle2.putString("KEY_STRING", activityId);
        PosterListFragment fragment2 = createFragmentWithArgs(PosterListFragment.class, bundle2);
        fragments.add(fragment2);

        Bundle bundle3 = new Bundle();
        bundle3.putInt("KEY_INTEGER", 2);
        bundle3.putString("KEY_STRING", activityId);
        PosterListFragment fragment3 = createFragmentWithArgs(PosterListFragment.class, bundle3);
        fragments.add(fragment3);

        tabView.showFilters(getChildFragmentManager(), fragments);

        // Here KEY_INTEGER is a tab index passed to onTabSelected, not a status; for example, 1
        // selects the status 0 tab.
        int statusSelected = bundle.getInt("KEY_INTEGER");
        tabView.onTabSelected(statusSelected);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_fragment_activity_post, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        tabView = new PosterView(view, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 20 with RESULT_OK triggers a refresh; any other result is ignored.
        if (requestCode == 20 && resultCode == Activity.RESULT_OK) {
            if (fragments == null) {
                return;
            }
            // 刷新第2和第4个标签页，再切换到第2个
            for (int i = 0; i < fragments.size(); i++) {
                // Indexes 1 and 3 hold statuses 0 and 2, the two tabs whose loads post counts, so
                // their badges update as well.
                if (i == 1 || i == 3) {
                    fragments.get(i).refreshList();
                }
            }
            tabView.onTabSelected(1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN mode delivers the event on the UI thread, so the badge updates run there wherever the
     * event was posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setTabCount(TabCountEvent event) {
        int status = event.getType();
        // Counts above 99 are capped: 150 becomes 99+, while 42 stays 42.
        String count = event.getCount() > 99 ? "99+" : String.valueOf(event.getCount());
        // Events for any other status pass through without effect.
        switch (status) {
            case 0:
                tabView.showNotSentCount(count);
                break;
            case 2:
                tabView.showRejectedCount(count);
                break;
        }
    }
}
