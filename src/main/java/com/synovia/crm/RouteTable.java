/*
 * Gives ARouter its route data at run time from a hand-written path-to-class table. register first
 * loads the library's own arouter group, then the JSON provider at /service/json, which is also
 * indexed by the SerializationService name through reflection on ARouter's Warehouse. It then
 * splits ROUTES by the segment after the leading slash into the groups address, app and inventory,
 * and hands each group to ARouter through add. The only static state is ROUTES, filled once when
 * the class initialises. register has no guard, so every call repeats the whole registration.
 */
package com.synovia.crm;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's route table. ARouter finds generated tables by scanning the dex files, and the source
 * holds none, so the app hands its routes to ARouter itself, one group per first path segment.
 */
public final class RouteTable {

    /**
     * Maps each path to its target class and is filled once by the static block. LinkedHashMap
     * keeps listing order, so register builds the groups in order of first appearance and each
     * group's routes in listing order. A repeated path would replace the earlier class but keep
     * the earlier position.
     */
    private static final Map<String, Class<?>> ROUTES = new LinkedHashMap<>();

    static {
        // Paths are matched as exact strings, so callers must use each one character for character
        // as written here. Each path must start with a slash followed by a non-empty first
        // segment, which becomes its group (here "address"). A path without the leading slash
        // would take its second segment as the group instead.
        ROUTES.put("/address/details", com.synovia.location.app.AddressDetailsActivity.class);
        ROUTES.put("/address/location/search", com.synovia.location.app.location.LocationSearchActivity.class);
        ROUTES.put("/address/location/select", com.synovia.location.app.location.LocationSelectActivity.class);
        ROUTES.put("/address/select", com.synovia.location.app.AddressSelectActivity.class);
        ROUTES.put("/address/select/city/list", com.synovia.location.app.city.SelectCityListActivity.class);
        // This is the first entry of the app group, which holds most routes. Deeper paths such as
        // /app/activity/post/detail/form still fall in app, because only the segment after the
        // first slash counts.
        ROUTES.put("/app/activity/detail", com.synovia.crm.app.activity.DetailsPresenter.class);
        // Classes named as presenters are registered exactly like the rest, with
        // RouteType.ACTIVITY, so navigating to these paths starts the class as an activity.
        ROUTES.put("/app/activity/list", com.synovia.crm.app.activity.ListPresenter.class);
        ROUTES.put("/app/activity/post/detail/common", com.synovia.crm.app.activity.poster.PosterDetailComActivity.class);
        ROUTES.put("/app/activity/post/detail/form", com.synovia.crm.app.activity.poster.PosterDetailFormActivity.class);
        ROUTES.put("/app/activity/store/add", com.synovia.crm.app.activity.poster.PostPresenter.class);
        ROUTES.put("/app/activity/store/select", com.synovia.crm.app.activity.SelectStorePresenter.class);
        ROUTES.put("/app/activity/store/set/address", com.synovia.crm.app.activity.SetAddressAcivity.class);
        ROUTES.put("/app/agent/backlog", com.synovia.crm.app.backlog.BackLogActivity.class);
        ROUTES.put("/app/auth/add/net", com.synovia.crm.app.auth.open.net.AddNetActivity.class);
        ROUTES.put("/app/auth/cancel/account", com.synovia.crm.app.auth.cancel.CancelAuthAccountActivity.class);
        ROUTES.put("/app/auth/cancel/brand", com.synovia.crm.app.auth.cancel.CancelAuthBrandActvity.class);
        ROUTES.put("/app/auth/cancle/brand/list", com.synovia.crm.app.auth.cancel.CancleAuthBrandListActivity.class);
        ROUTES.put("/app/auth/inventory", com.synovia.crm.app.inventory.authinventory.AuthInventoryActivity.class);
        ROUTES.put("/app/auth/open", com.synovia.crm.app.auth.open.OpenAuthActivity.class);
        ROUTES.put("/app/auth/open/add", com.synovia.crm.app.auth.open.add.AddAuthActivity.class);
        ROUTES.put("/app/auth/open/confirm", com.synovia.crm.app.auth.open.confirm.ConfirmActivity.class);
        ROUTES.put("/app/auth/open/inventory", com.synovia.crm.app.inventory.AuthOpenInventoryActivity.class);
        ROUTES.put("/app/auth/purchae/amount/statistics", com.synovia.crm.app.data.purchaseamount.PurchaseAmountAuthActivity.class);
        ROUTES.put("/app/auth/select/brand", com.synovia.crm.app.auth.open.brand.SelectBrandActivity.class);
        ROUTES.put("/app/auth/select/exclu/card", com.synovia.crm.app.auth.cancel.SelectExcluCardActivity.class);
        ROUTES.put("/app/auth/success", com.synovia.crm.app.auth.AuthSuccessActivity.class);
        ROUTES.put("/app/auth/unopen", com.synovia.crm.app.auth.UnAuthActivity.class);
        ROUTES.put("/app/balance/refund/activity", com.synovia.crm.app.auth.approval.BalanceRefundActivity.class);
        ROUTES.put("/app/browser", com.synovia.crm.app.browser.BrowserActivity.class);
        ROUTES.put("/app/circle/member/select/search", com.synovia.crm.app.circle.member.SearchPresenter.class);
        ROUTES.put("/app/circle/rank", com.synovia.crm.app.circle.RankPresenter.class);
        ROUTES.put("/app/company/add", com.synovia.crm.app.person.company.add.Add2Activity.class);
        ROUTES.put("/app/company/details", com.synovia.crm.app.person.company.DetailsActivity.class);
        ROUTES.put("/app/company/profile", com.synovia.crm.app.person.company.profile.ProfileActivity.class);
        ROUTES.put("/app/company/report/add", com.synovia.crm.app.person.company.report.AddActivity.class);
        ROUTES.put("/app/company/report/brand/list", com.synovia.crm.app.person.company.report.BrandActivity.class);
        ROUTES.put("/app/company/report/brand/select", com.synovia.crm.app.person.company.report.BrandSelectActivity.class);
        ROUTES.put("/app/company/report/details", com.synovia.crm.app.person.company.report.DetailsActivity.class);
        ROUTES.put("/app/company/report/list", com.synovia.crm.app.person.company.report.ListActivity.class);
        ROUTES.put("/app/company/report/search", com.synovia.crm.app.person.company.report.SearchActivity.class);
        ROUTES.put("/app/company/select", com.synovia.crm.app.person.company.select.SelectActivity.class);
        ROUTES.put("/app/company/talent", com.synovia.crm.app.person.company.talent.TalentActivity.class);
        ROUTES.put("/app/company/talent/select", com.synovia.crm.app.person.company.talent.SelectActivity.class);
        ROUTES.put("/app/company/trace/add", com.synovia.crm.app.person.company.trace.AddActivity.class);
        ROUTES.put("/app/company/trace/list", com.synovia.crm.app.person.company.trace.ListActivity.class);
        ROUTES.put("/app/create/plan", com.synovia.crm.app.sign.visitplan.create.CreateVisitPlanActivity.class);
        ROUTES.put("/app/data/new/auth/num/statistics", com.synovia.crm.app.data.newauthnum.NewAuthNumActivity.class);
        ROUTES.put("/app/data/statistics", com.synovia.crm.app.data.stockstatistics.StoreFollowUpDataActivity.class);
        ROUTES.put("/app/datasub/manage", com.synovia.crm.app.data.ManageDataSubActivity.class);
        ROUTES.put("/app/edit/plan", com.synovia.crm.app.sign.visitplan.create.EditVisitPlanActivity.class);
        ROUTES.put("/app/exclusive/card/refund/activity", com.synovia.crm.app.auth.approval.ExclusiveCardRefundActivity.class);
        ROUTES.put("/app/goods/brand/select", com.synovia.crm.app.goods.brand.SelectActivity.class);
        ROUTES.put("/app/goods/brand/select/single", com.synovia.crm.app.goods.brand.SingleSelectActivity.class);
        ROUTES.put("/app/goods/category/select/child", com.synovia.crm.app.goods.category.child.SelectActivity.class);
        ROUTES.put("/app/goods/category/select/parent", com.synovia.crm.app.goods.category.parent.SelectActivity.class);
        ROUTES.put("/app/grade/list", com.synovia.crm.app.grade.HostPresenter.class);
        ROUTES.put("/app/inventory/select/series", com.synovia.crm.app.inventory.inventorystaitstics.InventorySelectSeriesActivity.class);
        ROUTES.put("/app/inventory/statistics", com.synovia.crm.app.inventory.inventorystaitstics.InventoryStatisticsActivity.class);
        ROUTES.put("/app/launcher", com.synovia.crm.app.launcher.LauncherActivity.class);
        ROUTES.put("/app/material/list", com.synovia.crm.app.message.material.MaterialActivity.class);
        ROUTES.put("/app/material/related", com.synovia.crm.app.message.material.RelatedActivity.class);
        ROUTES.put("/app/material/search", com.synovia.crm.app.message.material.SearchActivity.class);
        ROUTES.put("/app/message/statistics", com.synovia.crm.app.message.StatisticsActivity.class);
        ROUTES.put("/app/message/unread", com.synovia.crm.app.message.ListPresenter.class);
        ROUTES.put("/app/mine/follow/records", com.synovia.crm.app.mine.trace.HostPresenter.class);
        ROUTES.put("/app/mine/follow/records/id", com.synovia.crm.app.mine.trace.detail.DetailActivity.class);
        ROUTES.put("/app/mine/myteam", com.synovia.crm.app.mine.team.MyTeamActivity.class);
        ROUTES.put("/app/mine/myteam/search", com.synovia.crm.app.mine.team.search.SearchTeamActivity.class);
        ROUTES.put("/app/mine/notice", com.synovia.crm.app.message.notice.ListActivity.class);
        ROUTES.put("/app/mine/notice/detail", com.synovia.crm.app.message.notice.DetailActivity.class);
        ROUTES.put("/app/mine/performance", com.synovia.crm.app.mine.performance.MyPerformanceActivity.class);
        ROUTES.put("/app/mine/select/permormance", com.synovia.crm.app.task.SelectMembersPresenter.class);
        ROUTES.put("/app/mine/staffinfo", com.synovia.crm.app.mine.staffinfo.StaffInfoActivity.class);
        ROUTES.put("/app/mine/stock/goal", com.synovia.crm.app.mine.stock.StockGoalActivity.class);
        ROUTES.put("/app/mine/team/score", com.synovia.crm.app.mine.score.TeamScoreActivity.class);
        ROUTES.put("/app/mine/work/log", com.synovia.crm.app.mine.worklog.WorkLogActivity.class);
        ROUTES.put("/app/mine/work/log/add", com.synovia.crm.app.mine.worklog.add.AddWorkLogActivity.class);
        ROUTES.put("/app/mine/work/log/detail", com.synovia.crm.app.mine.worklog.detail.WorkLogDetailActivity.class);
        ROUTES.put("/app/myapproval/list/activity", com.synovia.crm.app.auth.approval.MyApprovalListActivity.class);
        ROUTES.put("/app/order/detail", com.synovia.crm.app.order.detail.OrderDetailActivity.class);
        ROUTES.put("/app/order/list", com.synovia.crm.app.order.list.OrderActivity.class);
        ROUTES.put("/app/order/logistics", com.synovia.crm.app.order.logistics.LogisticsActivity.class);
        ROUTES.put("/app/order/search", com.synovia.crm.app.order.search.OrderSearchActivity.class);
        ROUTES.put("/app/order/stock/auth/statistics", com.synovia.crm.app.data.stockstatistics.StockAuthStatisticsActivity.class);
        ROUTES.put("/app/order/stock/statistics", com.synovia.crm.app.data.stockstatistics.StockStatisticsActivity.class);
        ROUTES.put("/app/phrase/manage", com.synovia.crm.app.phrase.ManagerPresenter.class);
        ROUTES.put("/app/player", com.synovia.crm.app.media.PlayerActivity.class);
        ROUTES.put("/app/purchae/amount/statistics", com.synovia.crm.app.data.purchaseamount.PurchaseAmountActivity.class);
        ROUTES.put("/app/qucikna/manage", com.synovia.crm.app.tools.ManageToolsActivity.class);
        ROUTES.put("/app/refund/balance/detail", com.synovia.crm.app.auth.approval.ApprovalDetailActivity.class);
        // /app/sign is a route in its own right. Longer paths that start with it, such as
        // /app/sign/clockin, are separate keys rather than children, and each needs its own entry.
        ROUTES.put("/app/sign", com.synovia.crm.app.sign.AddActivity.class);
        ROUTES.put("/app/sign/clockin", com.synovia.crm.app.sign.clockin.ClockInActivity.class);
        ROUTES.put("/app/sign/clockin/map", com.synovia.crm.app.sign.map.MapActivity.class);
        ROUTES.put("/app/sign/clockin/work", com.synovia.crm.app.sign.clockin.WorkActivity.class);
        ROUTES.put("/app/sign/detail", com.synovia.crm.app.sign.DetailPresenter.class);
        ROUTES.put("/app/sign/entry/in", com.synovia.crm.app.sign.entry.EntryActivity.class);
        ROUTES.put("/app/sign/record", com.synovia.crm.app.sign.signrecord.RecordActivity.class);
        ROUTES.put("/app/sign/remote/detail", com.synovia.crm.app.sign.RemoteDetailActivity.class);
        ROUTES.put("/app/sign/today/detail", com.synovia.crm.app.sign.TodaySignDetailActivity.class);
        ROUTES.put("/app/splash/guide", com.synovia.crm.app.splash.GuideActivity.class);
        // This is the path PushAliasManager.open builds, passing the push message under the
        // MESSAGE_ACTION extra.
        ROUTES.put("/app/splash/wel", com.synovia.crm.app.splash.WelcomeActivity.class);
        ROUTES.put("/app/star", com.synovia.crm.app.store.star.StarActivity.class);
        ROUTES.put("/app/store/activity/list", com.synovia.crm.app.store.activity.StoreActivityPresenter.class);
        ROUTES.put("/app/store/activity/purchyase/analy", com.synovia.crm.app.store.purchaseanaly.StorePurAnalyActity.class);
        ROUTES.put("/app/store/add", com.synovia.crm.app.store.add.AddPresenter.class);
        ROUTES.put("/app/store/add/pre", com.synovia.crm.app.store.visit.TypePresenter.class);
        ROUTES.put("/app/store/address/search", com.synovia.crm.app.store.address.SearchAddressActivity.class);
        ROUTES.put("/app/store/address/select", com.synovia.crm.app.store.address.SelectAddressActivity.class);
        ROUTES.put("/app/store/address/selectcity", com.synovia.crm.app.store.address.SelectCityActivity.class);
        ROUTES.put("/app/store/all/search", com.synovia.crm.app.store.select.all.SearchAllActivity.class);
        ROUTES.put("/app/store/all/select", com.synovia.crm.app.store.select.all.SelectAreaPresenter.class);
        ROUTES.put("/app/store/all/select/unarea", com.synovia.crm.app.store.select.all.SelectNotAreaPresenter.class);
        ROUTES.put("/app/store/auth/inventory/detail", com.synovia.crm.app.store.inventory.AuthInventoryDetailActivity.class);
        ROUTES.put("/app/store/auth/unhold/list", com.synovia.crm.app.store.auth.UnholdListPresenter.class);
        ROUTES.put("/app/store/brand/add", com.synovia.crm.app.store.brand.add.AddBrandActivity.class);
        ROUTES.put("/app/store/brand/check", com.synovia.crm.app.store.brand.check.CheckBrandActivity.class);
        ROUTES.put("/app/store/brand/choose", com.synovia.crm.app.store.brand.choose.ChooseBrandActivity.class);
        ROUTES.put("/app/store/category/select", com.synovia.crm.app.store.category.SelectActivity.class);
        ROUTES.put("/app/store/chance/add", com.synovia.crm.app.store.chance.add.AddPresenter.class);
        ROUTES.put("/app/store/chance/detail", com.synovia.crm.app.store.chance.detail.DetailsPresenter.class);
        // This path and /app/store/profile both map to the same HostActivity class. They are
        // separate keys, so both stay registered and both open that class.
        ROUTES.put("/app/store/chance/profile", com.synovia.crm.app.store.profile.HostActivity.class);
        ROUTES.put("/app/store/check/records", com.synovia.crm.app.store.activity.StoreCheckRecordActivity.class);
        ROUTES.put("/app/store/close", com.synovia.crm.app.store.close.CloseActivity.class);
        ROUTES.put("/app/store/contract", com.synovia.crm.app.store.contract.ListActivity.class);
        ROUTES.put("/app/store/contract/add", com.synovia.crm.app.store.contract.add.AddActivity.class);
        ROUTES.put("/app/store/contract/detail", com.synovia.crm.app.store.contract.detail.ContractDetailActivity.class);
        ROUTES.put("/app/store/contract/edit", com.synovia.crm.app.store.contract.edit.EditActivity.class);
        ROUTES.put("/app/store/details", com.synovia.crm.app.store.details.DetailsActivity.class);
        ROUTES.put("/app/store/diagnose", com.synovia.crm.app.store.diagnose.DiagnosePresenter.class);
        ROUTES.put("/app/store/diagnose/list", com.synovia.crm.app.store.diagnose.ListPresenter.class);
        ROUTES.put("/app/store/diagnose/result", com.synovia.crm.app.store.diagnose.ResultPresenter.class);
        ROUTES.put("/app/store/employee/add", com.synovia.crm.app.store.employee.Add2Activity.class);
        ROUTES.put("/app/store/employee/add/pre", com.synovia.crm.app.store.employee.Add1Activity.class);
        ROUTES.put("/app/store/employee/details", com.synovia.crm.app.store.employee.DetailsActivity.class);
        ROUTES.put("/app/store/employee/list", com.synovia.crm.app.store.employee.ListActivity.class);
        ROUTES.put("/app/store/employee/select", com.synovia.crm.app.store.employee.SelectActivity.class);
        ROUTES.put("/app/store/follow/records", com.synovia.crm.app.store.activity.StoreFollowUpRecoredActivity.class);
        ROUTES.put("/app/store/goods/add", com.synovia.crm.app.store.goods.AddActivity.class);
        ROUTES.put("/app/store/goods/details", com.synovia.crm.app.store.goods.DetailsActivity.class);
        ROUTES.put("/app/store/goods/list", com.synovia.crm.app.store.goods.ListActivity.class);
        ROUTES.put("/app/store/hold/search", com.synovia.crm.app.store.select.store.SearchStoreActivity.class);
        ROUTES.put("/app/store/hold/select", com.synovia.crm.app.store.select.store.SelectStorePresenter.class);
        ROUTES.put("/app/store/madian/activity", com.synovia.crm.app.store.madian.activity.ListActivity.class);
        ROUTES.put("/app/store/madian/statistics", com.synovia.crm.app.store.madian.statistics.StatisticsPresenter.class);
        // This path is the second one leading to the HostActivity listed under
        // /app/store/chance/profile.
        ROUTES.put("/app/store/profile", com.synovia.crm.app.store.profile.HostActivity.class);
        ROUTES.put("/app/store/trace/add", com.synovia.crm.app.store.trace.AddActivity.class);
        ROUTES.put("/app/store/trace/list", com.synovia.crm.app.store.trace.ListActivity.class);
        ROUTES.put("/app/store/unstock/list", com.synovia.crm.app.store.stock.UnStockActivity.class);
        ROUTES.put("/app/store/visit", com.synovia.crm.app.store.visit.VisitActivity.class);
        ROUTES.put("/app/talent/add", com.synovia.crm.app.person.talent.add.Add2Activity.class);
        ROUTES.put("/app/talent/add/pre", com.synovia.crm.app.person.talent.add.Add1Activity.class);
        ROUTES.put("/app/talent/details", com.synovia.crm.app.person.talent.DetailsActivity.class);
        // The class sits outside the person.talent package used by the neighbouring talent paths;
        // callers reach it only through the path, never through the package.
        ROUTES.put("/app/talent/list", com.synovia.crm.app.person.PersonPresenter.class);
        ROUTES.put("/app/talent/market/list", com.synovia.crm.app.person.talent.profile.MarketActivity.class);
        ROUTES.put("/app/talent/select", com.synovia.crm.app.person.talent.select.SelectActivity.class);
        // This path differs from /app/launcher by one segment and leads to a different class; with
        // exact matching, that one segment decides which screen opens.
        ROUTES.put("/app/task/launcher", com.synovia.crm.app.task.HostPresenter.class);
        ROUTES.put("/app/task/member/select", com.synovia.crm.app.task.MemberPresenter.class);
        ROUTES.put("/app/task/post", com.synovia.crm.app.task.PostPresenter.class);
        ROUTES.put("/app/task/post/time", com.synovia.crm.app.task.TimerPresenter.class);
        ROUTES.put("/app/task/post/type", com.synovia.crm.app.task.TypePresenter.class);
        ROUTES.put("/app/task/record", com.synovia.crm.app.task.RecordPresenter.class);
        ROUTES.put("/app/task/repost", com.synovia.crm.app.task.RepostPresenter.class);
        ROUTES.put("/app/task/reuse", com.synovia.crm.app.task.ReusePresenter.class);
        ROUTES.put("/app/task/reuse/detail", com.synovia.crm.app.task.ReuseDetailPresenter.class);
        ROUTES.put("/app/task/target", com.synovia.crm.app.task.TargetPresenter.class);
        ROUTES.put("/app/team/search", com.synovia.crm.app.mine.team.select.SearchPresenter.class);
        ROUTES.put("/app/team/select", com.synovia.crm.app.mine.team.select.SelectPresenter.class);
        ROUTES.put("/app/tomorrow/visit/plan", com.synovia.crm.app.mine.worklog.TomorrowVisitPlanActivity.class);
        ROUTES.put("/app/user/area", com.synovia.crm.app.user.profile.AreaPresenter.class);
        ROUTES.put("/app/user/invalid", com.synovia.crm.app.user.InvalidActivity.class);
        ROUTES.put("/app/user/login", com.synovia.crm.app.user.LoginActivity.class);
        ROUTES.put("/app/user/password/changed", com.synovia.crm.app.user.password.ChangePresenter.class);
        ROUTES.put("/app/user/password/reset", com.synovia.crm.app.user.password.ResetPresenter.class);
        ROUTES.put("/app/user/profile", com.synovia.crm.app.user.profile.ProfileActivity.class);
        // This is the first entry of the inventory group. It comes after all the app paths, so
        // inventory is the third and last group register hands to ARouter.
        ROUTES.put("/inventory/uninventory/mine", com.synovia.crm.app.inventory.uninventory.MineActivity.class);
        ROUTES.put("/inventory/uninventory/team", com.synovia.crm.app.inventory.uninventory.TeamActivity.class);
    }

