package app.person.company.trace;

import android.app.Activity;
import android.view.MenuItem;

import com.synovia.mvp.BasePresenter;

import java.util.ArrayList;

/**
 * Trace detail presenter.
 */

public abstract class TraceDetailPresenter extends BasePresenter<TraceDetailView> {

    public TraceDetailPresenter(Activity activity, TraceDetailView view) {
        super(activity, view);
    }

    /**
     * Traces are addressed by string id here, but the view removes entries by int position.
     */
    public abstract void loadTraceDetail(String id);

    public abstract void saveTrace(String traceId);

    public abstract void deleteTrace(String id);

    public abstract void showTraceTags(ArrayList<String> tags);

    /**
     * Toolbar menu clicks.
     */
    public void onSubmitClick(MenuItem item) {
    }

    @Override
    public void onMenuItemClick(MenuItem item) {
        onSubmitClick(item);
    }
}
