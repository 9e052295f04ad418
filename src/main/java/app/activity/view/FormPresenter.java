/*
 * Abstract presenter typed on StoreSaveView, built from a container View. Subclasses show paging
 * info and a list of FormPost items together with its Page.
 */
package app.activity.view;

import android.view.View;

import com.synovia.crm.app.activity.entity.FormPost;
import com.synovia.http.entity.Page;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * 数据上报列表
 */
public abstract class FormPresenter extends BasePresenter<StoreSaveView> {

    public FormPresenter(View container, StoreSaveView view) {
        super(container, view);
    }

    public abstract void showPage(Page page);

    public abstract void showForms(List<FormPost> forms, Page page);
}
