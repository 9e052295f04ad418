package app.phrase.view;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

/**
 * 话术编辑器表现层
 */
public abstract class EditPresenter {

    /**
     * ButterKnife binds the annotated views of the concrete subclass from rootView here. This runs
     * before any subclass constructor body, so those views are ready there.
     */
    public Context context;
    public PhraseNameListener listener;

    public EditPresenter(View rootView, PhraseNameListener listener) {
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
     * 初始化界面
     */
    public abstract void initView();

    /**
     * 显示文本
     *
     * @param text 文本
     */
    public abstract void showError(String text);

    /**
     * 显示话术名称
     *
     * @param name 话术名称
     */
    public abstract void showName(String name);
}
