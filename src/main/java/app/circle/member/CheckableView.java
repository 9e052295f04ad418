package app.circle.member;

import com.synovia.crm.entity.CheckableIdName;

import com.synovia.mvp.BaseView;

/**
 * View for picking a member of a group, drilling down through parents; it can also return the
 * group or the opened parent itself.
 */
public interface CheckableView extends BaseView {

    void openMember(int position);

    void selectMember(int position);

    void switchGroup(CheckableIdName group);

    void loadMembers();

    void loadMoreMembers();

    void openSearch();

    void showGroups();

    void selectParent();

    void selectGroup();

}
