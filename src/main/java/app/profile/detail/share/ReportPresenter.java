package app.profile.detail.share;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

public abstract class ReportPresenter extends BasePresenter<ReportView> {
    public ReportPresenter(Activity activity, ReportView view) {
        super(activity, view);
    }

    /**
     * Subclasses show the text of the obtain-code button (the countdown) and enable or disable
     * that button together with the account box.
     */
    public abstract void setText(CharSequence charSequence);

    public abstract void setObtainEnabled(boolean enabled);
}
