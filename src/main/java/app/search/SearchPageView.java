package app.search;

import com.synovia.mvp.BaseView;

/**
 * View for search pages. It adds no callbacks to BaseView.
 */
public interface SearchPageView extends BaseView {
}