    /**
     * The class has no instances; it only holds the table and the static registration steps.
     */
    private RouteTable() {
    }

    /**
     * Registers ARouter's own services (autowiring, interceptors) and the app's activities. Runs
     * before ARouter.init, which looks the interceptor service up.
     */
    public static void register() {
        // The library's own route group class is loaded first, through add like the app's groups.
        // If it throws, nothing after it in register runs.
        add("arouter", new ARouter$$Group$$arouter());
        // This step runs before the app groups. It does not depend on them, but like every step
        // here, a reflective failure throws IllegalStateException out of register.
        addSerializer();
        // Maps each group name to its own path-to-class map. It is rebuilt from ROUTES on every
        // call and keeps insertion order, so groups reach ARouter in table order.
        Map<String, Map<String, Class<?>>> groups = new LinkedHashMap<>();
        // ROUTES is only read here, so repeated register calls always see the same table.
        for (Map.Entry<String, Class<?>> route : ROUTES.entrySet()) {
            // For "/app/store/add", split gives ["", "app", "store", "add"], so element 1 is
            // "app"; the empty first element comes from the leading slash. A path with nothing
            // after its slash, such as "/", splits to an empty array, and this index then throws.
            String group = route.getKey().split("/")[1];
            // computeIfAbsent creates a group's map the first time its name is seen and reuses it
            // after that, so all five address paths end up in one map.
            groups.computeIfAbsent(group, key -> new LinkedHashMap<>()).put(route.getKey(), route.getValue());
        }
        // There is one add call per group. With the current table that makes three calls, for
        // address, app and inventory, in that order.
        for (Map.Entry<String, Map<String, Class<?>>> group : groups.entrySet()) {
            // The lambda is the IRouteGroup: it receives ARouter's route map as atlas and writes
            // this group's entries into it. Each loop iteration's group entry is a fresh variable,
            // so every lambda captures its own group rather than the last one.
            add(group.getKey(), atlas -> {
                for (Map.Entry<String, Class<?>> route : group.getValue().entrySet()) {
                    // Every route gets RouteType.ACTIVITY, priority -1 and extra
                    // Integer.MIN_VALUE, with the group name repeated in the meta. This build call
                    // takes no parameter-type map, so no per-route parameter types are registered.
                    atlas.put(route.getKey(), RouteMeta.build(RouteType.ACTIVITY, route.getValue(),
                            route.getKey(), group.getKey(), -1, Integer.MIN_VALUE));
                }
            });
        }
    }

