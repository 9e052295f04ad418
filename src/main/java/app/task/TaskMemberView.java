package app.task;

import com.synovia.mvp.BaseView;

/**
 * Callbacks for adding a member and for clicking the member at a position.
 */
public interface TaskMemberView extends BaseView {

    void onAddMember();

    void onMemberClick(int position);

}
