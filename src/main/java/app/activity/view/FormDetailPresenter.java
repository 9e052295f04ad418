/*
 * Abstract presenter for FormDetailView built from a container View. Subclasses render one
 * FormData and lay out PosterFormListFragment pages through a FragmentManager. They also toggle
 * the refresh indicator and show a state for when there is no form.
 */
package app.activity.view;

import android.support.v4.app.FragmentManager;
import android.view.View;

import com.synovia.crm.app.activity.entity.FormData;

import app.activity.view.poster.PosterFormListFragment;
import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * 上报内容列表
 */
public abstract class FormDetailPresenter extends BasePresenter<FormDetailView> {

    public FormDetailPresenter(View container, FormDetailView view) {
        super(container, view);
    }

    public abstract void showFormData(FormData formData);

    public abstract void showFilters(FragmentManager manager, List<PosterFormListFragment> forms);

    public abstract void setRefreshing(boolean refreshing);

    public abstract void showNoForm();
}
