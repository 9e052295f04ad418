/*
 * Loads a paged store list and keeps every filter choice in its own fields, which loadStores and
 * loadMoreStores send as query parameters. The presenter is created in onViewCreated and calls
 * back into the StoreListView methods here. onActivityCreated then sets a default staff id and
 * runs the first load. The filter dialog, the team picker result, the object type and the region
 * each update fields; the dialog and picker reload at once, while the other two wait for a later
 * load. Brands and areas are fetched once, then served from memory on later calls.
 */
package app.store.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.location.AMapLocation;
import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.Team;
import com.synovia.crm.app.mine.team.select.SelectPresenter;
import com.synovia.crm.app.store.StoreView;
import com.synovia.crm.app.store.entity.StoreArea;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.crm.entity.CheckableIdName;
import com.synovia.crm.entity.IdName;
import com.synovia.crm.widget.dialog.FilterDialogFragment;
import com.synovia.crm.widget.entity.FilterData;
import com.synovia.crm.widget.entity.FilterItem;
import com.synovia.http.DialogCallback;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.location.SimpleLocation;

import app.base.BaseFragment;
import store.category.CategoryItem;
import app.entity.ApiUrls;
import app.launcher.store.StoreFragment;
import app.storage.PreferenceStore;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

/**
 * List of stores.
 */

public class StoreListFragment extends BaseFragment implements StoreListView {

    /**
     * Created in onViewCreated; every handler and network callback here uses it, so none of them
     * may run before the view exists.
     */
    private StoreListPresenter presenter;

    /**
     * Read from the arguments in onActivityCreated; when it is null, both lat and lng are sent as
     * 0.
     */
    private AMapLocation location;

    /**
     * Set only through setRegion and sent on the next load.
     */
    private String province;
    private String city;

    /**
     * Built on the first showFilterDialog and reused afterwards; the confirm handler reads the
     * period item back out of it.
     */
    private ArrayList<FilterData> filters;
    /**
     * Three categories at positions 0 to 2, rebuilt by initTypeItems on each onActivityCreated and
     * handed to the presenter by showTypes.
     */
    private List<CategoryItem> typeItems;
    /**
     * Cached after the first successful area request, so later loadAreas calls skip the network.
     */
    private List<StoreArea> areas;
    /**
     * The server brand list with a non-restrictive entry inserted at index 0, so a brand-group
     * index i from the dialog maps directly to brands.get(i).
     */
    private List<CheckableIdName> brands;
    private String objectType;
    private String itemGroupId;
    /**
     * "1" for the first status option, "0" for the second, null when no status is chosen.
     */
    private String isNebulas;
    /**
     * "0" or "1" from the first two tracking options; cleared when the period option or no
     * tracking option is confirmed.
     */
    private String isThirtyOrder;
    private String authBrandIds;
    /**
     * followRange and days are copied from the period item only when that option is confirmed, and
     * they seed the period item when the dialog is first built.
     */
    private String followRange;
    private String days;
    /**
     * The signed-in user's id, copied into staffId on first creation.
     */
    private String userId;
    /**
     * Holds a single member id; onActivityResult clears it and subId together and then sets at
     * most one of them.
     */
    private String staffId;
    /**
     * Grows as loadMoreStores appends pages; openStoreDetail indexes into it, so its positions
     * must match the shown list.
     */
    private List<StoreInfo> storeInfos;
    /**
     * Paging state from the last successful response; its current page plus one is the next page
     * requested.
     */
    private Page page;

    /**
     * The team picker's last results, sent back to the picker by openTeamSelect so it reopens with
     * the same choice.
     */
    private Team parentTeam;
    private Team selectedTeam;
    private ArrayList<IdName> selectedTeams;
    /**
     * When true, the selected team's id goes to subId and a fixed hint is shown instead of the
     * team name.
     */
    private boolean allTeams;
    private String subId;
    /**
     * Kept so onActivityCreated can show it again when a staff or sub id is already set.
     */
    private String teamName;

    /**
     * Destroyed and nulled by releaseLocation when the fragment is destroyed.
     */
    private SimpleLocation simpleLocation;

