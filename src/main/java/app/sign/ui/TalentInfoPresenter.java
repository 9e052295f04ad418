package app.sign.ui;

import android.app.Activity;

import com.synovia.crm.app.person.talent.entity.TalentInfo;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * 表现层
 */
public abstract class TalentInfoPresenter extends BasePresenter<ClockView> {

    /**
     * Presenter contract that drives a ClockView. Subclasses implement every display,
     * enable-state, loading and submit step declared below.
     */
    public TalentInfoPresenter(Activity activity, ClockView view) {
        super(activity, view);
    }

    public abstract void showTalentInfo(TalentInfo talentInfo);

    public abstract void reset();

    public abstract void setDirty(boolean dirty);

    public abstract void showName(String name);

    public abstract void showTags(List<String> tags);

    public abstract void setEditable(boolean enable);

    public abstract void setSaveEnabled(boolean enable);

    public abstract void setVisible(boolean enable);

    public abstract void setRequired(boolean enable);

    public abstract void showStoreName(String storeName);

    public abstract void showStatus(boolean enable, String status);

    public abstract void setRemarksTitle(String title);

    public abstract void setInventoryText(String text);

    public abstract void setImageTitle(String title);

    public abstract void setChecked(boolean checked);

    public abstract void setEnabled(boolean enabled);

    public abstract void setSelected(boolean selected);

    public abstract void setLoading(boolean isShow);

    public abstract void submit();

    public abstract void cancel();

    /**
     * isValid, getType and getInput let callers read the form state back without touching the
     * view.
     */
    public abstract boolean isValid();

    public abstract int getType();

    public abstract String getInput();

    /**
     * Lifecycle of the map on the form, forwarded by the screen.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
