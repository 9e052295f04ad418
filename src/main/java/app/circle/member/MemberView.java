/*
 * Contract for picking a member by keyword search, with paging and request cancellation.
 */
package app.circle.member;

import com.synovia.mvp.BaseView;

public interface MemberView extends BaseView {

    void selectMember(int position);

    void setKeyword(String keyword);

    void searchMembers();

    void loadMoreMembers();

    void cancelRequest();

}
