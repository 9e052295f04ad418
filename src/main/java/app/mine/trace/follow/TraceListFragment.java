/*
 * Lists follow-up records of one follow type for a staff member or team within a time range,
 * twenty per request, and acts on single entries. An entry can be deleted after confirmation,
 * commented through CommentDialog, or used to open its target or its record history. Filters
 * arrive in the arguments bundle and later as EventBus events, each of which reloads from page
 * one. The presenter is built in onViewCreated before onActivityCreated starts the first refresh,
 * and traces and page stay null until a refresh succeeds.
 */
package app.mine.trace.follow;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.BaseFragment;
import app.entity.ApiUrls;
import app.entity.LongPair;
import app.entity.TeamSelectEvent;
import app.mine.trace.CommentDialog;
import app.mine.trace.TraceListPresenter;
import app.mine.trace.TraceListView;

import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.Trace;
import com.synovia.crm.app.mine.trace.list.TraceView;
import com.synovia.http.DialogCallback;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;

import com.alibaba.android.arouter.facade.Postcard;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter Role: 跟进记录列表
 */
public class TraceListFragment extends BaseFragment implements TraceListView {

    public TraceListPresenter presenter;
    /**
     * Replaced as a whole by refresh and appended to by loadMore; it is null if the server sent no
     * data list.
     */
    public List<Trace> traces;
    /**
     * Paging data from the last successful response; loadMore asks for the page after its current
     * one.
     */
    public Page page;
    public int followType;
    public String staffId;
    public String subId;
    /**
     * Requests send both bounds divided by 1000 with integer division, so 90500 becomes 90.
     */
    public long startTime;
    public long endTime;

    /**
     * Stores the filters under the keys that onActivityCreated reads back.
     */
    public static TraceListFragment newInstance(
            int type, String staffId, String subId,
            long startTime, long endTime) {
        Bundle args = new Bundle();
        args.putInt("FOLLOW_TYPE", type);
        args.putString("STAFF_ID", staffId);
        args.putString("SUB_ID", subId);
        args.putLong("START_TIME", startTime);
        args.putLong("END_TIME", endTime);
        return createFragmentWithArgs(TraceListFragment.class, args);
    }

