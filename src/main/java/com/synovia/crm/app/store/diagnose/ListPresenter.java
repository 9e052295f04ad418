/*
 * An activity that lists a store's diagnosis records and drives a ListView to display them.
 * onCreate builds the view, injects storeId, and then calls refresh, which checks whether a new
 * diagnosis may be started and loads page 1. loadMore appends later pages to the same records
 * list. Starting a diagnosis opens a screen for a result, and a RESULT_OK answer reloads the list.
 * Tapping a row fetches the full record and opens the result screen.
 */
package com.synovia.crm.app.store.diagnose;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.store.diagnose.DiagnoseRecordPresenter;
import app.store.diagnose.DiagnoseRecordView;

import com.synovia.crm.R;
import com.synovia.crm.app.store.diagnose.entity.Diagnose;
import com.synovia.crm.app.store.diagnose.entity.Record;
import com.synovia.http.DialogCallback;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;

import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import java.util.List;

public class ListPresenter extends BaseActivity implements DiagnoseRecordView {

    /**
     * Filled by ARouter injection from the KEY_STORE_ID extra and sent as shop_id by the
     * availability, start, list and load-more requests.
     */
    public String storeId;

    public DiagnoseRecordPresenter view;

    // Data.
    public List<Record> records;
    /**
     * Paging state of the last page that loaded. loadMore asks for getCurrentPage() + 1 and only
     * advances this when the new page has rows.
     */
    public Page page;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialize this Activity.
        setContentView(R.layout.activity_diagnose_record_list);
        // Create the view.
        view = new ListView(this, this);
        // Inject autowired fields.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        // Injection must happen before this point, because refresh sends storeId. Turning the
        // spinner on here lets the refresh callback turn it off.
        view.setRefreshing(true);
        refresh();
    }

    /**
     * Asks the server whether a new diagnosis may be started and shows or hides the start button
     * to match. On failure it reports the message through the view and also opens a dialog that
     * cannot be cancelled. Its retry button calls refresh, which checks availability again and
     * reloads the list, and its cancel button closes the activity.
     */
    public final void checkAvailability() {
        Kalle.get(ApiUrls.STORE_DIAGNOSE_AVAILABLE)
								.param("shop_id", storeId)
								.perform(new MessageCallback<Boolean>(this) {
            @Override
            public void onResponse(SimpleResponse<Boolean, String> response) {
                if (response.isSucceed()) {
                    view.setStartVisible(response.succeed());
                } else {
                    view.showError(getString(R.string.dialog_title_notice),
											response.failed());
                    AlertDialog.newBuilder(ListPresenter.this).setCancelable(false)
											.setTitle(R.string.dialog_title_notice)
											.setMessage(response.failed())
											.setPositiveButton(R.string.dialog_pos_retry, (dialog, which) -> {
                        // Reload the list.
                        view.setRefreshing(true);
                        refresh();
                    })
											.setNegativeButton(R.string.dialog_neg_cancel,
													(dialog, which) -> finish())
											.show();
                }
            }
        });
    }

    /**
     * Fetches the store's diagnosis with its questions expanded. It then opens /app/store/diagnose
     * with the diagnosis and the store id, using request code 1, which onActivityResult checks.
     */
    @Override
    public void startDiagnose() {
        // Initialize request.
        Kalle.get(ApiUrls.STORE_DIAGNOSE)
								.param("shop_id", storeId)
								.param("expand", "questions")
								.perform(new DialogCallback<Diagnose>(this) {
										    @Override
										    public void onResponse(SimpleResponse<Diagnose, String> response) {
										        if (response.isSucceed()) {
										            Diagnose diagnose = response.succeed();
										            com.alibaba.android.arouter.facade.Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build(
															"/app/store/diagnose");
										            postcard.withParcelable("KEY_OBJECT", diagnose);
										            postcard.withString("KEY_STORE_ID", storeId);
										            postcard.navigation(ListPresenter.this, 1);
										        } else {
										            view.showMessage(response.failed());
										        }
										    }
										});
    }

    /**
     * Always reloads from page 1 with 30 rows per page, replacing both records and page.
     * setRefreshing(false) runs after success and failure alike, so the spinner stops either way.
     */
    @Override
    public void refresh() {
        // Check has available diagnose project.
        checkAvailability();
        // Initialize request.
        Kalle.get(ApiUrls.STORE_DIAGNOSE_RECORD).param("shop_id",
						storeId)
								.param("page", 1)
								.param("per-page", 30)
								.tag(this )
								.perform(new MessageCallback<ListWrapper<Record>>(this) {
										    @Override
										    public void onResponse(SimpleResponse<ListWrapper<Record>, String> response) {
										        if (response.isSucceed()) {
										            ListWrapper<Record> wrapper = response.succeed();
										            records = wrapper.getDataList();
										            page = wrapper.getPage();
										            view.showRecords(records, page);
										        } else {
										            view.showMessage(response.failed());
										        }
										        view.setRefreshing(false);
										    }
										});
    }

    /**
     * Requests the page after page.getCurrentPage(); for example, after page 1 it sends page 2.
     * Non-empty results are appended to the list the adapter already holds, so showPage only needs
     * to notify. An empty result leaves records and page unchanged. showPage also runs on failure,
     * so the load-more footer is always reset.
     */
    @Override
    public void loadMore() {
        // Initialize request.
        Kalle.get(ApiUrls.STORE_DIAGNOSE_RECORD).param("shop_id",
						storeId)
								.param("page", page.getCurrentPage() + 1)
								.param("per-page", 30)
								.tag(this )
								.perform(new MessageCallback<ListWrapper<Record>>(this) {
										    @Override
										    public void onResponse(SimpleResponse<ListWrapper<Record>, String> response) {
										        if (response.isSucceed()) {
										            ListWrapper<Record> wrapper = response.succeed();
										            List<Record> dataList = wrapper.getDataList();
										            if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(dataList)) {
										                records.addAll(dataList);
										                page = wrapper.getPage();
										            }
										        } else {
										            view.showMessage(response.failed());
										        }
										        view.showPage(page);
										    }
										});
    }

    /**
     * Request code 1 matches startDiagnose. On RESULT_OK the list is reloaded and RESULT_OK
     * is passed on to this activity's caller.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // Update record list.
            view.setRefreshing(true);
            refresh();
            // Set result.
            setResult(Activity.RESULT_OK);
        }
    }

    @Override
    public void openRecord(int position) {
        // position indexes records, which is the adapter's own list, so the fetched record matches
        // the tapped row.
        loadRecord(records.get(position).getId());
    }

    /**
     * Fetches one record by its id, appended to the path and also sent as the id parameter, with
     * its questions expanded. It then opens /app/store/diagnose/result and passes the record under
     * KEY_OBJECT.
     */
    public final void loadRecord(String recordId) {
        // Initialize request;
        Kalle.get(ApiUrls.STORE_DIAGNOSE_RECORD).path(recordId)
								.param("id", recordId)
								.param("expand", "questions")
								.perform(new DialogCallback<Record>(this) {
										    @Override
										    public void onResponse(SimpleResponse<Record, String> response) {
										        if (response.isSucceed()) {
										            Record record = response.succeed();
										            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/store/diagnose/result")
							.withParcelable("KEY_OBJECT", record).navigation();
										        } else {
										            view.showMessage(response.failed());
										        }
										    }
										});
    }
}
