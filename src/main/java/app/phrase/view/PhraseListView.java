package app.phrase.view;

import com.synovia.mvp.BaseView;

/**
 * 话术列表的界面
 */
public interface PhraseListView extends BaseView {

    /**
     * Asks to confirm, then deletes the phrase.
     *
     * @param position 下标
     */
    void confirmDelete(int position);

    /**
     * Loads the first page.
     */
    void loadFirstPage();

    /**
     * Moves a phrase one step while it is dragged.
     *
     * @param fromPosition 原位置
     * @param toPosition   新位置
     */
    void movePhrase(int fromPosition, int toPosition);

    /**
     * Loads the next page.
     */
    void loadNextPage();

    /**
     * Saves the new place of the dragged phrase.
     */
    void saveSortOrder();

    /**
     * Opens the editor for the phrase.
     *
     * @param position 下标
     */
    void editPhrase(int position);
}
