/*
 * Presenter for the brand picker screen. It turns the keyboard's search action into a keyword and
 * a search call, routes clicks on the back, confirm and add views to the matching ChooseView
 * methods, and writes the selected count into the confirm button.
 */
package com.synovia.crm.app.store.brand.choose;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import com.synovia.crm.R;

import app.store.choose.ChooseView;
import app.store.choose.ChoosePresenter;

public class ChooseBrandView extends ChoosePresenter {

    public EditText mSearchView;

    public View mViewBack;

    public Button mBtnConfim;

    public ChooseBrandView(Activity activity, ChooseView chooseView) {
        super(activity, chooseView);
        // Relies on mSearchView being bound by the time the superclass constructor returns, since
        // it is used right after.
        mSearchView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Surrounding spaces are trimmed, and an empty keyword still triggers a search.
                String keyword = mSearchView.getText().toString().trim();
                // The keyboard is closed before the request starts.
                closeInputMethod();
                // The keyword is stored before search, which sends it as the search term.
                // Returning true consumes the search action, and other actions fall through.
                getPresenter().setKeyword(keyword);
                getPresenter().search();
                return true;
            }
            return false;
        });
    }

    /**
     * Called by the binding's click listeners; picks the action by view id, and any other id does
     * nothing.
     */
    public void dispatchAction(View view) {
        switch (view.getId()) {
            case R.id.view_back:
                getPresenter().showAllBrands();
                break;
            case R.id.btn_confim:
                getPresenter().onConfirm();
                break;
            case R.id.tv_add:
                getPresenter().showAddBrandDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void showSelectedCount(int size) {
        // The count is formatted into the button label through the choose_brand_string resource.
        mBtnConfim.setText(getString(R.string.choose_brand_string, size));
    }
}
