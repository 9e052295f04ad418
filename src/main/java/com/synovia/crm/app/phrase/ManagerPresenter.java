/*
 * Serves as the screen's PhraseListView: it holds the phrase list and current page, and builds a
 * ManageView that forwards user actions here. Pages of 20 are fetched with GET, and a deletion
 * uses DELETE with the phrase id. A finished drag sends one PUT naming the moved phrase and the
 * phrase now before it. The list handed to the view is the same object mutated here by addAll,
 * set, remove and swap, so each change is followed by a matching notify call through mView.
 */
package com.synovia.crm.app.phrase;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.crm.R;
import com.synovia.crm.app.phrase.entity.Phrase;
import com.synovia.http.DialogCallback;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;

import com.alibaba.android.arouter.launcher.ARouter;
import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.phrase.view.PhraseEditor;
import app.phrase.view.PhraseListPresenter;
import app.phrase.view.PhraseListView;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;

import org.apache.commons.collections4.CollectionUtils;

import java.util.Collections;
import java.util.List;

public class ManagerPresenter extends BaseActivity implements PhraseListView {

    /**
     * Replaced wholesale by each first-page load; the adapter shares whichever instance was last
     * displayed.
     */
    public List<Phrase> mPhrases;
    public Page mPage;

    public PhraseListPresenter mView;

    /**
     * Both are null outside a drag; movePhrase sets them, and saveSortOrder clears them when its
     * response arrives.
     */
    public Phrase mMovingPhrase;
    public Phrase mPrevPhrase;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phrase_manager);

        // The view is built with this activity both as its host and as the listener for its
        // refresh, paging, drag and tap actions.
        mView = new ManageView(this, this);

        ARouter.getInstance().inject(this);

        // The first page loads on create through loadFirstPage.
        mView.setRefreshing(true);
        loadFirstPage();
    }

    @Override
    public void loadFirstPage() {
        SimpleUrlRequest.Api builder = Kalle.get(ApiUrls.URL_PHRASE);
        builder.param("page", 1);
        builder.param("per-page", 20);
        builder.perform(new MessageCallback<ListWrapper<Phrase>>(this) {
            @Override
            public void onResponse(SimpleResponse<ListWrapper<Phrase>, String> response) {
                if (response.isSucceed()) {
                    ListWrapper<Phrase> entity = response.succeed();
                    // A refresh replaces the list and page outright, discarding any pages loaded
                    // before.
                    mPhrases = entity.getDataList();
                    mPage = entity.getPage();
                    mView.displayPhrases(mPhrases, mPage);
                } else {
                    mView.showError(response.failed());
                }
                // The spinner stops on both success and failure.
                mView.setRefreshing(false);
            }
        });
    }

    @Override
    public void loadNextPage() {
        SimpleUrlRequest.Api builder = Kalle.get(ApiUrls.URL_PHRASE);
        // Requests the page after mPage's current one. loadFirstPage must have set mPage before
        // this runs.
        builder.param("page", mPage.getCurrentPage() + 1);
        builder.param("per-page", 20);
        builder.perform(new MessageCallback<ListWrapper<Phrase>>(this) {
            @Override
            public void onResponse(SimpleResponse<ListWrapper<Phrase>, String> response) {
                if (response.isSucceed()) {
                    ListWrapper<Phrase> entity = response.succeed();
                    List<Phrase> phrases = entity.getDataList();
                    // An empty page leaves mPage as it was, so the next load-more asks for the
                    // same page number again; with current page 3 it requests page 4 once more.
                    if (CollectionUtils.isNotEmpty(phrases)) {
                        mPhrases.addAll(phrases);
                        mPage = entity.getPage();
                    }
                } else {
                    mView.showError(response.failed());
                }
                mView.displayPage(mPage);
            }
        });
    }

    @Override
    public void editPhrase(int index) {
        // The editor's callback replaces the entry at the same index and refreshes only that row.
        PhraseEditor.startEdit(this, mPhrases.get(index), phrase -> {
            mPhrases.set(index, phrase);
            mView.onItemChanged(index);
        });
    }

    @Override
    public void confirmDelete(int index) {
        // Only the confirm choice deletes; cancel does nothing further.
        mView.showConfirmDialog(R.string.phrase_hint_delete, R.string.phrase_message_delete, confirm ->
                deletePhrase(index), cancel -> {
        });
    }

    public final void deletePhrase(final int index) {
        final Phrase phrase = mPhrases.get(index);

        SimpleBodyRequest.Api builder = Kalle.delete(ApiUrls.URL_PHRASE);
        // The phrase id goes both into the URL path and into the request parameters.
        builder.path(phrase.getId());
        builder.param("id", phrase.getId());
        builder.perform(new DialogCallback<String>(this) {
            @Override
            public void onResponse(SimpleResponse<String, String> response) {
                if (response.isSucceed()) {
                    mView.showMessage(R.string.phrase_message_delete_success);
                    // The entry is removed only after the server reports success, by the index
                    // captured when the request was made, and the row removal is notified with
                    // that same index.
                    mPhrases.remove(index);
                    mView.onItemDeleted(index);
                } else {
                    mView.showError(response.failed());
                }
            }
        });
    }

    @Override
    public void movePhrase(int startIndex, int endIndex) {
        // remember the dragged phrase and the phrase that now precedes it
        if (mMovingPhrase == null) {
            mMovingPhrase = mPhrases.get(startIndex);
        }
        // Example: for [A, B, C], dragging A down two rows calls movePhrase(0,1) then (1,2). A is
        // kept as the moving phrase, the list becomes [B, C, A], and mPrevPhrase ends as C.
        Collections.swap(mPhrases, startIndex, endIndex);
        // A move to the top leaves no predecessor, which saveSortOrder sends as prev_id "0".
        if (endIndex == 0) {
            mPrevPhrase = null;
        } else {
            mPrevPhrase = mPhrases.get(endIndex - 1);
        }
    }

    @Override
    public void saveSortOrder() {
        // Nothing is sent unless a move was recorded since the last sort response.
        if (mMovingPhrase != null) {
            SimpleBodyRequest.Api builder = Kalle.put(ApiUrls.URL_PHRASE_SORT);
            builder.path(mMovingPhrase.getId());
            builder.param("id", mMovingPhrase.getId());
            builder.param("prev_id", mPrevPhrase == null ? "0" : mPrevPhrase.getId());
            builder.perform(new DialogCallback<String>(this) {
                @Override
                public void onResponse(SimpleResponse<String, String> response) {
                    if (response.isSucceed()) {
                        mView.showMessage(R.string.phrase_message_edit_success);
                        // Cleared on success and on failure, so the next drag records its own
                        // moved phrase.
                        mMovingPhrase = null;
                        mPrevPhrase = null;
                    } else {
                        mView.showMessage((CharSequence) response.failed());
                        mMovingPhrase = null;
                        mPrevPhrase = null;
                    }
                }
            });
        }
    }
}
