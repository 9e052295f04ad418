package app.launcher;

import app.base.BaseFragment;
import com.synovia.crm.app.launcher.LauncherActivity;

/**
 * (Fragment) Fragment of LauncherActivity.
 */
public abstract class LauncherFragment extends BaseFragment {

    public abstract boolean isLoggedIn();

    public abstract void showBackButton();

    public abstract void refreshData();

    /**
     * This casts whatever getHostActivity returns, and anything but a LauncherActivity throws
     * ClassCastException.
     */
    public LauncherActivity getLauncherActivity() {
        return (LauncherActivity) super.getHostActivity();
    }
}
