/*
 * Holds one screen's views and its contract object. The constructor takes either an activity or a
 * root view, keeps a context, binds annotated fields with ButterKnife, then wires the first
 * Toolbar found under the root. Toolbar setup fills the menu once through the fill hooks and sends
 * every menu click through the click hooks, which subclasses override. The remaining helpers build
 * on the stored context and root: resources, titles, toasts, dialogs from the AlertDialog library
 * and soft keyboard control, with many alternate names forwarding to one implementation.
 */
package com.synovia.mvp;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.yanzhenjie.alertdialog.AlertDialog;

import butterknife.ButterKnife;

/**
 * Screen holder: binds the views of an activity or of a view tree (ButterKnife) and hands user
 * actions to the {@link BaseView} contract it was given. Subclasses show data; the contract
 * (usually the activity or fragment) does the work.
 */
public abstract class BasePresenter<V> {

    /**
     * This is null when the constructor got a null activity or root view; the resource, toast,
     * dialog and keyboard helpers dereference it, so they need a non-null one.
     */
    private final Context mContext;
    private final View mRootView;
    private final V mView;

    public BasePresenter(Activity activity, V view) {
        this.mContext = activity;
        this.mView = view;
        // For an activity the root is its content view, so the Toolbar search covers the layout
        // set by setContentView.
        this.mRootView = activity == null ? null : activity.findViewById(android.R.id.content);
        if (activity != null) {
            // Binding comes before setupToolbar, so bound fields are already set when the menu
            // hooks run.
            ButterKnife.bind(this, activity);
        }
        // Because this runs inside the superclass constructor, overridden hooks run before the
        // subclass's own constructor body and field initializers, so they must not rely on state
        // the subclass sets there.
        setupToolbar();
    }

    public BasePresenter(View rootView, V view) {
        this.mContext = rootView == null ? null : rootView.getContext();
        this.mView = view;
        this.mRootView = rootView;
        if (rootView != null) {
            ButterKnife.bind(this, rootView);
        }
        setupToolbar();
    }

    /**
     * The first Toolbar of the screen carries the menu and the back arrow.
     */
    private void setupToolbar() {
        final Toolbar toolbar = findToolbar(mRootView);
        if (toolbar == null) {
            return;
        }
        // The back listener is set only when the layout already gave the Toolbar an icon;
        // otherwise displayHomeAsUp(true) adds the icon and the listener later.
        if (toolbar.getNavigationIcon() != null && getActivity() != null) {
            toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
        }
        // Each click goes to all four click hooks in this order, and returning true marks every
        // item as handled.
        toolbar.setOnMenuItemClickListener(item -> {
            onMenuItemSelected(item);
            onMenuItemClick(item);
            onOptionsItemSelected(item);
            optionsItemSelected(item);
            return true;
        });
        // Run at once, so the screen's menu items exist when the screen goes on after creating
        // its view (callers read them right away).
        Menu menu = toolbar.getMenu();
        // The hooks are called once, in this order; with no Toolbar under the root, none of them
        // runs.
        inflateMenu(menu);
        onCreateMenu(menu);
        createMenu(menu);
        onCreateOptionsMenu(menu);
        createOptionsMenu(menu);
    }

    /**
     * Depth-first search: the view itself is tried before its children, and children in index
     * order, so the first Toolbar met wins; a null view yields null.
     */
    private static Toolbar findToolbar(View view) {
        if (view instanceof Toolbar) {
            return (Toolbar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Toolbar toolbar = findToolbar(group.getChildAt(i));
                if (toolbar != null) {
                    return toolbar;
                }
            }
        }
        return null;
    }

    /**
     * getPresenter, getView, getCallback, getMvpView, getController and getListener all return the
     * same contract passed to the constructor.
     */
    public V getPresenter() {
        return mView;
    }

    public V getView() {
        return mView;
    }

    public V getCallback() {
        return mView;
    }

    public V getMvpView() {
        return mView;
    }

    public V getController() {
        return mView;
    }

    public V getListener() {
        return mView;
    }

    public Context getContext() {
        return mContext;
    }

    public View getRootView() {
        return mRootView;
    }

    public Activity getActivity() {
        Context context = mContext;
        // Walks the base-context chain, since the context may wrap the activity; a context that is
        // not a ContextWrapper, or a null one, ends the walk with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public Resources getResources() {
        return mContext.getResources();
    }

    public String getString(int resId) {
        return mContext.getString(resId);
    }

    public String getString(int resId, Object... args) {
        return mContext.getString(resId, args);
    }

    public String formatString(int resId, Object... args) {
        return mContext.getString(resId, args);
    }

    public String[] getStringArray(int resId) {
        return getResources().getStringArray(resId);
    }

