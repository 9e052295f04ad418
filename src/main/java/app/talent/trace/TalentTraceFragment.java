/*
 * Lists one talent's follow-up records in pages and handles adding, opening, deleting and
 * commenting on them. refresh fetches page 1 and replaces both traces and page; loadMore requests
 * the page after page's current one and appends to the same traces list, so a refresh has to
 * succeed first. Actions arrive from the TraceView presenter as list positions that index into
 * traces, so both must hold the same order; deletions are finished by TraceDeleteCallback. A
 * RESULT_OK return from the add or detail page, or a successful comment, reloads from page 1.
 */
package app.talent.trace;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.Trace;
import com.synovia.crm.app.mine.trace.detail.DetailActivity;
import com.synovia.crm.app.person.talent.entity.TalentInfo;
import com.synovia.crm.app.person.talent.trace.AddActivity;
import com.synovia.crm.app.person.talent.trace.TraceView;
import com.synovia.http.DialogCallback;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;

import app.base.BaseFragment;
import app.entity.ApiUrls;
import app.mine.trace.CommentDialog;
import app.person.talent.list.TalentTracePresenter;
import app.person.talent.list.TalentTraceView;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import java.util.List;

/**
 * 达人详情页/跟进记录。
 */
public class TalentTraceFragment extends BaseFragment implements TalentTraceView {

    /**
     * Read by every request; must be set through setTalentId before onActivityCreated starts the
     * first refresh.
     */
    public String talentId;

    /**
     * Paging state from the last successful refresh or non-empty loadMore; null until a refresh
     * succeeds, yet loadMore reads it.
     */
    public Page page;
    /**
     * The list the presenter shows; loadMore appends to it in place and TraceDeleteCallback
     * removes from it, so both rely on it accepting changes.
     */
    public List<Trace> traces;

    public TalentTracePresenter presenter;

