package app.phrase.view;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import com.synovia.crm.app.phrase.entity.Phrase;
import com.synovia.http.entity.Page;

import java.util.List;

public abstract class PhraseSelectPresenter {

    /**
     * The context is taken from the bound parent view, so it lives only as long as that view's
     * context.
     */
    public Context context;
    public PhraseSelectView view;

    /**
     * ButterKnife binds views from parent before the fields are set. Subclass constructors can
     * therefore use the bound views and the view callback together.
     */
    public PhraseSelectPresenter(View parent, PhraseSelectView view) {
        ButterKnife.bind(this, parent);
        this.context = parent.getContext();
        this.view = view;
    }

    public final Context getContext() {
        return context;
    }

    public final PhraseSelectView getView() {
        return view;
    }

    /**
     * Shows a phrase inserted at the position and scrolls to the top.
     *
     * @param position 位置
     */
    public abstract void notifyPhraseInserted(int position);

    /**
     * 显示分页列表
     *
     * @param list 话术列表
     * @param page 分页
     */
    public abstract void showPhrasePage(List<Phrase> list, Page page);

    /**
     * Redraws the whole list and scrolls to the top.
     */
    public abstract void notifyPhrasesChanged();

    /**
     * 显示分页
     *
     * @param page 分页
     */
    public abstract void showPage(Page page);

    /**
     * 显示进度条
     *
     * @param isShow true 显示
     */
    public abstract void setLoading(boolean isShow);
}
