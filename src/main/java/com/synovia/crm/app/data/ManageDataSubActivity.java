/*
 * Manages which data subscriptions are on. It loads the subscribed and unsubscribed entry lists
 * from the server, then moves entries between them as the user adds, removes and reorders. On
 * completion it posts the ordered ids. The two lists are the same objects that MangeDataSubView's
 * adapters display. Each change is therefore made to the list first and then announced with a
 * matching notify call. Add, remove and move assume loadData has succeeded, since before that both
 * lists are null.
 */
package com.synovia.crm.app.data;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.crm.R;
import com.synovia.crm.app.data.entity.DataParent;
import com.synovia.http.DialogCallback;
import com.synovia.http.MessageCallback;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.stock.chart.ChartView;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;
import com.yanzhenjie.kalle.BodyRequest;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.Request;

import java.util.Collections;
import java.util.List;

public class ManageDataSubActivity extends BaseActivity implements ChartView {

    public List<DataParent.DataSubEntity> alreadySet;
    public List<DataParent.DataSubEntity> notSet;

    public MangeDataSubView view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_27_activity_chart);

        // The view is created before loadData so that the response callback has widgets to fill.
        view = new MangeDataSubView(this, this);
        loadData();
    }

    public void loadData() {
        Request.Api request = Kalle.get(ApiUrls.DATA_SUBSCRIPTION_LIST);
        // Tagging the request with the activity lets it be found and cancelled by that tag.
        request.tag(this);
        ((SimpleUrlRequest.Api) request).perform(new MessageCallback<DataParent>(this) {
            @Override
            public void onResponse(SimpleResponse<DataParent, String> response) {
                if (response.isSucceed()) {
                    DataParent dataParent = response.succeed();
                    // On success both lists are stored and passed on to the adapters by reference.
                    // On failure only a message is shown, and the lists stay as they were.
                    alreadySet = dataParent.getAlreadly_set();
                    notSet = dataParent.getNot_set();
                    view.setUnAddData(notSet);
                    view.setAlreadyData(alreadySet);
                } else {
                    view.showMessage(response.failed());
                }
            }
        });
    }

    @Override
    public void addSubscription(int pos) {
        if (pos < 0) {
            return;
        }
        DataParent.DataSubEntity dataSubEntity = notSet.get(pos);
        alreadySet.add(dataSubEntity);
        notSet.remove(pos);
        view.notifyAlreadyItemInserted(alreadySet.size() - 1);
        view.notifyUnAddItemRemoved(pos);
    }

    @Override
    public void setYAxisPosition(int pos) {
        if (pos < 0) {
            return;
        }
        // At least one subscription must stay: removing the last one shows module_50_item instead
        // of moving it.
        if (alreadySet.size() == 1) {
            view.showError(getString(R.string.module_50_item));
            return;
        }
        // The reverse of addSubscription: the entry leaves alreadySet at pos and is appended to
        // notSet, with the matching remove and insert notifications.
        DataParent.DataSubEntity dataSubEntity = alreadySet.get(pos);
        notSet.add(dataSubEntity);
        alreadySet.remove(pos);
        view.notifyAlreadyItemRemoved(pos);
        view.notifyUnAddItemInserted(notSet.size() - 1);
    }

    @Override
    public void complete() {

        StringBuilder stringBuilder = new StringBuilder();
        // When the lists never loaded, nothing is sent.
        if (alreadySet == null) {
            return;
        }
        // Joins the ids in list order with commas: ids 7, 8 and 9 give "7,8,9", two ids take the
        // size-2 branch and stop, one id gives just that id, and an empty list gives an empty
        // string.
        for (int i = 0; i < alreadySet.size(); i++) {
            DataParent.DataSubEntity dataSubEntity = alreadySet.get(i);
            if (alreadySet.size() == 1) {
                stringBuilder.append(dataSubEntity.getId());
            } else {
                if (alreadySet.size() == 2) {
                    stringBuilder.append(alreadySet.get(0).getId() + ",");
                    stringBuilder.append(alreadySet.get(1).getId());
                    break;
                }
                // Given the loop bound, this comes down to i being the last index, which gets no
                // trailing comma.
                if (i < alreadySet.size() && i != alreadySet.size() - 1) {
                    stringBuilder.append(dataSubEntity.getId() + ",");
                } else {
                    stringBuilder.append(dataSubEntity.getId());
                }
            }
        }

        BodyRequest.Api request = Kalle.post(ApiUrls.DATA_SUBSCRIPTION_SAVE);
        // The joined ids go as the form parameter subscription_ids.
        request.param("subscription_ids", stringBuilder.toString());
        Request.Api api = (SimpleBodyRequest.Api) request;
        api.tag(this);
        ((SimpleBodyRequest.Api) api).perform(new DialogCallback<String>(this) {
                    @Override
                    public void onResponse(SimpleResponse<String, String> response) {
                        // A successful save shows the success text and closes the screen; a
                        // failure keeps the screen open with the error.
                        if (response.isSucceed()) {
                            view.showMessage(getString(R.string.module_52_ic_hint_save_success));
                            finish();
                        } else {
                            view.showError(response.failed());
                        }
                    }
                });
    }

    @Override
    public void moveSubscription(int posStart, int posEnd) {

        if (posStart < posEnd) {
            for (int i = posStart; i < posEnd; i++) {

                Collections.swap(alreadySet, i, i + 1);
            }
        } else {
            for (int i = posStart; i > posEnd; i--) {
                Collections.swap(alreadySet, i, i - 1);
            }
        }
    }
}
