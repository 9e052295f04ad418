/*
 * Activity where the user picks task members and sends the picks back to its caller. onCreate
 * reads the member list from the starting intent, seeds selectedMembers with the members already
 * checked, and shows the list through MemberView. Row taps and the confirm button come back
 * through onMemberClick and confirmMembers.
 */
package com.synovia.crm.app.task;

import com.synovia.crm.R;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import app.base.BaseActivity;
import app.task.TaskMemberPresenter;
import app.task.TaskMemberView;
import com.synovia.crm.app.task.entity.TaskMember;

import java.util.ArrayList;

public class MemberPresenter extends BaseActivity implements TaskMemberView {

    public ArrayList<TaskMember> members;

    /**
     * Built in onCreate from members, so it holds the same objects; contains and remove depend on
     * TaskMember's equals.
     */
    public ArrayList<TaskMember> selectedMembers;
    public TaskMemberPresenter view;

    @Override
    public void onMemberClick(final int adapterPosition) {
        TaskMember member = members.get(adapterPosition);
        final int status = member.getStatus();
        // 仅状态为 -10 或 20 的成员可以选择
        if (status == -10 || status == 20) {
            // The check flag and selectedMembers are toggled together so they stay in step.
            // notifyMemberChanged then redraws only this row.
            member.setChecked(!member.isChecked());
            view.notifyMemberChanged(adapterPosition);
            if (selectedMembers.contains(member)) {
                selectedMembers.remove(member);
            } else {
                selectedMembers.add(member);
            }
        } else {
            view.showMessage(R.string.task_member_message_2);
        }
    }

    @Override
    public void confirmMembers() {
        // Confirming with nothing picked shows a message and keeps the screen open.
        if (selectedMembers.isEmpty()) {
            view.showMessage(R.string.task_member_message);
        } else {
            Intent intent = new Intent();
            // The picks go back under the same KEY_OBJECT key the list arrived with, and finish
            // returns RESULT_OK to the caller.
            intent.putParcelableArrayListExtra("KEY_OBJECT", selectedMembers);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_acitivity_task_post_member);

        view = new MemberView(this, this);
        // members stays null until this injection, so the loop below must come after it.
        ARouter.getInstance().inject(this);

        selectedMembers = new ArrayList<>();
        for (TaskMember member : members) {
            if (member.isChecked()) {
                selectedMembers.add(member);
            }
        }

        view.showMembers(members);
    }
}
