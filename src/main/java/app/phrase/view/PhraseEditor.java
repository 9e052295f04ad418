/*
 * Opens a dialog to add or rename a phrase and sends the result to the server. The constructor
 * inflates the dialog layout, hands it to EditView with itself as the name listener, and fills in
 * the title, plus the current text when editing; EditView later calls save with the entered name.
 * A null phrase means add mode, which posts a new phrase; otherwise the phrase is updated by its
 * id. On success the callback gets the phrase the server returned.
 */
package app.phrase.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.synovia.crm.R;
import com.synovia.crm.app.phrase.EditView;
import com.synovia.crm.app.phrase.entity.Phrase;
import com.synovia.http.DialogCallback;

import app.entity.ApiUrls;
import app.util2.ToastUtils;

import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * 话术编辑器
 */
public class PhraseEditor implements PhraseNameListener {

    /**
     * 添加或修改回调
     */
    public interface SaveCallback {

        /**
         * 保存成功
         *
         * @param phrase 话术
         */
        void onSaved(Phrase phrase);
    }

    public Context context;
    /**
     * Null in add mode; set by startEdit, and it decides which request save sends.
     */
    public Phrase phrase;
    public EditPresenter presenter;
    /**
     * Called with the server's phrase after a successful save; it is used without a null check, so
     * it must be given.
     */
    public SaveCallback callback;

    /**
     * 添加话术
     *
     * @param context  上下文
     * @param callback 回调
     */
    public static void startAdd(Context context, SaveCallback callback) {
        new PhraseEditor(context, null, callback);
    }

    /**
     * 编辑话术
     *
     * @param context  上下文
     * @param phrase   话术
     * @param callback 回调
     */
    public static void startEdit(Context context, Phrase phrase, SaveCallback callback) {
        new PhraseEditor(context, phrase, callback);
    }

    public PhraseEditor(Context context, Phrase phrase, SaveCallback callback) {
        this.context = context;
        this.phrase = phrase;
        this.callback = callback;
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_dialog_editor, null);
        presenter = new EditView(view, this);
        if (this.phrase != null) {
            presenter.showTitle(this.context.getString(R.string.title_dialog_reply));
            // Edit mode pre-fills the field with the phrase's current message.
            presenter.showName(this.phrase.getMessage());
        } else {
            presenter.showTitle(this.context.getString(R.string.title_dialog_add_reply));
        }
    }

    @Override
    public void save(String message) {
        if (this.phrase == null) {
            // Add mode: a POST carrying only the name.
            SimpleBodyRequest.Api params = Kalle.post(ApiUrls.PHRASE);
            params.param("name", message);
            params.perform(new DialogCallback<Phrase>(context) {

                @Override
                public void onResponse(SimpleResponse<Phrase, String> response) {
                    if (response.isSucceed()) {
                        presenter.dismiss();
                        callback.onSaved(response.succeed());
                        presenter.dismiss();
                    } else {
                        // On failure the failure text is shown and dismiss is skipped, so the
                        // editor stays open.
                        ToastUtils.showToast(context, response.failed());
                    }
                }
            });
        } else {
            SimpleBodyRequest.Api params = Kalle.put(ApiUrls.PHRASE);
            // The phrase id goes both into the URL path and into the id parameter, alongside the
            // new name.
            params.path(this.phrase.getId());
            params.param("id", this.phrase.getId());
            params.param("name", message);
            params.perform(new DialogCallback<Phrase>(context) {

                @Override
                public void onResponse(SimpleResponse<Phrase, String> response) {
                    if (response.isSucceed()) {
                        presenter.dismiss();
                        callback.onSaved(response.succeed());
                        presenter.dismiss();
                    } else {
                        ToastUtils.showToast(context, response.failed());
                    }
                }
            });
        }
    }
}
