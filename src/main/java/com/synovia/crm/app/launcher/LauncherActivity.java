/*
 * Hosts five tab fragments under a bottom navigation bar and shows one at a time by hiding and
 * showing them in fragment transactions. currentIndex tracks the visible tab and is saved and
 * restored across recreation. The activity sets the status-bar font per tab and starts an upgrade
 * check at creation and whenever the registered callback fires. It routes push actions carried in
 * intents and reacts to EventBus events for an invalid user, logout, the message badge count and
 * tool shortcuts. Pressing back sends the user to the home screen rather than closing this
 * activity.
 */
package com.synovia.crm.app.launcher;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import app.base.BaseActivity;
import com.synovia.base.LogoutEvent;
import com.synovia.base.callback.CallbackManager;
import app.entity.IntHolder;
import com.synovia.crm.R;
import app.entity.TextHolder;
import app.launcher.LauncherFragment;
import app.launcher.home.HomePresenter2;
import app.launcher.relation.RelationFragment;
import app.launcher.statistic.StatisticFragment;
import app.launcher.store.StoreFragment;
import app.tools.home.ToolsFragment;
import app.message.push.PushRouter;
import com.synovia.crm.widget.BottomNavigationView;
import com.synovia.network.InvalidUserEvent;
import app.upgrade.UpgradeController;
import com.synovia.upgrade.UpgradeDialog;
import com.bridetra.push.ActionUrl;

import com.yanzhenjie.statusview.StatusUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页
 */
public class LauncherActivity extends BaseActivity {

    /**
     * Set in onCreate before any showFragment call, which depends on it.
     */
    public FragmentManager fragmentManager;

    /**
     * Created in onCreate; the callback and onDestroy assume it is non-null.
     */
    public UpgradeController upgrader;

    /**
     * Positions 0 to 4 must match the tab indexes used by the listeners, onItemSelected and
     * currentIndex; both onCreate paths add the five fragments in the same order.
     */
    public List<LauncherFragment> fragments = new ArrayList<>();
    public BottomNavigationView bottomNavigation;

    /**
     * -1 means nothing is shown yet, so the first showFragment has no previous fragment to hide.
     */
    public int currentIndex = -1;

    /**
     * At most one of these is true; they let repeated calls skip StatusUtils. Both start false, so
     * the first call of either apply method always takes effect.
     */
    public boolean darkStatusBarApplied;
    public boolean lightStatusBarApplied;


    /**
     * Registered with CallbackManager in onCreate and removed in onDestroy; each callback reruns
     * the upgrade check.
     */
    public CallbackManager.Callback upgradeCallback = new CallbackManager.Callback() {
        @Override
        public void onCallback() {
            upgrader.start();
        }
    };


