/*
 * Screen for choosing a member inside a group, walking down the member tree one level at a time.
 * loadGroups runs first and picks a group; then loadMembers lists the members under groupId and
 * parentId. path is a stack of IdName entries whose first entry is an empty root: openMember
 * pushes the opened member, back pops one entry, and both reset parentId and reload. selectMember,
 * selectParent and selectGroup end the screen with the chosen values as extras, and openSearch
 * starts a search screen whose pick is returned as is.
 */
package com.synovia.crm.app.circle.member;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.circle.member.CheckablePresenter;
import app.circle.member.CheckableView;
import com.synovia.crm.R;
import com.synovia.crm.app.circle.entity.Member;
import com.synovia.crm.entity.CheckableIdName;
import com.synovia.crm.entity.IdName;
import com.synovia.http.DialogCallback;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;

import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import java.util.ArrayList;
import java.util.List;

public class SelectPresenter extends BaseActivity implements CheckableView {

    public CheckablePresenter view;

    public String groupId;
    /**
     * Id of the member whose children are listed; it is null at the top level after switchGroup.
     */
    public String parentId;

    /**
     * The member whose level is open; it is what setParentName shows and what selectParent
     * returns.
     */
    public Member selectedMember;

    public Member initialMember;
    public CheckableIdName selectedGroup;
    public ArrayList<IdName> path;

