/*
 * Base for the phrase editor's view layer: it keeps the root view's context and the listener that
 * is handed the entered name, while subclasses show the title and name and close the dialog.
 */
package app.phrase.view;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

/**
 * 话术编辑器表现层
 */
public abstract class EditPresenter {

    public Context context;
    public PhraseNameListener listener;

    public EditPresenter(View rootView, PhraseNameListener listener) {
        // Runs before any subclass constructor body, so fields bound here are ready there.
        ButterKnife.bind(this, rootView);
        this.context = rootView.getContext();
        this.listener = listener;
    }

    public final Context getContext() {
        return context;
    }

    public final PhraseNameListener getListener() {
        return listener;
    }

    /**
     * Closes the editor dialog.
     */
    public abstract void dismiss();

    /**
     * 显示标题
     *
     * @param title 标题
     */
    public abstract void showTitle(String title);

    /**
     * 显示话术名称
     *
     * @param name 话术名称
     */
    public abstract void showName(String name);
}
