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

    private static final Map<String, Class<?>> ROUTES = new LinkedHashMap<>();

    static {
        ROUTES.put("/address/select", com.synovia.location.app.AddressSelectActivity.class);
        ROUTES.put("/app/activity/detail", com.synovia.crm.app.activity.DetailsPresenter.class);
        ROUTES.put("/app/activity/list", com.synovia.crm.app.activity.ListPresenter.class);
        ROUTES.put("/app/activity/post/detail/common", com.synovia.crm.app.activity.poster.PosterDetailComActivity.class);
        ROUTES.put("/app/activity/post/detail/form", com.synovia.crm.app.activity.poster.PosterDetailFormActivity.class);
        ROUTES.put("/app/activity/store/select", com.synovia.crm.app.activity.SelectStorePresenter.class);
        ROUTES.put("/app/activity/store/set/address", com.synovia.crm.app.activity.SetAddressAcivity.class);
        ROUTES.put("/app/agent/backlog", com.synovia.crm.app.backlog.BackLogActivity.class);
        ROUTES.put("/app/auth/inventory", com.synovia.crm.app.inventory.authinventory.AuthInventoryActivity.class);
        ROUTES.put("/app/auth/select/exclu/card", com.synovia.crm.app.auth.cancel.SelectExcluCardActivity.class);
        ROUTES.put("/app/auth/success", com.synovia.crm.app.auth.AuthSuccessActivity.class);
        ROUTES.put("/app/auth/unopen", com.synovia.crm.app.auth.UnAuthActivity.class);
        ROUTES.put("/app/browser", com.synovia.crm.app.browser.BrowserActivity.class);
        ROUTES.put("/app/circle/member/select/search", com.synovia.crm.app.circle.member.SearchPresenter.class);
        ROUTES.put("/app/circle/rank", com.synovia.crm.app.circle.RankPresenter.class);
        ROUTES.put("/app/company/report/details", com.synovia.crm.app.person.company.report.DetailsActivity.class);
        ROUTES.put("/app/create/plan", com.synovia.crm.app.sign.visitplan.create.CreateVisitPlanActivity.class);
        ROUTES.put("/app/edit/plan", com.synovia.crm.app.sign.visitplan.create.EditVisitPlanActivity.class);
        ROUTES.put("/app/launcher", com.synovia.crm.app.launcher.LauncherActivity.class);
        ROUTES.put("/app/material/list", com.synovia.crm.app.message.material.MaterialActivity.class);
        ROUTES.put("/app/material/related", com.synovia.crm.app.message.material.RelatedActivity.class);
        ROUTES.put("/app/material/search", com.synovia.crm.app.message.material.SearchActivity.class);
        ROUTES.put("/app/mine/follow/records/id", com.synovia.crm.app.mine.trace.detail.DetailActivity.class);
        ROUTES.put("/app/mine/myteam", com.synovia.crm.app.mine.team.MyTeamActivity.class);
        ROUTES.put("/app/mine/myteam/search", com.synovia.crm.app.mine.team.search.SearchTeamActivity.class);
        ROUTES.put("/app/mine/notice", com.synovia.crm.app.message.notice.ListActivity.class);
        ROUTES.put("/app/mine/notice/detail", com.synovia.crm.app.message.notice.DetailActivity.class);
        ROUTES.put("/app/mine/performance", com.synovia.crm.app.mine.performance.MyPerformanceActivity.class);
        ROUTES.put("/app/mine/work/log", com.synovia.crm.app.mine.worklog.WorkLogActivity.class);
        ROUTES.put("/app/mine/work/log/add", com.synovia.crm.app.mine.worklog.add.AddWorkLogActivity.class);
        ROUTES.put("/app/mine/work/log/detail", com.synovia.crm.app.mine.worklog.detail.WorkLogDetailActivity.class);
        ROUTES.put("/app/myapproval/list/activity", com.synovia.crm.app.auth.approval.MyApprovalListActivity.class);
        ROUTES.put("/app/order/detail", com.synovia.crm.app.order.detail.OrderDetailActivity.class);
        ROUTES.put("/app/order/list", com.synovia.crm.app.order.list.OrderActivity.class);
        ROUTES.put("/app/order/logistics", com.synovia.crm.app.order.logistics.LogisticsActivity.class);
        ROUTES.put("/app/order/search", com.synovia.crm.app.order.search.OrderSearchActivity.class);
        ROUTES.put("/app/player", com.synovia.crm.app.media.PlayerActivity.class);
        ROUTES.put("/app/qucikna/manage", com.synovia.crm.app.tools.ManageToolsActivity.class);
        ROUTES.put("/app/refund/balance/detail", com.synovia.crm.app.auth.approval.ApprovalDetailActivity.class);
        ROUTES.put("/app/sign/clockin/map", com.synovia.crm.app.sign.map.MapActivity.class);
        ROUTES.put("/app/sign/clockin/work", com.synovia.crm.app.sign.clockin.WorkActivity.class);
        ROUTES.put("/app/sign/detail", com.synovia.crm.app.sign.DetailPresenter.class);
        ROUTES.put("/app/sign/entry/in", com.synovia.crm.app.sign.entry.EntryActivity.class);
        ROUTES.put("/app/sign/record", com.synovia.crm.app.sign.signrecord.RecordActivity.class);
        ROUTES.put("/app/sign/remote/detail", com.synovia.crm.app.sign.RemoteDetailActivity.class);
        ROUTES.put("/app/splash/guide", com.synovia.crm.app.splash.GuideActivity.class);
        ROUTES.put("/app/splash/wel", com.synovia.crm.app.splash.WelcomeActivity.class);
        ROUTES.put("/app/store/add/pre", com.synovia.crm.app.store.visit.TypePresenter.class);
        ROUTES.put("/app/store/all/search", com.synovia.crm.app.store.select.all.SearchAllActivity.class);
        ROUTES.put("/app/store/all/select", com.synovia.crm.app.store.select.all.SelectAreaPresenter.class);
        ROUTES.put("/app/store/all/select/unarea", com.synovia.crm.app.store.select.all.SelectNotAreaPresenter.class);
        ROUTES.put("/app/store/auth/inventory/detail", com.synovia.crm.app.store.inventory.AuthInventoryDetailActivity.class);
        ROUTES.put("/app/store/brand/check", com.synovia.crm.app.store.brand.check.CheckBrandActivity.class);
        ROUTES.put("/app/store/brand/choose", com.synovia.crm.app.store.brand.choose.ChooseBrandActivity.class);
        ROUTES.put("/app/store/close", com.synovia.crm.app.store.close.CloseActivity.class);
        ROUTES.put("/app/store/details", com.synovia.crm.app.store.details.DetailsActivity.class);
        ROUTES.put("/app/store/employee/select", com.synovia.crm.app.store.employee.SelectActivity.class);
        ROUTES.put("/app/store/unstock/list", com.synovia.crm.app.store.stock.UnStockActivity.class);
        ROUTES.put("/app/store/visit", com.synovia.crm.app.store.visit.VisitActivity.class);
        ROUTES.put("/app/team/search", com.synovia.crm.app.mine.team.select.SearchPresenter.class);
        ROUTES.put("/app/team/select", com.synovia.crm.app.mine.team.select.SelectPresenter.class);
        ROUTES.put("/app/tomorrow/visit/plan", com.synovia.crm.app.mine.worklog.TomorrowVisitPlanActivity.class);
        ROUTES.put("/app/user/area", com.synovia.crm.app.user.profile.AreaPresenter.class);
        ROUTES.put("/app/user/invalid", com.synovia.crm.app.user.InvalidActivity.class);
        ROUTES.put("/app/user/login", com.synovia.crm.app.user.LoginActivity.class);
        ROUTES.put("/app/user/password/changed", com.synovia.crm.app.user.password.ChangePresenter.class);
        ROUTES.put("/app/user/password/reset", com.synovia.crm.app.user.password.ResetPresenter.class);
        ROUTES.put("/app/user/profile", com.synovia.crm.app.user.profile.ProfileActivity.class);
        ROUTES.put("/inventory/uninventory/mine", com.synovia.crm.app.inventory.uninventory.MineActivity.class);
    }

    private RouteTable() {
    }

    /**
     * Registers ARouter's own services (autowiring, interceptors) and the app's activities. Runs
     * before ARouter.init, which looks the interceptor service up.
     */
    public static void register() {
        add("arouter", new ARouter$$Group$$arouter());
        Map<String, Map<String, Class<?>>> groups = new LinkedHashMap<>();
        for (Map.Entry<String, Class<?>> route : ROUTES.entrySet()) {
            String group = route.getKey().split("/")[1];
            groups.computeIfAbsent(group, key -> new LinkedHashMap<>()).put(route.getKey(), route.getValue());
        }
        for (Map.Entry<String, Map<String, Class<?>>> group : groups.entrySet()) {
            add(group.getKey(), atlas -> {
                for (Map.Entry<String, Class<?>> route : group.getValue().entrySet()) {
                    atlas.put(route.getKey(), RouteMeta.build(RouteType.ACTIVITY, route.getValue(),
                            route.getKey(), group.getKey(), -1, Integer.MIN_VALUE));
                }
            });
        }
    }

    private static void add(String group, IRouteGroup routes) {
        try {
            LogisticsCenter.addRouteGroupDynamic(group, routes);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
