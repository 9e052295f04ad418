/*
 * Shows a paged list of task records for one month and type. onActivityCreated reads the date and
 * type from the fragment arguments, pushes the type to the presenter built in onViewCreated, and
 * loads page 1. loadMoreRecords then appends further pages, using the page kept from the last
 * success. Date and type changes arrive as EventBus events between onCreate and onDestroy and
 * trigger a fresh first-page load.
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
import com.synovia.crm.app.task.HostRecordView;
import com.synovia.crm.app.task.entity.TaskRecord;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;

import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import org.apache.commons.collections4.CollectionUtils;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskRecordFragment extends TaskBaseFragment implements TaskRecordView {

    /**
     * Presenter built from the inflated view in onViewCreated; null before then.
     */
    public TaskRecordPresenter mTaskRecordView;
    /**
     * Starts at 1 but is overwritten from the arguments in onActivityCreated.
     */
    public int typeId = 1;
    /**
     * Any instant in the wanted month; only its year and month reach the request.
     */
    public long dateMillis;
    /**
     * Paging from the last successful load; loadMoreRecords needs it to be non-null.
     */
    public Page mPage;
    /**
     * Records shown so far; click positions index into it, and later pages are appended to it.
     */
    public List<TaskRecord> mList;

    /**
     * Set through setHeaderView; onViewCreated binds whatever it holds at that moment.
     */
    public View headerView;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; events can arrive before the view and presenter
        // exist.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.task_fragment_record, container, false);
    }

    @Override
    public void setHeaderView(View header) {
        this.headerView = header;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();
        // Bundle.getLong and getInt return 0 for a missing key, so a missing type gives typeId 0.
        dateMillis = bundle.getLong("KEY_LONG");
        typeId = bundle.getInt("KEY_INTEGER");

        mTaskRecordView.setTypeId(typeId);
        mTaskRecordView.setLoading(true);
        loadRecords();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mTaskRecordView = new HostRecordView(view, this);
        mTaskRecordView.bindHeaderView(headerView);
    }

    @Override
    public void onItemClick(int position) {
        ARouter.getInstance().build("/app/task/record")
                .withString("KEY_STRING", mList.get(position).getId())
                .navigation();
    }

    @Override
    public void loadRecords() {
        // Calendar.MONTH is zero-based, hence month + 1 below: a date in March gives 2 and sends
        // 3.
        Calendar calendar = DateUtils.startOfMonth(dateMillis);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);

        // Always asks for page 1 of 20 and replaces mList and mPage, discarding any appended
        // pages.
        Kalle.get(ApiUrls.TASK_RECORD)
                .param("type_id", typeId)
                .param("year", year)
                .param("month", month + 1)
                .param("page", 1)
                .param("per-page", 20)
                .perform(new MessageCallback<ListWrapper<TaskRecord>>(this.getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<TaskRecord>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<TaskRecord> result = response.succeed();
                            mList = result.getDataList();
                            mPage = result.getPage();
                            mTaskRecordView.showRecords(mList, mPage);
                        } else {
                            mTaskRecordView.showFailure(response.failed());
                        }
                        // Runs on success and failure alike, so the loading state always ends.
                        mTaskRecordView.setLoading(false);
                    }
                });
    }

    @Override
    public void loadMoreRecords() {
        Calendar calendar = DateUtils.startOfMonth(dateMillis);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);

        Kalle.get(ApiUrls.TASK_RECORD)
                .param("type_id", typeId)
                .param("year", year)
                .param("month", month + 1)
                .param("page", mPage.getCurrentPage() + 1)
                .param("per-page", 20)
                .perform(new MessageCallback<ListWrapper<TaskRecord>>(this.getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<TaskRecord>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<TaskRecord> result = response.succeed();
                            List<TaskRecord> list = result.getDataList();
                            // An empty batch leaves mPage unchanged, so the next call requests the
                            // same page again.
                            if (CollectionUtils.isNotEmpty(list)) {
                                // Appends to the same list object earlier passed to showRecords;
                                // afterwards the presenter only gets showPage.
                                mList.addAll(list);
                                mPage = result.getPage();
                            }
                        } else {
                            mTaskRecordView.showFailure(response.failed());
                        }
                        // Called after success or failure, with the updated or unchanged page.
                        mTaskRecordView.showPage(mPage);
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
        // Skips the reload until onViewCreated has built the presenter; onActivityCreated later
        // overwrites dateMillis from the arguments.
        if (mTaskRecordView == null) {
            return;
        }
        mTaskRecordView.setLoading(true);
        loadRecords();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateChanged(LongIntPair pair) {
        dateMillis = pair.getLongValue();
        int type = pair.getIntValue();
        // A type of 0 keeps the current type: (date, 0) only changes the month, while (date, 3)
        // also sets type 3.
        if (type != 0) {
            typeId = type;
        }
        if (mTaskRecordView == null) {
            return;
        }

        mTaskRecordView.setTypeId(typeId);
        mTaskRecordView.setLoading(true);
        loadRecords();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
