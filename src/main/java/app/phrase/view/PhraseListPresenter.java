package app.phrase.view;

import android.app.Activity;

import com.synovia.crm.app.phrase.entity.Phrase;
import com.synovia.http.entity.Page;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * 话术列表逻辑处理
 */
public abstract class PhraseListPresenter extends BasePresenter<PhraseListView> {

    /**
     * Base logic for the phrase list. The view gets the page count, the visible range, loading
     * state and the selected position. Subclasses decide how paging and deletion work.
     */
    public PhraseListPresenter(Activity activity, PhraseListView view) {
        super(activity, view);
    }

    public PhraseListView getPhraseListView() {
        return getView();
    }

    /**
     * 刷新列表
     *
     * @param refresh true 显示刷新
     */
    public abstract void setRefreshing(boolean refresh);

    /**
     * 删除列表数据
     */
    public abstract void onItemDeleted(int position);

    /**
     * Redraws the phrase at the position after an edit.
     *
     * @param position 位置
     */
    public abstract void onItemChanged(int position);

    /**
     * 显示分页
     *
     * @param page 分页
     */
    public abstract void displayPage(Page page);

    /**
     * 刷新列表
     *
     * @param phrases 列表
     * @param page    分页
     */
    public abstract void displayPhrases(List<Phrase> phrases, Page page);
}
