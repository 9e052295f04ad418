/*
 * View contract whose one operation asks for the analysis data to load.
 */
package store.analysis;

import com.synovia.mvp.BaseView;

public interface AnalysisView extends BaseView {
    void loadAnalysis();
}
