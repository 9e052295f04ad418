package app.store.choose;

import com.company.mvp.BaseView;

/**
 * Declares no callbacks of its own; only BaseView members apply.
 */
public interface CategorySelectView extends BaseView {
}