    /**
     * Builds the three groups only on the first call; openFilter calls this only once brands is
     * loaded, because the brand group iterates over it.
     */
    private void showFilterDialog() {
        if (filters == null) {
            filters = new ArrayList<>();

            // Group 0 holds two tracking options and then the period item at index 2, so a
            // confirmed index of 2 means the period choice.
            FilterData tracking = new FilterData();
            tracking.setFilterTitle(getString(R.string.store_filter_tracking_title));
            List<FilterItem> filterItems = new ArrayList<>();
            String[] itemNames = new String[]{getString(R.string.store_filter_tracking_item1), getString(R.string.store_filter_tracking_item2)};
            for (int i = 0; i < itemNames.length; i++) {
                FilterItem filterItem = new FilterItem();
                filterItem.setName(itemNames[i]);
                filterItems.add(filterItem);
            }
            // Seeded with the current followRange and days.
            FilterItem periodItem = new FilterItem();
            periodItem.setType(1);
            periodItem.setTimeRrange(followRange);
            periodItem.setDays(days);
            filterItems.add(periodItem);
            tracking.setFilterContent(filterItems);
            filters.add(tracking);

            // Group 1, order status: index 0 maps to isNebulas "1" and index 1 to "0".
            FilterData status = new FilterData();
            status.setFilterTitle(getString(R.string.store_filter_status_title));
            List<FilterItem> statusItems = new ArrayList<>();
            String[] statusNames = new String[]{getString(R.string.store_status_order), getString(R.string.store_status_no_order)};
            for (int i = 0; i < statusNames.length; i++) {
                FilterItem filterItem = new FilterItem();
                filterItem.setName(statusNames[i]);
                statusItems.add(filterItem);
            }
            status.setFilterContent(statusItems);
            filters.add(status);

            // Group 2 has one item per brand in the same order as brands, so the confirmed index
            // maps straight back to a brand.
            FilterData order = new FilterData();
            order.setFilterTitle(getString(R.string.store_filter_order_title));
            List<FilterItem> orderItems = new ArrayList<>();
            for (CheckableIdName brand : brands) {
                FilterItem filterItem = new FilterItem();
                filterItem.setName(brand.getName());
                orderItems.add(filterItem);
            }
            order.setFilterContent(orderItems);
            filters.add(order);
        }

        // A new dialog is created on each open, over the shared filters list.
        FilterDialogFragment filterDialogFragment = FilterDialogFragment.newInstance(filters);
        filterDialogFragment.setListener(new FilterDialogFragment.OnFilterConfirmListener() {
            @Override
            public void onFilterConfirmed(List<Integer> indexList) {
                // indexList holds one chosen index per group, in group order; -1 counts as no
                // choice and falls to the default branches.
                Integer index = indexList.get(0);
                switch (index) {
                    case 0:
                        isThirtyOrder = "0";
                        followRange = null;
                        days = null;
                        break;
                    case 1:
                        isThirtyOrder = "1";
                        followRange = null;
                        days = null;
                        break;
                    case 2:
                        isThirtyOrder = null;
                        // Reads the period item back from group 0 at position 2.
                        FilterItem periodItem = filters.get(0).getFilterContent().get(2);
                        followRange = periodItem.getTimeRrange();
                        days = periodItem.getDays();
                        // Empty or "0" days shows a tip and returns before status, brand and the
                        // reload are applied; isThirtyOrder, followRange and days already hold the
                        // new values at that point.
                        if (TextUtils.isEmpty(days) || TextUtils.equals("0", days)) {
                            presenter.showMessage(R.string.store_filter_tip);
                            return;
                        }
                        break;
                    default:
                        isThirtyOrder = null;
                        followRange = null;
                        days = null;
                        break;
                }

                index = indexList.get(1);
                switch (index) {
                    case 0:
                        isNebulas = "1";
                        break;
                    case 1:
                        isNebulas = "0";
                        break;
                    default:
                        isNebulas = null;
                        break;
                }

                index = indexList.get(2);
                // Any non-negative index takes that brand's id, including 0 for the inserted
                // non-restrictive entry, whose id is never set here.
                if (index >= 0) {
                    authBrandIds = brands.get(index).getId();
                } else {
                    authBrandIds = null;
                }

                // The filter entry counts as selected if any group has a choice; for example, [-1,
                // 0, -1] gives true.
                boolean selected = false;
                for (Integer i : indexList) {
                    if (i != -1) {
                        selected = true;
                        break;
                    }
                }
                presenter.setFilterSelected(selected);
                // Refreshing is turned on before loadStores, whose callback turns it off again.
                presenter.setRefreshing(true);
                loadStores();
            }
        });
        filterDialogFragment.show(getChildFragmentManager(), FilterDialogFragment.class.getSimpleName());
    }

    /**
     * Rebuilds the three type categories, all unchecked, at positions 0, 1 and 2.
     */
    private void initTypeItems() {
        typeItems = new ArrayList<>();
        CategoryItem categoryItem = new CategoryItem();
        categoryItem.setPosition(0);
        categoryItem.setName(getString(R.string.store_ype_all));
        categoryItem.setChecked(false);
        typeItems.add(categoryItem);

        categoryItem = new CategoryItem();
        categoryItem.setPosition(1);
        categoryItem.setName(getString(R.string.store_type_to_follow));
        categoryItem.setChecked(false);
        typeItems.add(categoryItem);

        categoryItem = new CategoryItem();
        categoryItem.setPosition(2);
        categoryItem.setName(getString(R.string.store_type_to_take));
        categoryItem.setChecked(false);
        typeItems.add(categoryItem);
    }

