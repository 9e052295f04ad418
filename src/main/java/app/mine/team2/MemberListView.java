/*
 * Callback contract for the member list, covering calling or opening a member by row position and
 * running a keyword search or loading more for a keyword.
 */
package app.mine.team2;

import com.synovia.mvp.BaseView;

public interface MemberListView extends BaseView {

    void callMember(int position);

    void openMember(int position);

    void loadMore(String keyword);

    void search(String keyword);

}
