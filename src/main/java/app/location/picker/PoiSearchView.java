/*
 * Receives query edits, search starts, load-more requests and result taps by position.
 */
package app.location.picker;

import com.synovia.mvp.BaseView;

public interface PoiSearchView extends BaseView {

    void onQueryChanged(String query);

    void onLoadMore();

    void onItemClick(int position);

    void onSearchStarted();

}
