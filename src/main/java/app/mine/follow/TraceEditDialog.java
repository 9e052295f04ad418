/*
 * Shows one trace in a dialog fragment, lets the user edit its text and hands the confirmed,
 * non-empty text to a listener. newInstance puts the Trace into the arguments under "data".
 * onCreateView inflates the layout, wires both buttons and binds that trace. onStart then sizes
 * the window to three quarters of the screen width. setListener has to be called before the
 * confirm tap, since without a listener confirming only closes the dialog.
 */
package app.mine.follow;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.Trace;
import app.util2.ToastUtils;
import app.util.KeyboardUtils;

public class TraceEditDialog extends AppCompatDialogFragment {

    private TextView titleView;

    private TextView contentView;

    private Button cancelButton;

    private Button confirmButton;

    private AppCompatEditText inputView;

    private TraceEditListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The dialog already exists when onCreateView runs, so the title bar and window background
        // can be removed here; only the inflated layout is drawn.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        View view = inflater.inflate(R.layout.layout_work_log_dialog, container);
        titleView = view.findViewById(R.id.tv_work_log_title);
        contentView = view.findViewById(R.id.tv_work_log_content);
        cancelButton = view.findViewById(R.id.work_log_dialog_cancel_button);
        confirmButton = view.findViewById(R.id.work_log_dialog_submit_button);
        inputView = view.findViewById(R.id.work_log_dialog_edit_text);

        setupListeners();

        // getArguments is used without a null check, which holds when the dialog is built through
        // newInstance.
        Bundle args = getArguments();
        Trace item = args.getParcelable("data");
        if (item != null) {
            bindTrace(item);
        }

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Example: a 1080 px wide display gives an 810 px wide dialog, while the height
            // follows the content.
            int width = (int) (dm.widthPixels * 0.75);
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    private void setupListeners() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard opened for the input before the dialog goes away.
                KeyboardUtils.hideKeyboard(cancelButton);
                dismiss();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only zero-length text is refused, with a toast, and the dialog stays open;
                // whitespace-only text counts as non-empty and is submitted.
                String text = inputView.getText().toString();
                // 内容不能为空
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showToast(getContext(), R.string.toast_work_log_detail);
                } else {
                    if (listener != null) {
                        listener.onSubmit(text);
                    }
                    KeyboardUtils.hideKeyboard(cancelButton);
                    dismiss();
                }
            }
        });
    }

    /**
     * The trace travels in the arguments bundle, which the fragment keeps when it is recreated, so
     * onCreateView can always read it back.
     */
    public static TraceEditDialog newInstance(Trace item) {

        Bundle args = new Bundle();
        args.putParcelable("data", item);
        TraceEditDialog fragment = new TraceEditDialog();
        fragment.setArguments(args);
        return fragment;
    }

    private void bindTrace(Trace item) {
        // Only follow types 10 and 40 set a title, each formatting the follow object name into its
        // own string; any other type keeps the layout's default title text.
        switch (item.getFollowType()) {
            case 10: {
                titleView.setText(getResources().getString(R.string.work_log_follow_title,
                        item.getFollowObjectName()));
                break;
            }
            case 40: {
                titleView.setText(getResources().getString(R.string.work_log_project_title,
                        item.getFollowObjectName()));
                break;
            }
        }
        // The same content is shown read-only and prefilled in the input. The cursor is moved to
        // its end, a step skipped when the content is null.
        String text = item.getContent();
        contentView.setText(text);
        inputView.setText(text);
        if (text != null) {
            inputView.setSelection(text.length());
        }
    }

    public void setListener(TraceEditListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the confirmed text, which is never empty.
     */
    public interface TraceEditListener {

        void onSubmit(String logContent);
    }
}
