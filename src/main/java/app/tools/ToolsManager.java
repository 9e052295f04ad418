/*
 * Holds the grouped tool catalogue and the current user's quick tools, and maps each tool's
 * dataType string to an icon and to the screen or action it opens. The catalogue lives in
 * toolsWrappers, restored from preferences by loadTotalTools or set and persisted by
 * saveTotalTools, and buildToolList reads it without loading it, so one of those two must run
 * first or the built list is empty. loadTotalTools and buildToolList both flatten the groups into
 * one list in which each group becomes a header item with localType 1 followed by its tools. Quick
 * tools are cached in quickTools and stored under a per-user key by saveQuickTools and
 * getQuickTools, and buildToolList uses them to leave out tools that are already quick.
 */
package app.tools;

import com.synovia.crm.R;
import android.text.TextUtils;

import com.synovia.crm.app.launcher.LauncherActivity;
import com.synovia.crm.app.tools.entity.ToolsItem;
import com.synovia.crm.app.tools.entity.ToolsWrapper;
import com.synovia.data.entity.UserToken;
import com.synovia.social.Social;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import app.sign.ui.SignClocker;
import app.store.auth.StoreAuthHelper;
import app.storage.PreferenceStore;
import app.util.JsonUtils;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理Tool的展示
 */
public class ToolsManager {
    /**
     * Shared instance created on the first getInstance call.
     */
    public static ToolsManager instance;

    /**
     * Grouped catalogue shared by loadTotalTools, buildToolList and saveTotalTools; null until
     * loadTotalTools or saveTotalTools sets it.
     */
    public List<ToolsWrapper> toolsWrappers;
    /**
     * Cached quick tools of the current user; null until getQuickTools or saveQuickTools sets it.
     */
    public List<ToolsItem> quickTools;

    public static ToolsManager getInstance() {
        if (instance == null) {
            synchronized (ToolsManager.class) {
                // The outer check skips locking once the instance exists; this inner one stops a
                // thread that waited on the lock from creating a second instance.
                if (instance == null) {
                    instance = new ToolsManager();
                }
            }
        }
        return instance;
    }

