package app.task;

import com.synovia.mvp.BaseView;

/**
 * Callbacks of the target tab; onBreadcrumbClick position 0 is the root.
 */
public interface TaskTargetView extends BaseView {
    void onItemClick(int position);
    void loadTargets();
    /**
     * Sets the type of target.
     */
    void setTypeId(int typeId);

    /**
     * Opens the current user's own target. Does nothing until the targets are loaded.
     */
    void openSelfTarget();

    void onBreadcrumbClick(int position);
}