    /**
     * Only on API 21 and up, and only when the light state isn't already set; it clears the dark
     * flag so a later dark request runs again.
     */
    public final void applyLightStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !lightStatusBarApplied) {
            lightStatusBarApplied = true;
            darkStatusBarApplied = false;
            StatusUtils.setStatusBarDarkFont(this, false);
        }
    }

    public final void applyDarkStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !darkStatusBarApplied) {
            darkStatusBarApplied = true;
            lightStatusBarApplied = false;
            StatusUtils.setStatusBarDarkFont(this, true);
        }
    }

    /**
     * Each case switches the status bar before showing the fragment. Returning true accepts the
     * selection, and any position outside 0 to 4 is refused with false.
     */
    public BottomNavigationView.ItemSelectListener itemSelectListener = new BottomNavigationView.ItemSelectListener() {
        @Override
        public boolean onItemSelect(int currentItem) {
            switch (currentItem) {
                case 0: {
                    updateStatusBarForTab(0);
                    showFragment(fragments.get(0), 0);
                    return true;
                }
                case 1: {
                    updateStatusBarForTab(1);
                    showFragment(fragments.get(1), 1);
                    return true;
                }
                case 2: {
                    updateStatusBarForTab(2);
                    showFragment(fragments.get(2), 2);
                    return true;
                }
                case 3: {
                    updateStatusBarForTab(3);
                    showFragment(fragments.get(3), 3);
                    return true;
                }
                case 4: {
                    updateStatusBarForTab(4);
                    showFragment(fragments.get(4), 4);
                    return true;
                }
            }
            return false;
        }
    };
    /**
     * A repeated tap on the current tab is passed to that tab's fragment; currentItem must be a
     * valid index into fragments.
     */
    public BottomNavigationView.ItemReSelectListener itemReselectListener = new BottomNavigationView.ItemReSelectListener() {
        @Override
        public void onItemReSelected(int currentItem) {
            fragments.get(currentItem).showBackButton();
        }
    };

    /**
     * Only sets the item on the navigation view; any fragment switch depends on how that view
     * calls its listeners.
     */
    public void selectTab(int index) {
        bottomNavigation.setSelectItem(index);
    }

    /**
     * Tab 0 gets the light setting and tabs 1 to 4 the dark one; any other value leaves the status
     * bar unchanged.
     */
    public final void updateStatusBarForTab(int tabIndex) {
        switch (tabIndex) {
            case 0:
                applyLightStatusBar();
                break;
            case 1:
            case 2:
            case 3:
            case 4:
                applyDarkStatusBar();
                break;
        }
    }


    /**
     * Starts the launcher's home screen in a new task, so this activity moves to the background
     * instead of finishing.
     */
    @Override
    public void onBackPressed() {
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(home);
    }

    /**
     * Has side effects: it lets content draw under a transparent status bar before reporting that
     * tinting is enabled.
     */
    @Override
    public boolean isStatusBarTintEnabled() {
        StatusUtils.setFullToStatusBar(this);
        StatusUtils.setStatusBarColor(this, Color.TRANSPARENT);
        return true;
    }

    /**
     * Subscribes to EventBus before the fragments exist, and builds the upgrade controller after
     * them.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_launcher);
        EventBus.getDefault().register(this);

        bottomNavigation = findViewById(R.id.bottom_navigation);
        bottomNavigation.setItemSelectListener(itemSelectListener);
        bottomNavigation.setItemReSelectListener(itemReselectListener);

        fragmentManager = getSupportFragmentManager();
        // A fresh start creates all five fragments. After recreation, each one is looked up by its
        // simple class name, the same tag showFragment uses when adding, so fragments re-attached
        // by the FragmentManager are reused rather than duplicated.
        if (savedInstanceState == null) {
            fragments.add(new HomePresenter2());
            fragments.add(new RelationFragment());
            fragments.add(new StatisticFragment());
            fragments.add(new StoreFragment());
            fragments.add(new ToolsFragment());
            // The repeat call inside onItemSelected does nothing because the light flag is already
            // set.
            updateStatusBarForTab(0);
            // Shows the home tab directly rather than through the navigation view.
            onItemSelected(0);
        } else {
            LauncherFragment fragment;
            fragment = (LauncherFragment) fragmentManager.findFragmentByTag(HomePresenter2.class.getSimpleName());
            if (fragment == null) {
                fragment = new HomePresenter2();
            }
            fragments.add(fragment);

            fragment = (LauncherFragment) fragmentManager.findFragmentByTag(RelationFragment.class.getSimpleName());
            if (fragment == null) {
                fragment = new RelationFragment();
            }
            fragments.add(fragment);

            fragment = (LauncherFragment) fragmentManager.findFragmentByTag(StatisticFragment.class.getSimpleName());
            if (fragment == null) {
                fragment = new StatisticFragment();
            }
            fragments.add(fragment);

            fragment = (LauncherFragment) fragmentManager.findFragmentByTag(StoreFragment.class.getSimpleName());
            if (fragment == null) {
                fragment = new StoreFragment();
            }
            fragments.add(fragment);

            fragment = (LauncherFragment) fragmentManager.findFragmentByTag(ToolsFragment.class.getSimpleName());
            if (fragment == null) {
                fragment = new ToolsFragment();
            }
            fragments.add(fragment);

            // getInt returns 0 when the key is missing.
            currentIndex = savedInstanceState.getInt("INSTANCE_FRAGMENT_INDEX");
            updateStatusBarForTab(currentIndex);
            // Unlike the fresh path, no fragment is shown here directly; only the navigation
            // view's selected item is set.
            bottomNavigation.setSelectItem(currentIndex);
        }

        upgrader = UpgradeController.create("launcher");
        // Status and error reports are ignored, so the launch-time check stays silent about
        // progress and failures.
        upgrader.setView(new UpgradeDialog(this) {
            @Override
            public void showStatus(@StringRes int resId) {
                // 不处理
            }

            @Override
            public void showError(String message) {
                // 不处理
            }
        });
        upgrader.start();
        // Besides the immediate check above, each callback registered here starts another check.
        CallbackManager.register(this, upgradeCallback);

        // Handles the intent that started the activity; later intents arrive through onNewIntent.
        handleIntent(getIntent());
    }

    @Override
    public void onDestroy() {
        // Undoes the callback, upgrader and EventBus registrations made in onCreate.
        CallbackManager.unregister(this, upgradeCallback);
        upgrader.unregister();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Does the same work as the select listener, but sets the status bar before the switch.
     * Positions outside 0 to 4 return false with nothing changed.
     */
    public boolean onItemSelected(int position) {
        updateStatusBarForTab(position);
        switch (position) {
            case 0: {
                showFragment(fragments.get(0), 0);
                return true;
            }
            case 1: {
                showFragment(fragments.get(1), 1);
                return true;
            }
            case 2: {
                showFragment(fragments.get(2), 2);
                return true;
            }
            case 3: {
                showFragment(fragments.get(3), 3);
                return true;
            }
            case 4: {
                showFragment(fragments.get(4), 4);
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * The extra is removed before routing, so handling the same Intent object again does nothing.
     * A present but null action is dropped without routing.
     */
    public final void handleIntent(Intent intent) {
        if (intent.hasExtra("MESSAGE_ACTION")) {
            ActionUrl action = intent.getParcelableExtra("MESSAGE_ACTION");

            intent.removeExtra("MESSAGE_ACTION");
            if (action == null) {
                return;
            }
            PushRouter.getInstance().route(this, action);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored before super so the index is in the bundle that onCreate reads back.
        outState.putInt("INSTANCE_FRAGMENT_INDEX", currentIndex);
        super.onSaveInstanceState(outState);
    }

    /**
     * Hides the current fragment only if it is visible, then shows the target or adds it. For
     * example, from currentIndex 2 to a first visit of index 4, the statistics fragment is hidden
     * and ToolsFragment is added to fl_container under the tag "ToolsFragment"; currentIndex then
     * becomes 4.
     */
    public final void showFragment(LauncherFragment fragment, int index) {
        LauncherFragment last = null;
        if (currentIndex >= 0) {
            last = fragments.get(currentIndex);
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (last != null && last.isVisible()) {
            last.isLoggedIn();
            transaction.hide(last);
        }
        // Already-added fragments are shown and asked to refresh; a fragment added for the first
        // time gets no refreshData call here.
        if (fragment.isAdded()) {
            transaction.show(fragment);
            fragment.refreshData();
        } else {
            transaction.add(R.id.fl_container, fragment, fragment.getClass().getSimpleName());
        }
        // Allows committing after the state is saved without an exception, at the cost that the
        // change may be lost on recreation.
        transaction.commitAllowingStateLoss();

        // Updated only after the commit, so the lookup above still reads the previous tab.
        currentIndex = index;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInvalid(InvalidUserEvent event) {
        // Opens the route "/app/user/invalid" through ARouter on the main thread.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/user/invalid").navigation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(LogoutEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageCountEvent(IntHolder holder) {
        int count = holder.getValue();
        bottomNavigation.getTab(1).setBadgeCount(count);
        ((RelationFragment) fragments.get(1)).setMessageCount(count);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDingDingEvent(TextHolder text) {
        // Each of the five known route strings opens the same select screen with its own
        // KEY_INTEGER value, from 4 to 8; any other string is ignored. A null text would throw in
        // the switch.
        String route = text.getText();
        switch (route) {
            case "tools_open_auth": {
                com.alibaba.android.arouter.facade.Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/store/hold/select");
                postcard.withInt("KEY_INTEGER", 4);
                postcard.navigation();
                break;
            }
            case "tools_inster_brand": {
                com.alibaba.android.arouter.facade.Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/store/hold/select");
                postcard.withInt("KEY_INTEGER", 5);
                postcard.navigation();
                break;
            }
            case "tools_cancel_brand": {
                com.alibaba.android.arouter.facade.Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/store/hold/select");
                postcard.withInt("KEY_INTEGER", 6);
                postcard.navigation();
                break;
            }
            case "tools_refund_balance": {
                com.alibaba.android.arouter.facade.Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/store/hold/select");
                postcard.withInt("KEY_INTEGER", 7);
                postcard.navigation();
                break;
            }
            case "tools_refund_card": {
                com.alibaba.android.arouter.facade.Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/store/hold/select");
                postcard.withInt("KEY_INTEGER", 8);
                postcard.navigation();
                break;
            }
        }
    }
}
