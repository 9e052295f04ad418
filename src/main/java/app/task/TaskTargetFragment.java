/*
 * Shows task targets for one month and type as a drill-down tree. The root breadcrumb is added
 * before the first load. Clicking a parent target adds a crumb, records its id and name in
 * mBreadcrumbList and reloads with it as sub_id, while clicking a leaf routes to the target
 * screen. Clicking a breadcrumb trims mBreadcrumbList back to that level and reloads. EventBus
 * date and type events reload the current level.
 */
package app.task;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import app.entity.ApiUrls;
import app.entity.LongHolder;
import app.entity.LongIntPair;
import app.util.DateUtils;
import com.synovia.crm.R;
import com.synovia.crm.app.task.HostTargetView;
import com.synovia.crm.app.task.entity.TaskTarget;
import com.synovia.crm.app.task.entity.TaskTargetEntity;
import com.synovia.http.MessageCallback;

import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskTargetFragment extends TaskBaseFragment implements TaskTargetView {

    /**
     * Built in onViewCreated; null before then.
     */
    public TaskTargetPresenter mTaskTargetView;
    /**
     * Last successful response; its children back item clicks and its self backs openSelfTarget.
     */
    public TaskTargetEntity mEntity;
    /**
     * Starts at 1 but is overwritten from the arguments in onActivityCreated.
     */
    public int typeId = 1;
    public long dateMillis;
    /**
     * Drilled-down levels below the root: entry i belongs to breadcrumb i + 1, since crumb 0 is
     * the root added in onActivityCreated.
     */
    public List<TaskTarget> mBreadcrumbList;
    /**
     * Id sent as sub_id; null until the first drill-down, and empty after returning to the root.
     */
    public String subId;

    public View headerView;

    public TaskTargetFragment() {
        mBreadcrumbList = new ArrayList<>();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.task_fragment_target, container, false);
    }

    @Override
    public void setHeaderView(View header) {
        this.headerView = header;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();
        dateMillis = bundle.getLong("KEY_LONG");
        typeId = bundle.getInt("KEY_INTEGER");

        // The root crumb must come first so that breadcrumb positions line up with mBreadcrumbList
        // offset by one.
        mTaskTargetView.addCrumb(getString(R.string.task_supervisor));
        mTaskTargetView.setTypeId(typeId);
        mTaskTargetView.setLoading(true);
        loadTargets();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mTaskTargetView = new HostTargetView(view, this);
        mTaskTargetView.bindHeaderView(headerView);
    }

    @Override
    public void onItemClick(int position) {
        TaskTarget target = mEntity.getChildren().get(position);
        // A positive getIsParent drills into the target; any other value opens it on the target
        // route.
        if (target.getIsParent() > 0) {
            mTaskTargetView.addCrumb(getString(R.string.task_supervisor_sub, target.getName()));

            // Only the id and name are copied into a fresh TaskTarget for the breadcrumb.
            TaskTarget t = new TaskTarget();
            t.setId(target.getId());
            t.setName(target.getName());
            mBreadcrumbList.add(t);
            // Drilling keeps the month and type; only the sub_id changes.
            subId = target.getId();
            target.getName();
            mTaskTargetView.setLoading(true);
            loadTargets();
        } else {
            ARouter.getInstance().build("/app/task/target")
                    .withInt("KEY_INTEGER", typeId)
                    .withLong("KEY_LONG", dateMillis)
                    .withString("KEY_STRING", target.getId())
                    .withString("KEY_OBJECT", target.getName())
                    .navigation();
        }
    }

    @Override
    public void loadTargets() {
        Calendar calendar = DateUtils.startOfMonth(dateMillis);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);

        // Calendar months are zero-based, so a date in March sends month 3.
        Kalle.get(ApiUrls.TASK_TARGET)
                .param("type_id", typeId)
                .param("year", year)
                .param("month", month + 1)
                .param("sub_id", subId)
                .perform(new MessageCallback<TaskTargetEntity>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<TaskTargetEntity, String> response) {
                        if (response.isSucceed()) {
                            mEntity = response.succeed();
                            mTaskTargetView.showTargets(mEntity, typeId);
                        } else {
                            mTaskTargetView.showFailure(response.failed());
                        }
                        // Runs after success and failure alike.
                        mTaskTargetView.setLoading(false);
                    }
                });
    }

    @Override
    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateChanged(LongHolder holder) {
        dateMillis = holder.getValue();
        // Reloads the current level: subId and the breadcrumbs are left as they are.
        mTaskTargetView.setLoading(true);
        loadTargets();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateChanged(LongIntPair pair) {
        dateMillis = pair.getLongValue();
        int type = pair.getIntValue();
        // A type of 0 keeps the current type; any other value replaces it.
        if (type != 0) {
            typeId = type;
        }

        mTaskTargetView.setTypeId(typeId);
        mTaskTargetView.setLoading(true);
        loadTargets();
    }

    @Override
    public void onBreadcrumbClick(int position) {
        // Position 0 is the root; otherwise the breadcrumbs after the clicked one are dropped.
        if (position - 1 == -1) {
            subId = "";
            mBreadcrumbList.clear();
        } else {
            // Breadcrumb position p maps to mBreadcrumbList index p - 1.
            TaskTarget target = mBreadcrumbList.get(position - 1);
            subId = target.getId();
            target.getName();

            // len is fixed before the loop because size shrinks as entries are removed. For
            // example, 3 entries and position 1 give 2 removals, leaving the clicked level last.
            for (int i = 0, len = mBreadcrumbList.size() - position; i < len; i++) {
                mBreadcrumbList.remove(mBreadcrumbList.size() - 1);
            }
        }

        // Passes null rather than mEntity, whose children belong to the level being left.
        mTaskTargetView.showTargets(null, typeId);
        mTaskTargetView.setLoading(true);
        loadTargets();
    }

    @Override
    public void openSelfTarget() {
        // Before the first successful load there is no self target, so the click is ignored.
        if (mEntity != null) {
            TaskTarget target = mEntity.getSelf();
            ARouter.getInstance().build("/app/task/target")
                    .withInt("KEY_INTEGER", typeId)
                    .withLong("KEY_LONG", dateMillis)
                    .withString("KEY_STRING", target.getId())
                    .withString("KEY_OBJECT", target.getName())
                    .navigation();
        }
    }

    @Override
    public void onDestroy() {
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
