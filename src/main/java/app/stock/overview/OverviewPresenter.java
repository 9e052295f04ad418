package app.stock.overview;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

/**
 * Declares no operations; behaviour comes from subclasses and BasePresenter.
 */
public abstract class OverviewPresenter extends BasePresenter<OverviewView> {

    public OverviewPresenter(Activity activity, OverviewView mView) {
        super(activity, mView);
    }

    /**
     * A titled list of one item (itemRes); choosing it passes its index to the callback.
     */
    public void showListDialog(int titleRes, int itemRes, com.app.widget.dialog.ItemCallback callback) {
        com.yanzhenjie.alertdialog.AlertDialog.newBuilder(getContext())
                .setTitle(titleRes)
                .setItems(new CharSequence[]{getString(itemRes)}, (dialog, which) -> {
                    dialog.dismiss();
                    callback.onItemClick(which);
                })
                .show();
    }

}
