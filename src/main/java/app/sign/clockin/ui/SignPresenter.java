/*
 * Concrete sign presenter that adds nothing to BaseSignPresenter.
 */
package app.sign.clockin.ui;

import android.app.Activity;

public class SignPresenter extends BaseSignPresenter {

    public SignPresenter(Activity activity, SignView view) {
        super(activity, view);
    }
}
