/*
 * Empty marker interface that adds nothing beyond what BaseView declares.
 */
package app.task;

import com.synovia.mvp.BaseView;

public interface TaskBaseView extends BaseView {
}
