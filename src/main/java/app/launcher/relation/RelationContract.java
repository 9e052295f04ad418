package app.launcher.relation;

import com.synovia.mvp.BaseView;

/**
 * View side of the relation tab; the presenter calls back through it.
 */
public interface RelationContract extends BaseView {

    /**
     * Show the tools dialog.
     */
    void showToolsDialog();
}
