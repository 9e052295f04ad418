/*
 * Presents the first add-store step. It wires the swipe refresh, search-type spinner, search box,
 * store list and the area, category and add buttons to presenter calls, and renders whatever the
 * presenter hands back. A user action usually records a filter on the presenter, turns the loading
 * indicator on and asks for a refresh; the presenter then returns results and turns the indicator
 * off. The area and category pop-ups are built on first show and kept for reuse.
 */
package com.synovia.crm.app.store.add;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synovia.crm.R;
import com.synovia.crm.app.store.ListAdapter;
import com.synovia.crm.app.store.entity.StoreArea;
import com.synovia.crm.app.store.entity.StoreCategory;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.crm.base.listener.ItemSelectedListener;
import com.synovia.crm.base.widget.LoadMoreFooterView;
import com.synovia.crm.base.widget.PopupDialog;
import com.synovia.http.entity.Page;
import com.synovia.crm.widget.select.SelectListView;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.Iterator;
import java.util.List;

public class Add1View extends Add1Contract.View2 {

    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.tv_type)
    TextView mTvCategory;
    @BindView(R.id.spinner_filter)
    Spinner mSpinnerFilter;
    @BindView(R.id.search_store)
    SearchView mSearchView;
    @BindView(R.id.btn_add)
    Button mBtnAdd;

    /**
     * Built lazily by showAreaPopup and then kept, so it keeps the item list it received on first
     * show.
     */
    private PopupDialog areaPopup;
    private ListAdapter adapter;
    private PopupDialog categoryPopup;

    public Add1View(Activity activity, Add1Contract.Presenter presenter) {
        super(activity, presenter);

        // Swipe-to-refresh queries again with the filters already stored in the presenter.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().refresh();
            }
        });
        // 搜索配置
        mSpinnerFilter.setOnItemSelectedListener(new ItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the spinner position is stored here; the results change on the next
                // refresh, not on selection.
                getPresenter().setSearchType(position);
            }
        });
        mSearchView.setIconified(false);
        mSearchView.setIconifiedByDefault(true);
        mSearchView.setSubmitButtonEnabled(true);
        mSearchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                getPresenter().close();
                // Returning true tells SearchView that the listener has handled the close,
                // overriding the default clearing and collapsing of the field.
                return true;
            }
        });
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The submitted query becomes the keyword and stays in force for later area,
                // category and swipe refreshes.
                hideKeyboard();
                getPresenter().setKeyword(query);
                showLoading(true);
                getPresenter().refresh();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves typing to the default handling; the list only changes on
                // submit.
                return false;
            }
        });
        // 列表配置
        int dp10 = getResources().getDimensionPixelSize(R.dimen.dp_10);
        mRecyclerView.addItemDecoration(new com.yanzhenjie.album.widget.divider.Api20ItemDivider(getColor(R.color.dividerLineColor), 0, dp10));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        LoadMoreFooterView loadMoreFooterView = new LoadMoreFooterView(getContext());
        // The same footer is added to the list and registered as the load-more view, and
        // loadMoreFinish in showStores reports to it.
        mRecyclerView.addFooterView(loadMoreFooterView);
        mRecyclerView.setLoadMoreView(loadMoreFooterView);
        mRecyclerView.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // The raw list position is passed on, and the presenter resolves it against its
                // own store list.
                getPresenter().openStoreProfile(position);
            }
        });
        adapter = new ListAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        // 标题栏
        setDisplayHomeAsUpEnabled(false);
    }

    @OnClick({R.id.tv_area, R.id.tv_type, R.id.btn_add})
    void onViewClick(View view) {
        switch (view.getId()) {
            // 门店区域变更
            case R.id.tv_area:
                getPresenter().openAreaPicker();
                break;
            case R.id.tv_type:
                getPresenter().openCategoryPicker();
                break;
            case R.id.btn_add:
                getPresenter().openAddStore();
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading(boolean show) {
        mRefreshLayout.setRefreshing(show);
    }

    @Override
    public void showAreas(List<StoreArea> areas) {
        showAreaPopup(areas);
        // The popup is shown anchored to the app bar.
        areaPopup.show(mAppBarLayout);
    }

    private void showAreaPopup(List<StoreArea> areas) {
        // Only the first call builds the popup, so later calls ignore the areas passed in and
        // reuse the first list.
        if (areaPopup == null) {
            SelectListView<StoreArea> selectListView = new SelectListView<>(getContext());
            areaPopup = new PopupDialog.PopupDialogBuilder(getContext())
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .focusable(false)
                    .outsideTouchable(true)
                    .touchable(true)
                    .contentView(selectListView)
                    .build();
            selectListView.setData(areas);
            selectListView.setChoiceMode(false, false);
            selectListView.setDimClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    areaPopup.dismiss();
                }
            });
            selectListView.setCheckedListener(new SelectListView.CheckedListener<StoreArea>() {
                @Override
                public void onChecked(List<StoreArea> checked) {
                    areaPopup.dismiss();
                    // Only the first checked area is read, so this handler relies on at least one
                    // item being checked when it fires.
                    StoreArea area = checked.get(0);
                    String areaName = area.getName();
                    mTvArea.setText(areaName);
                    // 省和市编码相同时按省筛选
                    String sheng = area.getProvince();
                    String city = area.getCity();
                    // When the province and city codes match, the pick is a whole province, so the
                    // city filter is cleared. Otherwise the city code is sent together with the
                    // province code of that same area.
                    if (sheng != null && sheng.equals(city)) {
                        getPresenter().setCityCode(null);
                        getPresenter().setProvinceCode(sheng);
                    } else {
                        getPresenter().setProvinceCode(sheng);
                        getPresenter().setCityCode(city);
                    }
                    // The indicator is turned on before refresh; the presenter turns it off when
                    // the response arrives.
                    showLoading(true);
                    getPresenter().refresh();
                }
            });
        }
    }

    @Override
    public void showCategories(List<StoreCategory> categories) {
        showCategoryPopup(categories);
        categoryPopup.show(mAppBarLayout);
    }

    private void showCategoryPopup(List<StoreCategory> categories) {
        // Uses the same build-once scheme as the area popup, keeping the first category list it
        // receives.
        if (categoryPopup == null) {
            SelectListView<StoreCategory> selectListView = new SelectListView<>(getContext());
            categoryPopup = new PopupDialog.PopupDialogBuilder(getContext())
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .focusable(false)
                    .outsideTouchable(true)
                    .touchable(true)
                    .contentView(selectListView)
                    .build();
            selectListView.setChoiceMode(true, true);
            selectListView.setData(categories);
            selectListView.setDimClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    categoryPopup.dismiss();
                }
            });
            selectListView.setCheckedListener(new SelectListView.CheckedListener<StoreCategory>() {
                @Override
                public void onChecked(List<StoreCategory> checked) {
                    categoryPopup.dismiss();
                    // Names and ids are joined with commas in checked order. For example,
                    // categories "A" with id 3 and "B" with id 7 give the label "A,B" and cat_id
                    // "3,7". When nothing is checked, the default title is shown.
                    StringBuilder name = new StringBuilder();
                    StringBuilder id = new StringBuilder();
                    Iterator<StoreCategory> iterator = checked.iterator();
                    // The first item is appended without a separator so that neither string starts
                    // with a comma.
                    if (iterator.hasNext()) {
                        StoreCategory category = iterator.next();
                        name.append(category.getName());
                        id.append(category.getId());
                    }
                    while (iterator.hasNext()) {
                        StoreCategory category = iterator.next();
                        name.append(",").append(category.getName());
                        id.append(",").append(category.getId());
                    }
                    String text = name.toString();
                    if (TextUtils.isEmpty(text)) {
                        text = getString(R.string.app_store_type_title);
                    }
                    mTvCategory.setText(text);
                    // When nothing is checked, an empty string rather than null is passed.
                    getPresenter().setCategoryId(id.toString());
                    showLoading(true);
                    getPresenter().refresh();
                }
            });
        }
    }

    @Override
    public void showStores(List<StoreInfo> storeList, Page page) {
        adapter.setStores(storeList);
        adapter.notifyDataSetChanged();
        // 暂无数据处理
        boolean isEmpty = storeList == null || storeList.isEmpty();
        // More pages exist while the current page is below the page count; for example, page 1 of
        // 3 gives true. page must not be null here.
        boolean isMore = page.getCurrentPage() < page.getPageCount();
        // Reports emptiness and whether more pages exist to the list, which updates the load-more
        // footer.
        mRecyclerView.loadMoreFinish(isEmpty, isMore);
    }

    @Override
    public void showTip(String text) {
        // This class never hides the tip again once it has been shown.
        mTvTip.setVisibility(View.VISIBLE);
        mTvTip.setText(text);
    }

    @Override
    public void setAddButtonVisible(boolean visible) {
        // GONE takes the button out of the layout entirely instead of leaving a blank space.
        mBtnAdd.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