    private void releaseLocation() {
        // The field is nulled after destroy, so a second call does nothing.
        if (simpleLocation != null) {
            simpleLocation.destroy();
            simpleLocation = null;
        }
    }

    @Override
    public void openFilter() {
        // The first call fetches brands and opens the dialog only when the request succeeds; later
        // calls reuse the cached list.
        if (brands == null) {
            //获取品牌列表
            Kalle.get(ApiUrls.AUTH_BRAND_LIST)
                    .perform(new DialogCallback<List<CheckableIdName>>(getContext()) {
                        @Override
                        public void onResponse(SimpleResponse<List<CheckableIdName>, String> response) {
                            if (response.isSucceed()) {
                                brands = response.succeed();
                                CheckableIdName checkableIdName = new CheckableIdName();
                                checkableIdName.setName(StoreListFragment.this.getString(R.string.action_non_restrictive));
                                // Inserting at index 0 shifts the server brands by one, so dialog
                                // indices line up with this list.
                                brands.add(0, checkableIdName);
                                showFilterDialog();
                            } else {
                                presenter.showError(response.failed());
                            }
                        }
                    });
        } else {
            showFilterDialog();
        }
    }

    @Override
    public void showTypes() {
        presenter.showTypes(typeItems);
    }

    @Override
    public void loadAreas() {
        if (areas != null) {
            presenter.showAreas(areas);
            return;
        }
        // On failure the error is shown and areas stays null, so the next call fetches again.
        Kalle.get(ApiUrls.STORE_AREA_LIST)
                .perform(new DialogCallback<List<StoreArea>>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<List<StoreArea>, String> response) {
                        if (response.isSucceed()) {
                            areas = response.succeed();
                            presenter.showAreas(areas);
                        } else {
                            presenter.showError(response.failed());
                        }
                    }
                });
    }

    @Override
    public void openToolsDialog() {
        StoreFragment parentFragment = ((StoreFragment) getParentFragment());
        // Nothing happens when there is no parent fragment.
        if (parentFragment != null) {
            parentFragment.openUserCenter();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //获取位置信息
        location = getArguments().getParcelable("KEY_OBJECT");
        //初始化列表项数据
        initTypeItems();

        // On first creation the filter falls back to the user's own id. If staffId or subId is
        // already set, the kept team name is shown again.
        if (TextUtils.isEmpty(staffId) && TextUtils.isEmpty(subId)) {
            userId = PreferenceStore.getInstance().getUserToken().getUserId();
            staffId = userId;
        } else {
            presenter.showTeamName(teamName);
        }

        // The staff switch is enabled only when the token's isParent value equals 1.
        presenter.setStaffSwitchEnabled(PreferenceStore.getInstance().getUserToken().getIsParent() == 1);
        presenter.setRefreshing(true);
        loadStores();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 2 matches openTeamSelect; a cancelled or unrelated result changes nothing.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            allTeams = data.getBooleanExtra("KEY_BOOLEAN", false);
            parentTeam = data.getParcelableExtra("KEY_OBJECT");
            selectedTeam = data.getParcelableExtra("KEY_DATA");
            selectedTeams = data.getParcelableArrayListExtra("KEY_LIST");

            Team showTeam;
            // Both ids are cleared first, so afterwards at most one of them is set.
            staffId = null;
            subId = null;
            if (selectedTeam != null) {
                // All-teams mode or a parent team filters by subId, and a leaf member filters by
                // staffId. For example, a selected team with isParent 0 while allTeams is false
                // sets staffId to that team's id.
                if (allTeams) {
                    subId = selectedTeam.getId();
                } else if (selectedTeam.getIsParent() > 0) {
                    subId = selectedTeam.getId();
                } else {
                    staffId = selectedTeam.getId();
                }
                showTeam = selectedTeam;
            } else {
                // With no selected team, the parent team is shown and its id is used as subId.
                showTeam = parentTeam;
                subId = showTeam.getId();
            }

            if (allTeams) {
                teamName = getString(R.string.team_name_hint);
            } else {
                teamName = showTeam.getName();
            }
            presenter.showTeamName(teamName);

            presenter.setRefreshing(true);
            loadStores();
        }
    }

    /**
     * 加载视图
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.store_layout_main_item, container, false);
    }

    @Override
    public void onDestroy() {
        // Releases location before the base class tears the fragment down.
        releaseLocation();
        super.onDestroy();
    }

    /**
     * 创建视图
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The presenter wraps the inflated root view with this fragment as its callback;
        // onActivityCreated relies on it already existing.
        presenter = new StoreView(view, this);
    }

    @Override
    public void openTeamSelect() {
        // Passes the current picker state so the picker reopens with it; the result comes back
        // through onActivityResult under request code 2.
        Intent intent = new Intent(getContext(), SelectPresenter.class);
        intent.putExtra("KEY_OBJECT", parentTeam);
        intent.putExtra("KEY_DATA", selectedTeam);
        intent.putExtra("KEY_LIST", selectedTeams);
        startActivityForResult(intent, 2);
    }

    @Override
    public void onObjectTypeChanged(int type) {
        // Only stores the type and shows or hides the filter button. The caller has to trigger a
        // reload.
        switch (type) {
            case 1:
                // Type 1 maps to "1" and type 2 maps to "2" and hides the filter; any other value
                // clears objectType and shows the filter.
                objectType = "1";
                presenter.setFilterVisible(true);
                break;
            case 2:
                objectType = "2";
                presenter.setFilterVisible(false);
                break;
            default:
                objectType = null;
                presenter.setFilterVisible(true);
                break;
        }
    }

    @Override
    public void loadStores() {
        // Always requests page 1 with 20 items per page and replaces both storeInfos and page with
        // the response.
        Kalle.get(ApiUrls.STORE_LIST)
                .param("object_type", objectType)
                .param("province", province)
                .param("city", city)
                .param("item_group_id", itemGroupId)
                .param("lat", location == null ? 0 : location.getLatitude())
                .param("lng", location == null ? 0 : location.getLongitude())
                .param("is_nebulas", isNebulas)
                .param("is_thirty_order", isThirtyOrder)
                .param("auth_brand_ids", authBrandIds)
                .param("staff_id", staffId)
                .param("sub_id", subId)
                .param("follow_range", followRange)
                .param("days", days)
                .param("page", 1)
                .param("per-page", 20)
                .perform(new MessageCallback<ListWrapper<StoreInfo>>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<StoreInfo>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<StoreInfo> listWrapper = response.succeed();
                            storeInfos = listWrapper.getDataList();
                            page = listWrapper.getPage();
                            presenter.showStores(storeInfos, page);
                        } else {
                            presenter.showError(response.failed());
                        }
                        // Refreshing is turned off on success and on failure alike.
                        presenter.setRefreshing(false);
                    }
                });
    }

    @Override
    public void loadMoreStores() {
        // With no first page loaded yet, it falls back to a full load.
        if (page == null || storeInfos == null) {
            loadStores();
            return;
        }
        // Sends the same parameters as loadStores except page, which is the current page plus one;
        // for example, 3 after page 2.
        Kalle.get(ApiUrls.STORE_LIST)
                .param("object_type", objectType)
                .param("province", province)
                .param("city", city)
                .param("item_group_id", itemGroupId)
                .param("lat", location == null ? 0 : location.getLatitude())
                .param("lng", location == null ? 0 : location.getLongitude())
                .param("is_nebulas", isNebulas)
                .param("is_thirty_order", isThirtyOrder)
                .param("auth_brand_ids", authBrandIds)
                .param("staff_id", staffId)
                .param("sub_id", subId)
                .param("follow_range", followRange)
                .param("days", days)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20)
                .perform(new MessageCallback<ListWrapper<StoreInfo>>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<StoreInfo>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<StoreInfo> listWrapper = response.succeed();
                            List<StoreInfo> dataList = listWrapper.getDataList();
                            // A null or empty result leaves page unchanged, so the next call asks
                            // for the same page again.
                            if (dataList != null && !dataList.isEmpty()) {
                                storeInfos.addAll(dataList);
                                page = listWrapper.getPage();
                            }
                        } else {
                            presenter.showError(response.failed());
                        }
                        // showPage runs on success and on failure with whatever page is current.
                        presenter.showPage(page);
                    }
                });
    }

    @Override
    public void setRegion(String province, String city) {
        // Only stores the region; nothing is reloaded here.
        this.province = province;
        this.city = city;
    }

    @Override
    public void openStoreDetail(int index) {
        // index is a position in storeInfos.
        StoreInfo storeInfo = storeInfos.get(index);
        Postcard postcard;
        // Object type 1 opens store details and type 2 opens chance details, both with the store
        // id; any other type does nothing.
        switch (storeInfo.getObjectType()) {
            case 1:
                postcard = ARouter.getInstance().build("/app/store/details");
                postcard.withString("KEY_STORE_ID", storeInfo.getId());
                postcard.navigation();
                break;
            case 2:
                postcard = ARouter.getInstance().build("/app/store/chance/detail");
                postcard.withString("KEY_STORE_ID", storeInfo.getId());
                postcard.navigation();
                break;
        }
    }
}
