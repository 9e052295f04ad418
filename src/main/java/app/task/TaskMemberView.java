package app.task;

import com.synovia.mvp.BaseView;

/**
 * Callbacks for confirming the selected members and for clicking the member at a position.
 */
public interface TaskMemberView extends BaseView {

    void confirmMembers();

    void onMemberClick(int position);

}
