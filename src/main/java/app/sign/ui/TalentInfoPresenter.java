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
     * Presenter contract that drives a ClockView. Subclasses implement every display, visibility,
     * required-mark, submit-button and phrase-panel step declared below.
     */
    public TalentInfoPresenter(Activity activity, ClockView view) {
        super(activity, view);
    }

    public abstract void showTalentInfo(TalentInfo talentInfo);

    public abstract void refreshPhrases();

    public abstract void setStoreChooserVisible(boolean visible);

    public abstract void showLocation(String location);

    public abstract void showImages(List<String> images);

    public abstract void setInventoryVisible(boolean visible);

    public abstract void setStoreChooserEnabled(boolean enabled);

    public abstract void setImagesRequired(boolean required);

    public abstract void setTraceVisible(boolean visible);

    public abstract void showStoreName(String storeName);

    public abstract void setSubmitButton(boolean enabled, String text);

    public abstract void setRemarksTitle(String title);

    public abstract void setInventoryText(String text);

    public abstract void setImageTitle(String title);

    public abstract void setRemarksRequired(boolean required);

    public abstract void setRemarksVisible(boolean visible);

    public abstract void setFollowVisible(boolean visible);

    public abstract void setRelocateVisible(boolean visible);

    public abstract void bindPhrasesToTrace();

    public abstract void bindPhrasesToRemarks();

    /**
     * tryHidePanel hides the phrase panel and tells whether it was open; getFollowPersonnelType
     * and getCloseReason let callers read the form state back without touching the view.
     */
    public abstract boolean tryHidePanel();

    public abstract int getFollowPersonnelType();

    public abstract String getCloseReason();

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
