package app.phrase.view;

/**
 * Actions of the phrase picker: add, select, cancel and page loads.
 */
public interface PhraseSelectView {

    /**
     * Opens the editor to add a phrase, which is then selected.
     */
    void addPhrase();

    /**
     * 选中数据
     *
     * @param position 位置
     */
    void selectItem(int position);

    /**
     * Cancels the selection.
     */
    void cancelSelection();

    /**
     * Loads the next page.
     */
    void loadNextPage();

    /**
     * Loads the first page.
     */
    void loadFirstPage();
}
