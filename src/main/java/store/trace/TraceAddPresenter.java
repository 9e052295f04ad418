/*
 * Abstract presenter for the add-trace screen. It sets texts for inventory, follow method,
 * location and talent, toggles the talent and auth-inventory rows, shows pictures, and refreshes
 * or hides the phrase panel.
 */
package store.trace;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

import java.util.ArrayList;

public abstract class TraceAddPresenter extends BasePresenter<TraceAddView> {

    public TraceAddPresenter(Activity activity, TraceAddView view) {
        super(activity, view);
    }

    public abstract void setStoreInventoryText(String text);

    public abstract boolean tryHidePhrasePanel();

    public abstract void setTalentVisible(boolean visible);

    public abstract void setTalentName(String name);

    public abstract void setFollowMethodText(String followMethod);

    public abstract void setLocationText(String location);

    public abstract void showPictures(ArrayList<String> list);

    public abstract void setAuthInventoryVisible(boolean visible);

    public abstract void refreshPhrases();

}
