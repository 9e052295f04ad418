/*
 * Activity that loads the member tree for the current month and opens the task publish screen for
 * a chosen member. onCreate builds the view before calling loadMembers, because the response
 * callback writes to that view. The list kept in mMembers is the same one given to the adapter, so
 * a row position from a click indexes straight into it.
 */
package com.synovia.crm.app.task;

import com.synovia.crm.R;
import android.os.Bundle;
import android.support.annotation.Nullable;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.task.TaskBaseView;
import app.util.DateUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.app.task.entity.TaskMember;
import com.synovia.http.MessageCallback;

import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The interface for sending tasks to subordinates.
 */
public class SelectMembersPresenter extends BaseActivity implements TaskBaseView {

    public List<TaskMember> mMembers;
    public SelectMembersView view;
    public ArrayList<TaskMember> mSelectedMembers;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_select_members);
        view = new SelectMembersView(this, this);
        mSelectedMembers = new ArrayList<>();
        loadMembers();
    }

    /**
     * Sends a GET with type_id 5 and the current month, tagged with this activity. On success
     * mMembers is replaced and the view redraws, which also stops the refresh spinner.
     */
    public void loadMembers() {
        Kalle.get(ApiUrls.MEMBERS_TEAM_TREE)
                .param("type_id", 5)
                .param("month", DateUtils.getMonth(new Date()))
                .tag(this)
                .perform(new MessageCallback<List<TaskMember>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<List<TaskMember>, String> response) {
                        // On failure the previous member list is kept, the refresh spinner stops
                        // and the message is shown.
                        if (response.isSucceed()) {
                            mMembers = response.succeed();
                            view.showMembers(mMembers);
                        } else {
                            view.mRefreshLayout.setRefreshing(false);
                            view.showMessage(response.failed());
                        }
                    }
                });
    }

    /**
     * Only statuses -10 and 10 are handled, and a click on any other status does nothing. For -10
     * the selection is reset to this one member. It is passed as a route extra together with the
     * member id, the value 5 and the current time.
     */
    public void onMemberClick(int position) {
        TaskMember member = mMembers.get(position);
        switch (member.getStatus()) {
            case -10:
                mSelectedMembers.clear();
                mSelectedMembers.add(member);
                // Redirect to the publish page
                ARouter.getInstance().build("/app/task/post")
                        .withInt("KEY_INTEGER", 5)
                        .withString("KEY_STRING", member.getId())
                        .withLong("KEY_LONG", System.currentTimeMillis())
                        .withSerializable("KEY_OBJECT", mSelectedMembers)
                        .navigation();
                break;

            case 10:
                // Members with status 10 are shown greyed out in the list, and a click on one only
                // produces this message.
                view.showMessage(R.string.task_select_members_message);
                break;
        }
    }
}
