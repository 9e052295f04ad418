/*
 * Abstract presenter pairing an Activity with an AnalysisView; subclasses supply the analysis
 * screen's behaviour.
 */
package store.analysis;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

public abstract class AnalysisPresenter extends BasePresenter<AnalysisView> {
    public AnalysisPresenter(Activity activity, AnalysisView analysisView) {
        super(activity, analysisView);
    }
}
