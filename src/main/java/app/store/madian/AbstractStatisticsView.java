package app.store.madian;

import android.app.Activity;

import com.synovia.crm.app.store.madian.entity.Statistics;
import com.synovia.mvp.BasePresenter;

/**
 * Shows a store's code statistics and its QR code.
 */
public abstract class AbstractStatisticsView extends BasePresenter<IStatisticsPresenter> {

    public AbstractStatisticsView(Activity activity, IStatisticsPresenter presenter) {
        super(activity, presenter);
    }

    public abstract void showStatistics(Statistics entity);

    public abstract void setLoading(boolean loading);

    /**
     * Shows the QR code image at the given address.
     */
    public abstract void showQrCode(String url);

    /**
     * A failure text goes to the toast, not to the QR code image.
     */
    public void showPrompt(String message) {
        showToast(message);
    }
}
