package app.sign.ui;

import android.app.Activity;

import com.synovia.crm.app.sign.entity.RemoteSign;

import com.synovia.mvp.BasePresenter;

/**
 * 远程打卡的表现层。
 */
public abstract class RemoteSignPresenter extends BasePresenter<TalentInfoView> {

    /**
     * Presenter for the remote sign screen. It reports to a TalentInfoView and shows one
     * RemoteSign configuration.
     */
    public RemoteSignPresenter(Activity activity, TalentInfoView view) {
        super(activity, view);
    }

    /**
     * 显示远程打卡。
     *
     * @param remoteSign 远程打卡配置
     */
    public abstract void showRemoteSign(RemoteSign remoteSign);

    /**
     * Lifecycle of the map the record is shown on, forwarded by the screen.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
