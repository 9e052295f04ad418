/*
 * Abstract presenter for composing a brand report. Subclasses show the attached picture paths,
 * apply a chosen brand name, and fill in the report name and note.
 */
package app.person.company.report;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Brand Select presenter.
 */

public abstract class BrandSelectPresenter extends BasePresenter<BrandSelectView> {

    public BrandSelectPresenter(Activity activity, BrandSelectView view) {
        super(activity, view);
    }

    public abstract void showPictures(List<String> pictures);

    public abstract void selectBrand(String brandName);

    public abstract void setReportName(String reportName);

    public abstract void setNote(String note);

}
