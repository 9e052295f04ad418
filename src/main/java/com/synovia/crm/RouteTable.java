package com.synovia.crm;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.synovia.crm.app.browser.BrowserActivity;
import com.synovia.crm.app.splash.GuideActivity;
import com.synovia.crm.app.splash.WelcomeActivity;
import com.synovia.crm.app.user.LoginActivity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's route table. ARouter finds generated tables by scanning the dex files, and the source
 * holds none, so the app hands its routes to ARouter itself, one group per first path segment.
 */
public final class RouteTable {

    private static final Map<String, Class<?>> ROUTES = new LinkedHashMap<>();

    static {
        ROUTES.put("/app/splash/wel", WelcomeActivity.class);
        ROUTES.put("/app/splash/guide", GuideActivity.class);
        ROUTES.put("/app/user/login", LoginActivity.class);
        ROUTES.put("/app/browser", BrowserActivity.class);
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
