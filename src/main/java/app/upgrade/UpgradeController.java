/*
 * Connects one screen's UpgradeView to the shared UpgradeManager through EventBus: start asks the
 * manager for a version check, and the manager's results come back as events delivered on the main
 * thread to the subscriber methods here. Most handlers act only on events whose tag equals this
 * controller's tag, so several controllers can be registered at once without reacting to each
 * other's events. The view has to be set with setView before events arrive, because every handler
 * calls it directly. The constructor registers with the default bus, so unregister has to be
 * called when the owner goes away.
 */
package app.upgrade;

import com.synovia.base.App;
import com.synovia.upgrade.R;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 升级控制器
 */
public class UpgradeController {

    private UpgradeView view;
    private String tag;
    /**
     * Handed to the view together with the upgrade dialog; cancel clears the manager's stored info
     * and cancels any download under this tag, while confirm downloads the info kept from the last
     * check.
     */
    private UpgradeCallback callback = new UpgradeCallback() {
        @Override
        public void cancel() {
            UpgradeManager.getInstance().reset(tag);
        }

        @Override
        public void confirm() {
            UpgradeManager.getInstance().download(tag);
        }
    };

    /**
     * Registers at once, so each instance stays on the default EventBus and keeps receiving events
     * until unregister is called.
     */
    public UpgradeController(String tag) {
        EventBus.getDefault().register(this);

        this.tag = tag;
    }

    public static UpgradeController create(String tag) {
        return new UpgradeController(tag);
    }

    public UpgradeController setView(UpgradeView view) {
        this.view = view;
        return this;
    }

    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    public void start() {
        // Nothing is returned; the outcome arrives only through the events handled below, and a
        // RunningEvent comes back instead if a check or download is already in progress.
        UpgradeManager.getInstance().checkUpgrade(App.getContext(), tag);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClientExceptionEvent(ClientExceptionEvent event) {
        // This handler does not filter by tag, so every registered controller shows this error.
        view.showError(event.getError());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServerExceptionEvent(ServerExceptionEvent event) {
        view.showError(event.getError());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVersionEvent(VersionEvent event) {
        if (isSameTag(event.getTag())) {
            view.showUpgradeDialog(event.getUpgradeInfo(), callback);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadProgressEvent(DownloadProgressEvent event) {
        if (isSameTag(event.getTag())) {
            view.showProgress(event.getProgress(), event.getSpeedText());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadExceptionEvent(DownloadExceptionEvent event) {
        if (isSameTag(event.getTag())) {
            view.showDownloadError();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadFinishEvent(DownloadFinishEvent event) {
        if (isSameTag(event.getTag())) {
            // The path is the one the download library reported for the finished file in the
            // download directory.
            view.installApk(event.getPath());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRunningEvent(RunningEvent event) {
        if (isSameTag(event.getTag())) {
            view.showStatus(R.string.upgrade_running);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoActionEvent(NoActionEvent event) {
        if (isSameTag(event.getTag())) {
            view.showStatus(R.string.upgrade_no_action);
            // Reset clears the stored info and the busy flag and cancels any download under this
            // tag, so a later confirm cannot download stale info.
            UpgradeManager.getInstance().reset(tag);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBusinessExceptionEvent(BusinessExceptionEvent event) {
        if (isSameTag(event.getTag())) {
            view.showError(event.getMessage());
            UpgradeManager.getInstance().reset(tag);
        }
    }

    /**
     * A null own tag never matches, so a controller created with null ignores every tag-filtered
     * event; the comparison is exact and case-sensitive.
     */
    public final boolean isSameTag(String tag) {
        return this.tag != null && this.tag.equals(tag);
    }
}
