/*
 * Presenter base created with no view; the casts on null pick the View-taking superconstructor.
 */
package app.mine.base;

import android.view.View;

import com.synovia.mvp.BaseView;
import com.synovia.mvp.BasePresenter;

public abstract class NullPresenter extends BasePresenter<Object> {

    protected NullPresenter() {
        super((View) null, (BaseView) null);
    }
}