    @Override
    public void loadMore() {
        // Asks for the page after the current one with the same filters and page size as refresh.
        Kalle.get(ApiUrls.FOLLOW_RECORDS).param("follow_type", followType)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20)
                .param("start_time", startTime / 1000)
                .param("end_time", endTime / 1000)
                .param("staff_id", staffId)
                .param("sub_id", subId)
                .tag(this)
                .perform(new MessageCallback<ListWrapper<Trace>>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<Trace>, String> response) {
                        // On success the new page replaces the old one and any returned rows are
                        // appended; on failure the loaded list is kept and the message is shown.
                        if (response.isSucceed()) {
                            ListWrapper<Trace> wrapper = response.succeed();
                            page = wrapper.getPage();
                            List<Trace> traces = wrapper.getDataList();
                            if (traces != null) {
                                TraceListFragment.this.traces.addAll(traces);
                            }
                        } else {
                            presenter.showMessage(response.failed());
                        }
                        // Runs after success and failure alike. The local traces is scoped to the
                        // success branch, so the next line reads the field: isEmpty looks at the
                        // whole list, and hasMore is current page below page count, so page 2 of 3
                        // gives true.
                        presenter.notifyTracesChanged();
                        presenter.showLoadState(traces == null || traces.isEmpty(),
                                TraceListFragment.this.page.getCurrentPage() < TraceListFragment
                                        .this.page.getPageCount());
                    }
                });
    }

    @Override
    public void refresh() {
        Kalle.get(ApiUrls.FOLLOW_RECORDS).param("follow_type", followType)
                .param("page", 1)
                .param("per-page", 20)
                .param("start_time", startTime / 1000)
                .param("end_time", endTime / 1000)
                .param("staff_id", staffId)
                .param("sub_id", subId)
                .tag(this)
                .perform(new MessageCallback<ListWrapper<Trace>>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<Trace>, String> response) {
                        // Only a success replaces the list and page and redraws; a failure shows
                        // nothing, but the refresh indicator is cleared either way.
                        if (response.isSucceed()) {
                            ListWrapper<Trace> wrapper = response.succeed();
                            traces = wrapper.getDataList();
                            page = wrapper.getPage();
                            presenter.showTraces(traces);
                            presenter.showLoadState(traces == null || traces.isEmpty(),
                                    TraceListFragment.this.page.getCurrentPage() < TraceListFragment
                                            .this.page.getPageCount());
                        }
                        presenter.setRefreshing(false);
                    }
                });
    }

    @Override
    public void deleteTrace(int position) {
        // The entry is read when the user confirms, and its position goes to DeleteCallback, which
        // removes that index on success; the cancel action does nothing.
        presenter.showConfirmDialog(R.string.isDeleted, R.string.ok, dialog -> {
            final Trace trace = traces.get(position);
            Kalle.delete(ApiUrls.FOLLOW_RECORDS)
                    .path(trace.getId())
                    .tag(this)
                    .perform(new DeleteCallback(this, getContext(), position));
        }, dialog -> {
        });
    }

    @Override
    public void commentTrace(int position) {
        final Trace trace = traces.get(position);
        // The draft key includes the trace id, so each trace keeps its own unsent comment.
        CommentDialog.showCommentDialog(getContext(),
                (String content) -> submitComment(trace, content),
                "talent_trace_comment_" + trace.getId());
    }

    @Override
    public void openTraceTarget(int position) {
        Trace trace = traces.get(position);
        // Each follow type opens its own route with its own id: 10 uses the shop id, 20 the object
        // id, 30 and 40 the follow object id; any other type does nothing.
        switch (trace.getFollowType()) {
            case 10:
                Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/store/details");
                postcard.withString("KEY_STORE_ID", trace.getShopId());
                postcard.navigation();
                break;
            case 20:
                postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/talent/details");
                postcard.withString("KEY_TALENT_ID", trace.getObjectId());
                postcard.navigation();
                break;
            case 30:
                postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/company/profile");
                postcard.withString("KEY_COMPANY_ID", trace.getFollowObjectId());
                postcard.navigation();
                break;
            case 40:
                postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/store/chance/detail");
                postcard.withString("KEY_STORE_ID", trace.getFollowObjectId());
                postcard.navigation();
                break;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_trace_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // TraceView is the concrete presenter, built from the inflated root view.
        presenter = new TraceView(view, this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        // Filters are read here, once the presenter exists; the indicator is switched on before
        // the first refresh, which switches it off when the response arrives.
        followType = arguments.getInt("FOLLOW_TYPE");
        staffId = arguments.getString("STAFF_ID");
        subId = arguments.getString("SUB_ID");
        startTime = arguments.getLong("START_TIME");
        endTime = arguments.getLong("END_TIME");
        presenter.setRefreshing(true);
        refresh();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans onCreate to onDestroy, matching the unregister there.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectEndTime(LongPair times) {
        // A new time range replaces both bounds and reloads from page one, dropping any pages
        // loaded before.
        startTime = times.getFirst();
        endTime = times.getSecond();
        presenter.setRefreshing(true);
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectTeam(TeamSelectEvent team) {
        // A team choice replaces both ids and reloads from page one with the current time range.
        staffId = team.getStaffId();
        subId = team.getSubId();
        presenter.setRefreshing(true);
        refresh();
    }

    public final void submitComment(final Trace trace, String content) {
        // On success shows a confirmation and reloads from page one; on failure shows the server
        // message. getPresenter(this) returns the same presenter field.
        Kalle.post(ApiUrls.FOLLOW_RECORD_COMMENT)
                .param("follow_record_id", trace.getId())
                .param("content", content)
                .tag(this)
                .perform(new DialogCallback<String>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<String, String> response) {
                        if (response.isSucceed()) {
                            getPresenter(TraceListFragment.this).showMessage(R.string.isCommented);
                            presenter.setRefreshing(true);
                            refresh();
                        } else {
                            getPresenter(TraceListFragment.this).showMessage(response.failed());
                        }
                    }
                });
    }

    @Override
    public void openFollowRecords(int position) {
        final Trace trace = traces.get(position);
        // Sends the trace id both in the path and as a parameter; a true answer opens the records
        // route, a false one shows a no-data message.
        Kalle.get(ApiUrls.FOLLOW_RECORD_CHECK)
                .path(trace.getId())
                .param("id", trace.getId())
                .perform(new DialogCallback<Boolean>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<Boolean, String> response) {
                        if (response.isSucceed()) {
                            if (response.succeed()) {
                                Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/mine/follow/records/id");
                                postcard.withString("KEY_FOLLOWRECORDS_ID", trace.getId());
                                postcard.navigation();
                            } else {
                                getPresenter(TraceListFragment.this).showMessage(R.string.noData);
                            }
                        } else {
                            getPresenter(TraceListFragment.this).showMessage(response.failed());
                        }
                    }
                });
    }

    /**
     * These static accessors read or replace the fields of the given fragment, and the setters
     * return the value just assigned; DeleteCallback uses getTraces and getPresenter.
     */
    public static Page setPage(TraceListFragment fragment, Page page) {
        return fragment.page = page;
    }

    public static List getTraces(TraceListFragment fragment) {
        return fragment.traces;
    }

    public static TraceListPresenter getPresenter(TraceListFragment fragment) {
        return fragment.presenter;
    }

    public static List setTraces(TraceListFragment fragment, List traces) {
        return fragment.traces = traces;
    }

    public static Page getPage(TraceListFragment fragment) {
        return fragment.page;
    }
}
