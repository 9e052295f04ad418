package app.profile.detail.share;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

public abstract class ReportPresenter extends BasePresenter<ReportView> {
    public ReportPresenter(Activity activity, ReportView view) {
        super(activity, view);
    }

    /**
     * Subclasses receive the report text and toggle the submit button.
     */
    public abstract void setText(CharSequence charSequence);

    public abstract void setObtainEnabled(boolean enabled);
}