    /** The JSON service that Postcard.withObject and the injection helpers ask ARouter for, by its type. */
    private static void addSerializer() {
        // Provider meta for ObjectSerializer at path /service/json in group service, with the same
        // priority and extra values as the activity routes.
        RouteMeta json = RouteMeta.build(RouteType.PROVIDER, ObjectSerializer.class, "/service/json", "service", -1, Integer.MIN_VALUE);
        // Adding this group puts the meta into ARouter's route map under its path, so a lookup by
        // the path /service/json finds it.
        add("service", atlas -> atlas.put("/service/json", json));
        try {
            // A lookup by type goes through Warehouse.providersIndex, keyed by interface name, so
            // the path entry above does not cover it. Both the class and the field are reached by
            // name through reflection, so a library that renames either one fails here with a
            // ReflectiveOperationException.
            java.lang.reflect.Field index = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("providersIndex");
            index.setAccessible(true);
            // index.get(null) reads the static field. The cast is unchecked, so the map's real key
            // and value types are not verified here.
            @SuppressWarnings("unchecked")
            Map<String, RouteMeta> providers = (Map<String, RouteMeta>) index.get(null);
            // The entry is keyed by SerializationService's full class name and points at the same
            // meta, so asking ARouter for SerializationService by type resolves to /service/json.
            // An existing entry under that name would be replaced.
            providers.put(com.alibaba.android.arouter.facade.service.SerializationService.class.getName(), json);
        } catch (ReflectiveOperationException e) {
            // Any failure to find the class, find the field or access it is rethrown unchecked, so
            // register fails instead of carrying on without the by-type entry.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Thin wrapper over LogisticsCenter.addRouteGroupDynamic that turns its checked reflective
     * exceptions into IllegalStateException, so the loop and lambda callers above need no try
     * blocks.
     */
    private static void add(String group, IRouteGroup routes) {
        try {
            LogisticsCenter.addRouteGroupDynamic(group, routes);
        } catch (ReflectiveOperationException e) {
            // The cause is kept, so the original reflective error stays in the stack trace.
            throw new IllegalStateException(e);
        }
    }
}
