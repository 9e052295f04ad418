/*
 * Abstract presenter over Object, bound to no root view and no view.
 */
package store.balance;

import android.view.View;

import com.synovia.mvp.BasePresenter;
import com.synovia.mvp.BaseView;

public abstract class NullPresenter extends BasePresenter<Object> {
    protected NullPresenter() {
        // The View cast picks the BasePresenter constructor taking a View, since a bare null also
        // fits the Activity one.
        super((View) null, (BaseView) null);
    }
}