    public int getColor(int resId) {
        return ContextCompat.getColor(mContext, resId);
    }

    public Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(mContext, resId);
    }

    public MenuInflater getMenuInflater() {
        Activity activity = getActivity();
        // Without an activity, a new inflater over the stored context is built on each call.
        return activity != null ? activity.getMenuInflater() : new MenuInflater(mContext);
    }

    /**
     * Moves the input focus to the view.
     */
    public void focusView(View view) {
        view.requestFocus();
    }

    public MenuInflater getInflater() {
        return getMenuInflater();
    }

    /**
     * Shows or hides the back arrow of the screen's Toolbar.
     */
    public void displayHomeAsUp(boolean show) {
        Toolbar toolbar = findToolbar(mRootView);
        // Hiding clears the icon only and leaves the click listener as it was.
        if (toolbar != null && !show) {
            toolbar.setNavigationIcon(null);
        } else if (toolbar != null) {
            if (toolbar.getNavigationIcon() == null) {
                // With no icon yet, the theme's homeAsUpIndicator is read from the Toolbar's own
                // context, and the TypedArray is recycled once the drawable is taken.
                TypedArray a = toolbar.getContext()
                        .obtainStyledAttributes(new int[]{android.R.attr.homeAsUpIndicator});
                toolbar.setNavigationIcon(a.getDrawable(0));
                a.recycle();
            }
            if (getActivity() != null) {
                toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
            }
        }
    }

    public void setDisplayHomeAsUpEnabled(boolean show) {
        displayHomeAsUp(show);
    }

    public void setHomeAsUpEnabled(boolean show) {
        displayHomeAsUp(show);
    }

    /**
     * Finishes the screen's activity.
     */
    public void close() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public void setTitleRes(int resId) {
        setTitle(resId);
    }

    public void setTitle(int resId) {
        setTitle(getString(resId));
    }

    public void setTitle(CharSequence title) {
        // The Toolbar title takes precedence; the activity title is used only when the root holds
        // no Toolbar.
        Toolbar toolbar = findToolbar(mRootView);
        if (toolbar != null) {
            toolbar.setTitle(title);
        } else if (getActivity() != null) {
            getActivity().setTitle(title);
        }
    }

    public void showMessage(int resId) {
        showMessage(getString(resId));
    }

    public void showMessage(CharSequence message) {
        // The toast uses the stored context and the short duration; showToast, toast, showError,
        // showTip and the similar names all forward here.
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int resId) {
        showMessage(resId);
    }

    public void showToast(CharSequence message) {
        showMessage(message);
    }

    public void toast(int resId) {
        showMessage(resId);
    }

    public void toast(CharSequence message) {
        showMessage(message);
    }

    public void showError(int resId) {
        showMessage(resId);
    }

    public void showError(CharSequence message) {
        showMessage(message);
    }

    public void showMessageRes(int resId) {
        showMessage(resId);
    }

    public void showErrorRes(int resId) {
        showMessage(resId);
    }

    public void showPrompt(int resId) {
        showMessage(resId);
    }

    public void showTip(int resId) {
        showMessage(resId);
    }

    public void showToastRes(int resId) {
        showMessage(resId);
    }

    public void showErrorMessage(CharSequence message) {
        showMessage(message);
    }

    /**
     * A dialog with a title, a message and one button that closes it.
     */
    public void showDialog(int titleRes, int messageRes) {
        AlertDialog.newBuilder(mContext)
                .setTitle(titleRes)
                .setMessage(messageRes)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public void showMessageDialog(int titleRes, int messageRes) {
        showDialog(titleRes, messageRes);
    }

    public void alert(int resId) {
        showMessage(resId);
    }

    /**
     * Although it shares the showMessage name, this form with two resource ids opens the
     * one-button dialog rather than a toast.
     */
    public void showMessage(int titleRes, int messageRes) {
        showDialog(titleRes, messageRes);
    }

    public void showDialog(int titleRes, String message) {
        showTipDialog(titleRes, message, null);
    }

    public void showMessageDialog(int titleRes, String message) {
        showTipDialog(titleRes, message, null);
    }

    /**
     * Unlike the other showMessageDialog forms, this one also has a cancel button; the listener
     * gets confirm clicks only.
     */
    public void showMessageDialog(int titleRes, int messageRes, DialogClickListener listener) {
        showConfirmDialog(titleRes, messageRes, listener, null);
    }

    /**
     * A dialog with a title, a message, and confirm and cancel buttons; either listener may be
     * null. The listener receives the button (DialogInterface.BUTTON_*).
     */
    public void showConfirmDialog(int titleRes, int messageRes, DialogClickListener confirm,
                                  DialogClickListener cancel) {
        AlertDialog.newBuilder(mContext)
                .setTitle(titleRes)
                .setMessage(messageRes)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (confirm != null) {
                        confirm.onClick(which);
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    if (cancel != null) {
                        cancel.onClick(which);
                    }
                })
                .show();
    }

    /**
     * A dialog with a title, a message and one button; the listener may be null.
     */
    public void showTipDialog(int titleRes, String message, DialogClickListener listener) {
        AlertDialog.newBuilder(mContext)
                .setTitle(titleRes)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        listener.onClick(which);
                    }
                })
                .show();
    }

    public void showConfirmDialog(int titleRes, int messageRes, DialogClickListener confirm) {
        showConfirmDialog(titleRes, messageRes, confirm, null);
    }

    public void showConfirm(int titleRes, int messageRes, DialogClickListener confirm,
                            DialogClickListener cancel) {
        showConfirmDialog(titleRes, messageRes, confirm, cancel);
    }

    /**
     * A single-choice list; the listener receives the index chosen.
     */
    public void showChoiceDialog(int titleRes, CharSequence[] items, DialogClickListener listener) {
        AlertDialog.newBuilder(mContext)
                .setTitle(titleRes)
                .setItems(items, (dialog, which) -> {
                    // The dialog is dismissed before the listener runs; tapping the second entry
                    // of items passes 1.
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onClick(which);
                    }
                })
                .show();
    }

    public void hideInputMethod() {
        closeInputMethod();
    }

    public void hideKeyboard() {
        closeInputMethod();
    }

    /**
     * Moves the focus into the field, with the cursor after its text.
     */
    public void focusEditText(EditText editText) {
        editText.requestFocus();
        // The cursor goes after the last character, for example index 3 for the text abc.
        editText.setSelection(editText.getText().length());
    }

    public void closeInputMethod() {
        Activity activity = getActivity();
        // Hiding the keyboard needs only a window token, so the focused view is used when an
        // activity is known and the root view otherwise; with neither, nothing happens.
        View focus = activity != null ? activity.getCurrentFocus() : mRootView;
        if (focus != null) {
            InputMethodManager manager = (InputMethodManager) mContext
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
    }

    /**
     * Focuses the field and shows the soft keyboard for it.
     */
    public void openInputMethod(View view) {
        if (view == null) {
            return;
        }
        // Focus comes first because the keyboard is shown for the view that has focus;
        // SHOW_IMPLICIT marks the request as not explicitly made by the user, so the system may
        // decline it.
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Menu hooks: the Toolbar menu is filled by the first three and its clicks go to the last two.
     */
    public void inflateMenu(Menu menu) {
    }

    /**
     * The fill hooks run in the order inflateMenu, onCreateMenu, createMenu, onCreateOptionsMenu,
     * createOptionsMenu, all on the same Toolbar menu, so overriding any one of them is enough.
     */
    public void onCreateMenu(Menu menu) {
    }

    public void createMenu(Menu menu) {
    }

    /**
     * The click hooks run in the order onMenuItemSelected, onMenuItemClick, onOptionsItemSelected,
     * optionsItemSelected for every item, whichever of them a subclass overrides.
     */
    public void onMenuItemSelected(MenuItem item) {
    }

    public void onMenuItemClick(MenuItem item) {
    }

    public void onCreateOptionsMenu(Menu menu) {
    }

    public void onOptionsItemSelected(MenuItem item) {
    }

    public void createOptionsMenu(Menu menu) {
    }

    public void optionsItemSelected(MenuItem item) {
    }

    /**
     * Button callback of the dialogs above; the other listeners are the same callback under the
     * names their screens use.
     */
    public interface DialogClickListener {
        void onClick(int which);
    }

    public interface ButtonListener extends DialogClickListener {
    }

    public interface OnDialogClickListener extends DialogClickListener {
    }

    /**
     * Implementers write only onConfirm; the default onClick forwards the button to it, so a
     * ConfirmListener fits any parameter typed DialogClickListener.
     */
    public interface ConfirmListener extends DialogClickListener {
        void onConfirm(int which);

        @Override
        default void onClick(int which) {
            onConfirm(which);
        }
    }

    /**
     * This uses the same forwarding as ConfirmListener: the chosen index or button reaches
     * onChoice.
     */
    public interface OnChoiceListener extends DialogClickListener {
        void onChoice(int which);

        @Override
        default void onClick(int which) {
            onChoice(which);
        }
    }

    /**
     * This uses the same forwarding again, to run.
     */
    public interface Action extends DialogClickListener {
        void run(int which);

        @Override
        default void onClick(int which) {
            run(which);
        }
    }
}
