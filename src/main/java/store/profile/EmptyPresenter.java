/*
 * Abstract presenter over Object, bound to no root view and no view.
 */
package store.profile;

import android.view.View;

import com.synovia.mvp.BasePresenter;
import com.synovia.mvp.BaseView;

public abstract class EmptyPresenter extends BasePresenter<Object> {
    protected EmptyPresenter() {
        // The View cast picks the BasePresenter constructor taking a View, since a bare null also
        // fits the Activity one.
        super((View) null, (BaseView) null);
    }
}
