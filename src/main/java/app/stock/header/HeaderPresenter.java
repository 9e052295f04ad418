/*
 * Abstract presenter bound to HeaderView, adding nothing beyond the activity and view wiring.
 */
package app.stock.header;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

public abstract class HeaderPresenter extends BasePresenter<HeaderView> {

    public HeaderPresenter(Activity activity, HeaderView mView) {
        super(activity, mView);
    }

}
