/*
 * Callbacks a settings screen fires on reset, cancel and save.
 */
package app.task;

import com.synovia.mvp.BaseView;

public interface TaskSettingsView extends BaseView {

    void onReset();

    void onCancel();

    void onSave();

}
