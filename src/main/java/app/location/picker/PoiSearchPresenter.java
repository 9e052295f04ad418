/*
 * Runs the place search screen: a paged list of PoiItems in a SwipeRecyclerView with a load-more
 * footer, and a search field in the toolbar. Each edit of the query calls onQueryChanged and then
 * onSearchStarted on the view. Scrolling to the end calls onLoadMore. The view sends results back
 * through showResults for a new search, or through showPage to redraw the items the adapter
 * already holds. Closing the search field finishes the activity.
 */
package app.location.picker;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.Menu;

import com.amap.api.services.core.PoiItem;
import com.synovia.http.entity.Page;
import com.synovia.location.R;
import com.synovia.location.app.location.SearchAdapter;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.yanzhenjie.album.widget.divider.Api21ItemDivider;

import java.util.List;

public class PoiSearchPresenter extends BasePoiSearchPresenter {

    public SearchView mSearchView;
    public SwipeRecyclerView mRecyclerView;
    public SearchAdapter mAdapter;

    public PoiSearchPresenter(Activity activity, PoiSearchView poiSearchView) {
        super(activity, poiSearchView);

        mRecyclerView = activity.findViewById(R.id.recycler_view);

        // Disable nested scrolling.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // One dp converted to pixels, used as the divider thickness.
        int size = getResources().getDimensionPixelSize(R.dimen.dp_1);
        mRecyclerView.addItemDecoration(new Api21ItemDivider(getColor(R.color.dividerLineColor), 0, size));

        // The view is both registered as the load-more view and added as a footer, which places it
        // at the end of the list.
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getView().onLoadMore());

        mAdapter = new SearchAdapter(getContext());
        mAdapter.setClickListener((v, position) -> getView().onItemClick(position));
        mRecyclerView.setAdapter(mAdapter);

        displayHomeAsUp(false);
        // Starts as empty with no further pages, so no load-more request fires before the first
        // search.
        mRecyclerView.loadMoreFinish(true, false);
    }

    @Override
    public void showResults(List<PoiItem> list, Page page) {
        mAdapter.setItems(list);
        // A null or empty list tells the footer the result is empty. More pages remain while the
        // current page is below the page count: page 2 of 5 keeps loading, page 5 of 5 stops. page
        // must not be null.
        boolean refreshing = list == null || list.isEmpty();
        boolean loadMore = page.getCurrentPage() < page.getPageCount();
        mRecyclerView.loadMoreFinish(refreshing, loadMore);
    }

    @Override
    public void showPage(Page page) {
        // The list is treated as non-empty here; only the has-more flag is worked out again from
        // the page.
        mAdapter.notifyDataSetChanged();
        boolean loadMore = page.getCurrentPage() < page.getPageCount();
        mRecyclerView.loadMoreFinish(false, loadMore);
    }

    @Override
    public void inflateMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.only_search, menu);
        mSearchView = (SearchView) menu.findItem(R.id.menu_action_search).getActionView();
        mSearchView.setIconifiedByDefault(true);
        // Opens the field as soon as the menu is inflated, so typing can start at once.
        mSearchView.setIconified(false);
        mSearchView.setOnCloseListener(() -> {
            // Closing the field leaves the screen; returning true stops the default close
            // handling.
            getActivity().finish();
            return true;
        });
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submit gets the default handling, because every text change, clearing included,
                // already starts a search.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                getView().onQueryChanged(newText);
                getView().onSearchStarted();
                return true;
            }
        });
    }
}
