/*
 * Presenter base with no view object; the constructor passes null for both the View and the
 * BaseView.
 */
package app.order.main;

import android.view.View;

import com.synovia.mvp.BaseView;
import com.synovia.mvp.BasePresenter;

public abstract class EmptyOrderPresenter extends BasePresenter<Object> {

    protected EmptyOrderPresenter() {
        super((View) null, (BaseView) null);
    }
}