    /**
     * 按分组生成工具列表，已在常用工具中的工具只同步排序，不加入列表
     */
    public List<ToolsItem> buildToolList(List<ToolsItem> quickTools) {
        List<ToolsItem> toolList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(toolsWrappers)) {
            // One counter runs across headers and tools, so sort values give the overall display
            // order: groups A (a1, a2) and B (b1) give A=0, a1=1, a2=2, B=3, b1=4.
            int sort = 0;
            for (ToolsWrapper toolsWrapper : toolsWrappers) {
                ToolsItem item = new ToolsItem();
                // localType 1 marks a group header built from the wrapper's dataType and name
                // rather than a real tool.
                item.setLocalType(1);
                item.setSort(sort++);
                item.setDataType(toolsWrapper.getDataType());
                item.setName(toolsWrapper.getName());
                toolList.add(item);

                for (ToolsItem p : toolsWrapper.getToolsList()) {
                    // The sort is written onto the catalogue's own item, so it stays on the
                    // objects held in toolsWrappers.
                    p.setSort(sort++);
                    // A tool already among the quick tools passes its sort to the matching quick
                    // tool and is left out; with a2 quick, the example gives A, a1, B, b1 and the
                    // quick a2 gets sort 2. The quickTools argument must not be null because it is
                    // iterated.
                    if (!updateSortIfExists(p, quickTools)) {
                        toolList.add(p);
                    }
                }
            }
        }
        return toolList;
    }

    /**
     * 加载全部工具
     *
     * @return 全部工具列表
     */
    public List<ToolsItem> loadTotalTools() {
        List<ToolsItem> totalTools = new ArrayList<>();
        // Preferences are read only when no catalogue is cached; the default empty JSON array
        // yields no groups.
        if (toolsWrappers == null) {
            String json = PreferenceStore.getInstance().getString("KEY_TOTAL_TOOLS", "[]");
            toolsWrappers = JsonUtils.parseList(json, ToolsWrapper.class);
        }
        // Null or empty parsed data returns an empty list; otherwise each group adds a header with
        // localType 1 and then its tools unchanged, with no sort values assigned here.
        if (CollectionUtils.isNotEmpty(toolsWrappers)) {
            for (ToolsWrapper toolsWrapper : toolsWrappers) {
                ToolsItem item = new ToolsItem();
                item.setLocalType(1);
                item.setDataType(toolsWrapper.getDataType());
                item.setName(toolsWrapper.getName());
                totalTools.add(item);
                totalTools.addAll(toolsWrapper.getToolsList());
            }
        }

        return totalTools;
    }

    /**
     * 保存全部的工具
     *
     * @param toolsWrappers 全部工具
     */
    public void saveTotalTools(List<ToolsWrapper> toolsWrappers) {
        // Cached first so loadTotalTools and buildToolList use the new catalogue without
        // reparsing.
        this.toolsWrappers = toolsWrappers;
        // Stored as JSON under the same key that loadTotalTools reads.
        PreferenceStore.getInstance().saveStringNow("KEY_TOTAL_TOOLS",
                JsonUtils.toJson(toolsWrappers));
    }

    /**
     * 是否是素材库
     */
    public boolean isMaterialTool(ToolsItem item) {
        // TextUtils.equals accepts a null dataType and then returns false.
        return TextUtils.equals(item.getDataType(), "material");
    }

    /**
     * 保存常用的工具
     *
     * @param quickTools 常用的工具.
     */
    public void saveQuickTools(List<ToolsItem> quickTools) {
        this.quickTools = quickTools;
        // The key includes the user id, so each user keeps a separate list, e.g. user id 42 uses
        // KEY_QUICK_TOOLS42; without a token only the in-memory list changes.
        UserToken userToken = PreferenceStore.getInstance().getUserToken();
        if (userToken != null) {
            PreferenceStore.getInstance().saveStringNow(
                    "KEY_QUICK_TOOLS" + userToken.getUserId(),
                    JsonUtils.toJson(quickTools)
            );
        }
    }


    /**
     * Finds the first entry in toolsItems with the same dataType; if found, copies the tool's sort
     * onto that entry and returns true, otherwise returns false. The passed tool itself is not
     * changed, and toolsItems must not be null.
     */
    public final boolean updateSortIfExists(ToolsItem tool, List<ToolsItem> toolsItems) {
        for (ToolsItem p : toolsItems) {
            if (TextUtils.equals(tool.getDataType(), p.getDataType())) {
                p.setSort(tool.getSort());
                return true;
            }
        }
        return false;
    }

    /**
     * 返回工具对应的图标资源id
     */
    public int getToolIconRes(ToolsItem tool) {
        int iconRes;
        // A null dataType makes this String switch throw NullPointerException.
        switch (tool.getDataType()) {
            case "clock_in":
                iconRes = R.drawable.ic_tools_manager_icon_res_21;
                break;
            case "submit_daily": // 提交日报
                iconRes = R.drawable.ic_tools_manager_icon_res_28;
                break;
            case "add_company": // 添加供货品牌
                iconRes = R.drawable.ic_tools_manager_icon_res_5;
                break;
            case "add_contract": // 添加合作合同
                iconRes = R.drawable.ic_tools_manager_icon_res_6;
                break;
            case "add_staff": // 添加员工
                iconRes = R.drawable.ic_tools_manager_icon_res_19;
                break;
            case "open_auth": //  店铺授权
                iconRes = R.drawable.ic_tools_manager_icon_res_11;
                break;
            case "cancel_brand": // 取消品牌
                iconRes = R.drawable.ic_tools_manager_icon_res_9;
                break;
            case "clock_in_record": //  团队考勤
                iconRes = R.drawable.ic_tools_manager_icon_res_22;
                break;
            case "add_follow": // 添加跟进事件
                iconRes = R.drawable.ic_tools_manager_icon_res_13;
                break;
            case "create_news": // 创建动态
                iconRes = R.drawable.ic_tools_manager_icon_res_23;
                break;
            case "follow_record": //  团队跟进
                iconRes = R.drawable.ic_tools_manager_icon_res_12;
                break;
            case "inster_brand": // 报备品牌
                iconRes = R.drawable.ic_tools_manager_icon_res_8;
                break;
            case "mama_university":
                iconRes = R.drawable.ic_tools_manager_icon_res_20;
                break;
            case "material": //  素材库
                iconRes = R.drawable.ic_tools_manager_icon_res_17;
                break;
            case "team":
                iconRes = R.drawable.ic_tools_manager_icon_res_26;
                break;
            case "notice": // 消息公告
                iconRes = R.drawable.ic_tools_manager_icon_res_3;
                break;
            case "open_sea": //  公海
                iconRes = R.drawable.ic_tools_manager_icon_res_14;
                break;
            case "order_manage": // 订单管理
                iconRes = R.drawable.ic_tools_manager_icon_res_18;
                break;
            case "refund_balance": // 退预存款
                iconRes = R.drawable.ic_tools_manager_icon_res_2;
                break;
            case "refund_card": // 退保证金
                iconRes = R.drawable.ic_tools_manager_icon_res_4;
                break;
            case "shop_diagnose": // 店铺诊断
                iconRes = R.drawable.ic_tools_manager_icon_res_7;
                break;
            case "add_goods":
                iconRes = R.drawable.ic_tools_manager_icon_res_15;
                break;
            case "visit_plan": // 拜访计划
                iconRes = R.drawable.ic_tools_manager_icon_res_27;
                break;
            case "submit_task": // 提交任务
                iconRes = R.drawable.ic_tools_manager_icon_res_25;
                break;
            case "resource":  // 资源
                iconRes = R.drawable.ic_tools_manager_icon_res_24;
                break;
            case "apply_activity": // 报名活动
                iconRes = R.drawable.ic_tools_manager_icon_res;
                break;
            case "work_summary":
                iconRes = R.drawable.ic_tools_manager_icon_res_16;
                break;
            case "i_launched": // 发起审批
                iconRes = R.drawable.ic_tools_manager_icon_res_10;
                break;
            // Any dataType not listed falls back to the failed-image drawable.
            default:
                iconRes = R.drawable.default_failed_image;
                break;
        }
        return iconRes;
    }

    /**
     * Opens the screen or action for the tool's dataType, mostly through ARouter paths; a dataType
     * with no case does nothing, and a null one throws NullPointerException in the switch.
     */
    public void openTool(final LauncherActivity activity, ToolsItem tool) {
        Postcard postcard;
        switch (tool.getDataType()) {
            case "clock_in":
                ARouter.getInstance().build("/app/sign/entry/in").navigation();
                break;
            case "submit_daily": // 提交日报
                // The daily report goes through SignClocker's work-log check with the activity
                // instead of a direct route.
                SignClocker.getInstance().verifyWorkLog(activity);
                break;
            case "visit_plan": // 拜访计划
                // Same record route as team attendance, but also passes KEY_INTEGER 1.
                ARouter.getInstance().build("/app/sign/record")
                        .withInt("KEY_INTEGER", 1)
                        .withBoolean("KEY_BOOLEAN", true)
                        .navigation();
                break;
            case "add_follow":
                // Opens store selection with KEY_INTEGER 1 on a different path from the other
                // store-selection tools.
                postcard = ARouter.getInstance().build("/app/store/all/select/unarea");
                postcard.withInt("KEY_INTEGER", 1);
                postcard.navigation();
                break;
            case "material": //  素材库
                ARouter.getInstance().build("/app/material/list").navigation();
                break;
            case "resource":
                ARouter.getInstance().build("/app/talent/list").navigation();
                break;
            case "submit_task": // 提交任务
                ARouter.getInstance().build("/app/task/post/type").navigation();
                break;
            case "team": // 我的团队
                ARouter.getInstance().build("/app/mine/myteam").navigation();
                break;
            case "notice": // 消息公告
                ARouter.getInstance().build("/app/mine/notice").navigation();
                break;
            case "open_sea": // 公海
                // Public sea opens no new screen; it switches the launcher to tab index 3.
                activity.selectTab(3);
                break;
            case "order_manage": // 订单管理
                ARouter.getInstance().build("/app/order/list").navigation();
                break;
            case "apply_activity": // 报名活动
                ARouter.getInstance().build("/app/activity/list").navigation();
                break;
            case "shop_diagnose": // 店铺诊断
                // Several tools share this store selection route and differ only in KEY_INTEGER: 1
                // diagnose, 2 add goods, 3 contract, 4 authorisation, 5 report brand, 6 cancel
                // brand, 7 refund balance, 8 refund card.
                postcard = ARouter.getInstance().build("/app/store/hold/select");
                postcard.withInt("KEY_INTEGER", 1);
                postcard.navigation();
                break;
            case "add_goods":
                postcard = ARouter.getInstance().build("/app/store/hold/select");
                postcard.withInt("KEY_INTEGER", 2);
                postcard.navigation();
                break;
            case "clock_in_record": // 团队考勤
                postcard = ARouter.getInstance().build("/app/sign/record");
                postcard.withBoolean("KEY_BOOLEAN", true);
                postcard.navigation();
                break;
            case "follow_record": // 团队跟进
                ARouter.getInstance().build("/app/mine/follow/records").navigation();
                break;
            case "add_staff": // 添加员工
                ARouter.getInstance().build("/app/talent/add/pre").navigation();
                break;
            case "create_news": // 创建动态
                // Navigation is passed as a callback, so it runs only if and when StoreAuthHelper
                // invokes it from checkStore.
                StoreAuthHelper.getInstance().checkStore(activity, () -> {
                    ARouter.getInstance().build("/app/store/add/pre").navigation();
                });
                break;
            case "add_contract": // 添加合作合同
                postcard = ARouter.getInstance().build("/app/store/hold/select");
                postcard.withInt("KEY_INTEGER", 3);
                postcard.navigation();
                break;
            case "add_company": // 添加供货品牌
                ARouter.getInstance().build("/app/company/add").navigation();
                break;
            case "mama_university":
                // Launches a mini program through the Social WeChat launcher rather than an in-app
                // route.
                Social.newWeChatLauncher(activity)
                        .launchMiniProgram("YOUR_MINI_PROGRAM_ID", "pages/bank-login/index");
                break;
            case "work_summary":
                ARouter.getInstance().build("/app/mine/work/log").navigation();
                break;
            case "i_launched": // 查询发起审批
                ARouter.getInstance().build("/app/myapproval/list/activity").navigation();
                break;
            case "inster_brand": // 报备品牌
                // The key string identifies this tool to the auth dialog; the route with
                // KEY_INTEGER 5 is opened only from the callback.
                StoreAuthHelper.getInstance().showAuthDialog(activity, "tools_inster_brand", () -> {
                    ARouter.getInstance().build("/app/store/hold/select")
                            .withInt("KEY_INTEGER", 5)
                            .navigation();
                });
                break;
            case "cancel_brand": // 取消品牌
                // Same callback pattern with its own key and KEY_INTEGER 6.
                StoreAuthHelper.getInstance().showAuthDialog(activity, "tools_cancel_brand", () -> {
                    ARouter.getInstance().build("/app/store/hold/select")
                            .withInt("KEY_INTEGER", 6)
                            .navigation();
                });

                break;
            case "open_auth": // 店铺授权
                // Same callback pattern with its own key and KEY_INTEGER 4.
                StoreAuthHelper.getInstance().showAuthDialog(activity, "tools_open_auth", () -> {
                    ARouter.getInstance().build("/app/store/hold/select")
                            .withInt("KEY_INTEGER", 4)
                            .navigation();
                });
                break;
            case "refund_balance": // 退预存款
                // Same callback pattern with its own key and KEY_INTEGER 7.
                StoreAuthHelper.getInstance().showAuthDialog(activity, "tools_refund_balance", () -> {
                    ARouter.getInstance().build("/app/store/hold/select")
                            .withInt("KEY_INTEGER", 7)
                            .navigation();
                });
                break;
            case "refund_card": // 退保证金
                // Same callback pattern with its own key and KEY_INTEGER 8.
                StoreAuthHelper.getInstance().showAuthDialog(activity, "tools_refund_card", () -> {
                    ARouter.getInstance().build("/app/store/hold/select")
                            .withInt("KEY_INTEGER", 8)
                            .navigation();
                });
                break;
        }
    }


    public List<ToolsItem> getQuickTools() {
        // Preferences are read only while nothing is cached, using the same per-user key as
        // saveQuickTools.
        if (quickTools == null) {
            UserToken userToken = PreferenceStore.getInstance().getUserToken();
            if (userToken != null) {
                String json = PreferenceStore.getInstance().getString(
                        "KEY_QUICK_TOOLS" + userToken.getUserId(),
                        "[]"
                );
                quickTools = JsonUtils.parseList(json, ToolsItem.class);
            }
        }
        // Never returns null: with no token or a null parse result, an empty list is created and
        // cached, so later calls skip preferences until saveQuickTools replaces it.
        if (quickTools == null) {
            quickTools = new ArrayList<>();
        }
        // Returns the cached list itself, so changes made by callers show up in later calls and in
        // buildToolList.
        return quickTools;
    }
}