    public TalentTraceFragment() {
        // ignore
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getLayoutInflater().inflate(R.layout.fragment_talent_trace, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Built over the inflated view; onActivityCreated calls it right after, which relies on
        // this running first.
        presenter = new TraceView(view, this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        presenter.setRefreshing(true);
        refresh();
    }

    @Override
    public void refresh() {
        com.yanzhenjie.kalle.simple.SimpleUrlRequest.Api builder = Kalle.get(ApiUrls.FOLLOW_RECORDS);
        builder.param("follow_type", 20);
        builder.param("page", 1);
        // Page size 20 must match loadMore.
        builder.param("per-page", 20);
        // object_id limits the records to this talent.
        builder.param("object_id", talentId);
        builder.tag(this).perform(new MessageCallback<ListWrapper<Trace>>(getContext()) {
            @Override
            public void onResponse(SimpleResponse<ListWrapper<Trace>, String> response) {
                if (response.isSucceed()) {
                    ListWrapper<Trace> wrapper = response.succeed();

                    // Replaces the whole list, so records appended by loadMore are dropped and the
                    // presenter gets the new list object.
                    traces = wrapper.getDataList();
                    page = wrapper.getPage();

                    presenter.showTraces(traces, page);
                } else {
                    presenter.showToast(response.failed());
                }
                presenter.setRefreshing(false);
            }
        });
    }

    @Override
    public void loadMore() {
        com.yanzhenjie.kalle.simple.SimpleUrlRequest.Api builder = Kalle.get(ApiUrls.FOLLOW_RECORDS);
        builder.param("follow_type", 20);
        // Example: if the last page read was 3, this requests page 4; page must already be set by
        // a successful refresh.
        builder.param("page", page.getCurrentPage() + 1);
        builder.param("per-page", 20);
        builder.param("object_id", talentId);
        builder.tag(this).perform(new MessageCallback<ListWrapper<Trace>>(getContext()) {
            @Override
            public void onResponse(SimpleResponse<ListWrapper<Trace>, String> response) {
                if (response.isSucceed()) {
                    ListWrapper<Trace> wrapper = response.succeed();

                    List<Trace> traces = wrapper.getDataList();
                    // An empty or missing result leaves traces and page untouched, so the next
                    // loadMore asks for the same page number again.
                    if (!(traces == null || traces.isEmpty())) {
                        // Appends into the list the presenter already holds, so showMoreTraces
                        // only receives the page info.
                        TalentTraceFragment.this.traces.addAll(traces);
                        page = wrapper.getPage();
                    }
                } else {
                    presenter.showToast(response.failed());
                }
                // Called whatever the outcome, so the presenter always gets the current page after
                // a load-more attempt.
                presenter.showMoreTraces(page);
            }
        });
    }

    @Override
    public void addTrace() {
        // Fetches the talent again, by path and id parameter, so AddActivity receives a full
        // TalentInfo; no refresh indicator is shown meanwhile.
        com.yanzhenjie.kalle.simple.SimpleUrlRequest.Api builder = Kalle.get(ApiUrls.TALENT_INFO);
        builder.path(talentId);
        builder.param("id", talentId);
        builder.perform(new MessageCallback<TalentInfo>(getContext()) {
            @Override
            public void onResponse(SimpleResponse<TalentInfo, String> response) {
                if (response.isSucceed()) {
                    TalentInfo talentInfo = response.succeed();

                    Intent intent = new Intent(TalentTraceFragment.this.getContext(), AddActivity.class);
                    intent.putExtra("KEY_TALENT", talentInfo);
                    // Request code 1 makes onActivityResult reload the list after a successful
                    // add.
                    TalentTraceFragment.this.startActivityForResult(intent, 1);
                } else {
                    presenter.showToast(response.failed());
                }
            }
        });
    }

    @Override
    public void openTalent(int position) {
        // Uses the object id stored on the record itself, not this fragment's talentId field,
        // which the local variable shadows.
        String talentId = traces.get(position).getObjectId();

        com.alibaba.android.arouter.facade.Postcard router = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/talent/details");
        router.withString("KEY_TALENT_ID", talentId);
        router.navigation();
    }

    @Override
    public void openTraceDetail(int position) {
        Intent intent = new Intent(getContext(), DetailActivity.class);
        intent.putExtra("KEY_FOLLOWRECORDS_ID", traces.get(position).getId());
        // Request code 2 marks the detail page; a RESULT_OK return reloads from page 1.
        startActivityForResult(intent, 2);
    }

    @Override
    public void deleteTrace(int position) {
        presenter.showConfirmDialog(R.string.title_dialog, R.string.talent_trace_text,
                (dialog) -> {
                    // The trace is read only when the user confirms, so the position is resolved
                    // against traces as it is at that moment.
                    Trace trace = traces.get(position);
                    com.yanzhenjie.kalle.simple.SimpleBodyRequest.Api builder = Kalle.delete(ApiUrls.FOLLOW_RECORDS);
                    builder.path(trace.getId());
                    // TraceDeleteCallback removes the entry at this same position once the server
                    // confirms the delete.
                    builder.tag(this).perform(new TraceDeleteCallback(this, getContext(), position));
                },
                (dialog) -> {
                    // ignore
                });
    }

    @Override
    public void commentTrace(int position) {
        Trace trace = traces.get(position);
        // The last argument is a key distinct for each trace, e.g. talent_trace_comment_42 for
        // trace id 42.
        CommentDialog.showCommentDialog(getContext(),
                content -> submitComment(trace, content),
                "talent_trace_comment_" + trace.getId());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code is ignored.
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    // After adding, the list reloads from page 1, however many traces it holds.
                    presenter.setRefreshing(true);
                    refresh();
                }
                break;

            // Returning from the trace detail page reloads the same way as returning from the add
            // page.
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    presenter.setRefreshing(true);
                    refresh();
                }
                break;
        }
    }

    // MARK: Getter、Setter。

    public void setTalentId(String talentId) {
        this.talentId = talentId;
    }

    /**
     * 提交跟进记录评论。
     *
     * @param trace   跟进记录 {@link Trace}。
     * @param content 评论内容。
     */
    public final void submitComment(Trace trace, String content) {
        // Posts the comment for the trace id; on success it shows a toast and reloads from page 1
        // so the list reflects the change.
        com.yanzhenjie.kalle.simple.SimpleBodyRequest.Api builder = Kalle.post(ApiUrls.FOLLOW_RECORD_COMMENT);
        builder.param("follow_record_id", trace.getId());
        builder.param("content", content);
        builder.tag(this).perform(new DialogCallback<String>(getContext()) {
            @Override
            public void onResponse(SimpleResponse<String, String> response) {
                if (response.isSucceed()) {

                    presenter.showToast(R.string.mine_trace_comment_toast);

                    presenter.setRefreshing(true);
                    TalentTraceFragment.this.refresh();
                } else {
                    presenter.showToast(response.failed());
                }
            }
        });
    }
}
