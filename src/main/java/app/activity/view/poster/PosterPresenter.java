/*
 * Presenter for the poster screen that adds nothing to SimplePresenter and passes its activity and
 * view straight to it.
 */
package app.activity.view.poster;

import android.app.Activity;

import app.activity.view.SimplePresenter;
import app.activity.view.SimpleView;

public class PosterPresenter extends SimplePresenter {

    public PosterPresenter(Activity activity, SimpleView simpleView) {
        super(activity, simpleView);
    }
}
