/*
 * Shows a full-screen dialog that lists a notice's attachments. newInstance stores the list in the
 * fragment arguments. onCreateView inflates the dialog layout, and onViewCreated binds the
 * container and close button through ButterKnife. onActivityCreated, which runs after both, reads
 * the list back and adds one attachment row per entry to the container. onStart lets the window
 * draw under a transparent status bar, and onDestroy releases the bindings made in onViewCreated.
 */
package com.synovia.crm.app.message.notice;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synovia.crm.R;
import com.synovia.crm.app.message.entity.Attachment;
import com.synovia.crm.widget.AttachmentView;

import java.util.ArrayList;

public class AttachmentDialog extends DialogFragment {

    /**
     * newInstance writes the attachment list under this key, and loadAttachments reads it back.
     */
    public static String NOTICE_DATA_KEY = "NOTICE_DATA";

    // 附件
    public ArrayList<Attachment> attachments;

    public Unbinder unbinder;
    public LinearLayout mAttachmentContainer;

    public AttachmentDialog() {
    }

    /**
     * The list goes into the arguments Bundle rather than a field, so the framework can hand it
     * back when it recreates the fragment.
     */
    public static AttachmentDialog newInstance(ArrayList<Attachment> attachments) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(NOTICE_DATA_KEY, attachments);
        AttachmentDialog dialog = new AttachmentDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This must run before the loop, because the loop reads the field it fills;
        // mAttachmentContainer was already set by the binding in onViewCreated.
        loadAttachments();

        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (attachments != null) {
            for (Attachment attachment : attachments) {
                // Passing the container with attachToRoot false gives the row its layout params
                // without adding it; the AttachmentView is added explicitly below.
                View parent = inflater.inflate(R.layout.item_attachment, mAttachmentContainer, false);
                AttachmentView view = parent.findViewById(R.id.atv_attachment);
                view.bind(attachment.getName(), attachment.getUrl(), attachment.getSize());
                mAttachmentContainer.addView(view);
            }
        }
    }

    /**
     * With no arguments the field keeps its current value; with a missing key it becomes null. In
     * both cases onActivityCreated adds no rows.
     */
    public final void loadAttachments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            attachments = arguments.getParcelableArrayList(NOTICE_DATA_KEY);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate because the dialog that uses it is created later.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_attachment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    public void onDialogCanceled() {
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // There is no dialog when the fragment is used as an embedded fragment, so there is no
        // window to style.
        if (getDialog() == null)
            return;
        Window window = getDialog().getWindow();
        // Status bar colour calls exist only from API 21. The layout flags let content extend
        // under the now-transparent status bar while keeping the insets stable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }
}