    public List<CheckableIdName> groups;
    public List<Member> members;
    public Page page;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_select_splitting);
        this.view = new SelectView(this, this);

        // Extras are injected after the view is made and before the branches below read path,
        // initialMember and selectedMember.
        ARouter.getInstance().inject(this);

        if (this.path == null) {
            this.path = new ArrayList<>();
            this.path.add(new IdName());
            view.showGroupSelect(true);
        } else {
            // Example: a path of [root, A] has size 2, so the group picker is hidden and the list
            // opens under A. selectedMember must then be present, because its name is shown.
            int size = this.path.size();
            view.showGroupSelect(size == 1);
            if (size > 1) {
                // When an initial member was passed, its stored parent id picks the level; a
                // member built by selectParent carries the opened member's own id there.
                if (this.initialMember != null) {
                    this.parentId = this.initialMember.getParentId();
                } else {
                    this.parentId = this.selectedMember.getId();
                }
                view.setParentName(this.selectedMember.getName());
            }
        }

        // Members are loaded only from inside loadGroups, once a group is known.
        loadGroups();
    }

    public final void loadGroups() {
        Kalle.get(ApiUrls.CIRCLE_GROUP_LIST)
                .perform(new DialogCallback<List<CheckableIdName>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<List<CheckableIdName>, String> response) {
                        if (response.isSucceed()) {
                            groups = response.succeed();
                            // With one group or none there is nothing to switch between, so the
                            // filter is hidden.
                            if (groups.size() <= 1) {
                                view.setFilterVisible(false);
                            }
                            // With no groups and none passed in there is nothing to list, so
                            // members are not loaded.
                            if (groups.isEmpty() && selectedGroup == null) {
                                return;
                            }
                            // choose
                            if (selectedGroup != null) {
                                // Only the list item with the same id is marked checked;
                                // selectedGroup itself stays the object passed in.
                                for (CheckableIdName item : groups) {
                                    if (TextUtils.equals(item.getId(), selectedGroup.getId())) {
                                        item.setChecked(true);
                                        break;
                                    }
                                }
                            } else {
                                // first default
                                selectedGroup = groups.get(0);
                            }

                            // show selected CheckableIdName
                            view.handleCheckable(selectedGroup);
                            // groupId must be set before loadMembers, which sends it.
                            groupId = selectedGroup.getId();
                            // first load
                            view.setRefreshing(true);
                            loadMembers();
                        } else {
                            // The dialog cannot be dismissed, so the only way on is the reload
                            // button, which calls loadGroups again.
                            AlertDialog.newBuilder(SelectPresenter.this)
                                    .setCancelable(false)
                                    .setTitle(R.string.app_title_group_load_failed)
                                    .setMessage(response.failed())
                                    .setPositiveButton(R.string.app_btn_reload, (dialog, which) -> loadGroups()).show();
                        }
                    }
                });
    }

    @Override
    public void switchGroup(CheckableIdName group) {
        // Switching group returns to the top level: the path is reset to the single root entry and
        // parentId becomes null, so loadMembers lists the group's top members.
        this.selectedGroup = group;
        this.selectedMember = null;
        this.initialMember = null;
        this.path.clear();
        this.path.add(new IdName());
        view.showGroupSelect(true);
        view.handleCheckable(this.selectedGroup);
        groupId = this.selectedGroup.getId();
        parentId = null;
        view.setRefreshing(true);
        loadMembers();
    }

    @Override
    public void showGroups() {
        // groups stays null until loadGroups has succeeded.
        this.view.showCheckables(this.groups);
    }

    @Override
    public void selectGroup() {
        Intent intent = new Intent();
        // group
        intent.putExtra("KEY_OBJECT", this.selectedGroup);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void loadMembers() {
        // Always asks for page 1 with 30 per page and replaces members and page, so calls after
        // openMember, finishActivity and switchGroup each start a fresh list.
        Kalle.get(ApiUrls.CIRCLE_MEMBER_LIST)
                .param("group_id", this.groupId)
                .param("parent_id", this.parentId)
                .param("page", 1)
                .param("per-page", 30)
                .perform(new MessageCallback<ListWrapper<Member>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<Member>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<Member> wrapper = response.succeed();
                            members = wrapper.getDataList();
                            page = wrapper.getPage();
                            view.showMembers(members, page);
                        } else {
                            view.showMessage(response.failed());
                        }
                        view.setRefreshing(false);
                    }
                });
    }

    @Override
    public void finishActivity() {
        // Example: [root, A, B] pops to [root, A]; since the size is still above 1, selectedMember
        // is rebuilt from A's id and name and A's children load. [root, A] pops to [root], which
        // shows the group picker and lists under the root entry's id, leaving selectedMember as it
        // was. From [root] the path empties and the screen closes.
        if (this.path.size() > 0) {
            this.path.remove(path.size() - 1);
        }
        if (this.path.size() == 1) {
            view.showGroupSelect(true);
        }

        if (this.path.size() > 0) {
            IdName targetDiv = this.path.get(path.size() - 1);
            if (this.path.size() > 1) {
                Member parent = new Member();
                parent.setId(targetDiv.getId());
                parent.setName(targetDiv.getName());
                this.selectedMember = parent;
            }
            this.parentId = targetDiv.getId();
            view.setParentName(targetDiv.getName());
            this.view.setRefreshing(true);
            loadMembers();
        } else {
            finish();
        }
    }

    @Override
    public void loadMoreMembers() {
        // Uses the page from the last loadMembers; an empty answer leaves members and page
        // unchanged, and handlePage gets the old page.
        Kalle.get(ApiUrls.CIRCLE_MEMBER_LIST)
                .param("group_id", this.groupId)
                .param("parent_id", this.parentId)
                .param("page", this.page.getCurrentPage() + 1)
                .param("per-page", 30)
                .perform(new MessageCallback<ListWrapper<Member>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<Member>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<Member> wrapper = response.succeed();
                            List<Member> tempList = wrapper.getDataList();
                            if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(tempList)) {
                                members.addAll(tempList);
                                page = wrapper.getPage();
                            }
                        } else {
                            view.showMessage(response.failed());
                        }
                        view.handlePage(page);
                    }
                });
    }

    @Override
    public void selectMember(int position) {
        Member member = this.members.get(position);
        // A member with sub-members gets its name rewritten with the format string, which also
        // changes the object held in members.
        if (member.getIsParent() > 0) {
            member.setName(getString(R.string.app_format_select_member_name, member.getName()));
        }
        Intent intent = new Intent();
        //group
        intent.putExtra("KEY_OBJECT", this.selectedGroup);
        // selectedMember is the member of the last opened or restored level and may be null; path
        // lets a later launch rebuild the same stack.
        intent.putExtra("KEY_ENTITY", this.selectedMember);
        intent.putExtra("KEY_DATA", member);
        intent.putParcelableArrayListExtra("KEY_LIST", this.path);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void openMember(int position) {
        // Example: at [root], opening member X hides the group picker and sets parentId to X's id.
        // It then pushes an entry with X's id and name to give [root, X] and lists X's children.
        this.selectedMember = this.members.get(position);
        this.view.setParentName(selectedMember.getName());

        // Moving away from root (size 1) calls showGroupSelect(false).
        if (this.path.size() == 1) {
            view.showGroupSelect(false);
        }
        this.parentId = this.selectedMember.getId();

        IdName idName = new IdName();
        idName.setId(this.parentId);
        idName.setName(selectedMember.getName());
        this.path.add(idName);

        this.view.setRefreshing(true);

        loadMembers();
    }

    @Override
    public void selectParent() {
        Intent intent = new Intent();
        intent.putExtra("KEY_OBJECT", this.selectedGroup);
        intent.putExtra("KEY_ENTITY", this.selectedMember);
        // A new Member carrying only id, name and parentId is returned, with parentId set to the
        // member's own id; selectedMember must not be null here.
        Member member = new Member();
        member.setId(this.selectedMember.getId());
        member.setName(this.selectedMember.getName());
        member.setParentId(this.selectedMember.getId());
        intent.putExtra("KEY_DATA", member);
        intent.putParcelableArrayListExtra("KEY_LIST", this.path);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void openSearch() {
        // Request code 1 links this launch to onActivityResult.
        ARouter.getInstance().build("/app/circle/member/select/search").navigation(this, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Reads the KEY_OBJECT Member that SearchPresenter.selectMember writes, and returns
            // only KEY_DATA, without the group or the path.
            Member member = data.getParcelableExtra("KEY_OBJECT");
            Intent intent = new Intent();
            intent.putExtra("KEY_DATA", member);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back climbs one level through finishActivity and closes the screen only once the path is
        // empty.
        finishActivity();
    }

}
