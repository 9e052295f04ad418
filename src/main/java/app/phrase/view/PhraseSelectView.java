package app.phrase.view;

/**
 * Callbacks the phrase picker presenter uses for the list, selection and progress.
 */
public interface PhraseSelectView {

    /**
     * 显示数据
     */
    void refreshList();

    /**
     * 选中数据
     *
     * @param position 位置
     */
    void selectItem(int position);

    /**
     * 显示进度条
     */
    void showProgress();

    /**
     * 隐藏进度条
     */
    void hideProgress();

    /**
     * 显示空布局
     */
    void showSelectEmpty();
}
