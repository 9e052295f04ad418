/*
 * Shows a paged, pull-to-refresh list of phrases fetched from the server and reports the user's
 * choice through SelectCallback. The constructor inflates the layout and builds a SelectView over
 * it, which calls back into loadFirstPage, loadNextPage, selectItem, addPhrase and
 * cancelSelection; results return through the view's show and notify methods. The phrases list and
 * page are shared state: the first page replaces them, later pages append to them, and a newly
 * added phrase goes to the front. Choosing a phrase, by tapping a row or by adding one, first
 * reports its use to the server and then notifies the callback.
 */
package com.synovia.crm.app.phrase;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.synovia.crm.R;
import com.synovia.crm.app.phrase.entity.Phrase;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;

import app.entity.ApiUrls;
import app.phrase.view.PhraseEditor;
import app.phrase.view.PhraseSelectPresenter;
import app.phrase.view.PhraseSelectView;

import app.util2.ToastUtils;

import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectPresenter extends RelativeLayout implements PhraseSelectView {

    /**
     * Built in the constructor with this object as both its root view and its PhraseSelectView, so
     * it is non-null from then on.
     */
    public PhraseSelectPresenter view;

    /**
     * Null until the first page arrives or a phrase is added; positions passed to selectItem index
     * into this list.
     */
    public List<Phrase> phrases;
    /**
     * Paging state of the last page that returned data; loadNextPage reads it, so a first load
     * must have succeeded before then.
     */
    public Page page;
    public SelectCallback callback;

    public SelectPresenter(Context context) {
        this(context, null);
    }

    public SelectPresenter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectPresenter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.app_salesman_select, this);

        view = new SelectView(this, this);
    }

    public boolean hasPhrases() {
        return CollectionUtils.isNotEmpty(phrases);
    }

    public void refresh() {
        view.setLoading(true);
        loadFirstPage();
    }

    @Override
    public void loadFirstPage() {
        // Always asks for page 1 with 20 items and replaces both phrases and page, so a refresh
        // drops any pages appended earlier.
        Kalle.get(ApiUrls.PHRASE_LIST)
                .tag(getContext())
                .param("page", 1)
                .param("per-page", 20)
                .perform(new MessageCallback<ListWrapper<Phrase>>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<Phrase>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<Phrase> wrapper = response.succeed();
                            phrases = wrapper.getDataList();
                            page = wrapper.getPage();
                            view.showPhrasePage(phrases, page);
                        } else {
                            ToastUtils.showToast(SelectPresenter.this, response.failed());
                        }
                        // Runs on both success and failure, so the refresh spinner is always
                        // turned off.
                        view.setLoading(false);
                    }
                });
    }

    @Override
    public void loadNextPage() {
        Kalle.get(ApiUrls.PHRASE_LIST)
                .tag(getContext())
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20)
                .perform(new MessageCallback<ListWrapper<Phrase>>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<Phrase>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<Phrase> wrapper = response.succeed();
                            List<Phrase> dataList = wrapper.getDataList();
                            // An empty page leaves the list and paging state unchanged, so
                            // showPage below reports the previous hasMore.
                            if (CollectionUtils.isNotEmpty(dataList)) {
                                phrases.addAll(dataList);
                                page = wrapper.getPage();
                            }
                        } else {
                            ToastUtils.showToast(SelectPresenter.this, response.failed());
                        }
                        // Called on failure too, so the load-more footer finishes either way.
                        view.showPage(page);
                    }
                });
    }

    @Override
    public void cancelSelection() {
        if (null != callback) {
            callback.onCancel();
        }
    }

    @Override
    public void addPhrase() {
        PhraseEditor.startAdd(getContext(), phrase -> {
            // With no list yet, the new phrase becomes the only item and the whole list is
            // redrawn; otherwise it goes to index 0 and only that row is announced.
            if (null == phrases) {
                phrases = new ArrayList<>();
                phrases.add(phrase);
                view.notifyPhrasesChanged();
            } else {
                phrases.add(0, phrase);
                view.notifyPhraseInserted(0);
            }

            // A newly added phrase counts as chosen straight away.
            selectPhrase(phrase);
        });
    }

    @Override
    public void selectItem(int position) {
        Phrase phrase = phrases.get(position);
        selectPhrase(phrase);
    }

    public final void selectPhrase(Phrase phrase) {
        // The use is reported before the callback runs, and even when no callback is set.
        recordUse(phrase);

        if (null != callback) {
            callback.onSelect(phrase);
        }
    }

    // Reports the phrase as used; the response is ignored.
    public final void recordUse(Phrase phrase) {
        Kalle.put(ApiUrls.PHRASE_RECORD_USE)
                .path(phrase.getId())
                .param("id", phrase.getId())
                .perform(new MessageCallback<String>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<String, String> response) {
                    }
                });
    }

    public void setCallback(SelectCallback callback) {
        this.callback = callback;
    }

    public interface SelectCallback {

        void onSelect(Phrase phrase);

        void onCancel();
    }
}
