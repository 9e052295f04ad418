package store.trace;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

import java.util.ArrayList;

/**
 * Presenter for the add-trace form. The setters gather field values and isValid is checked before
 * save.
 */
public abstract class TraceAddPresenter extends BasePresenter<TraceAddView> {

    public TraceAddPresenter(Activity activity, TraceAddView view) {
        super(activity, view);
    }

    public abstract void setLoading(boolean loading);

    public abstract void setStoreId(String storeId);

    public abstract void setTalent(boolean talent);

    public abstract void setSource(String source);

    public abstract void setFollowMethod(String followMethod);

    public abstract void setLocation(String location);

    /**
     * Takes an ArrayList, matching what AddTraceUploadCallback passes in.
     */
    public abstract void showPictures(ArrayList<String> list);

    public abstract boolean isValid();

    public abstract void save();

}
