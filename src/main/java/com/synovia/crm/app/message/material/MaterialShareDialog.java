/*
 * Shows a dialog that shares one material in one of three ways chosen by shareType. The caller
 * sets shareType and the material on a new instance before showing it, since both live only in
 * fields and not in the arguments Bundle. When its view is created the dialog binds its views and
 * picks the tip text for the type; a tap on the share area then runs the matching share action and
 * closes the dialog.
 */
package com.synovia.crm.app.message.material;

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
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.crm.R;
import com.synovia.crm.app.message.entity.Material;
import com.synovia.social.Social;

/**
 * 文案分享弹出框
 */
public class MaterialShareDialog extends DialogFragment {

    /**
     * Expected values are 1, 2 or 3, and each picks both a tip text and a share action; any other
     * value leaves the layout's default tip and makes a share tap only close the dialog.
     */
    public int shareType;
    public Material material;

    public TextView mTvShareTips;

    public static MaterialShareDialog newInstance() {
        Bundle args = new Bundle();
        MaterialShareDialog fragment = new MaterialShareDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 设置分享类型
     *
     * @param shareType 分享类型
     */
    public MaterialShareDialog setShareType(int shareType) {
        this.shareType = shareType;
        return this;
    }

    /**
     * 设置需要分享的素材
     *
     * @param material 素材
     */
    public MaterialShareDialog setMaterial(Material material) {
        this.material = material;
        return this;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog and its view are built, so it takes
        // effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_dialog_material_share, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        // From API 21 on, the window draws its own status bar background, clears it and lays
        // content out behind the status bar, so the dialog can cover the full screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && null != window) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // Views are bound before this switch, so mTvShareTips is available here.
        switch (shareType) {
            case 1:
                mTvShareTips.setText(R.string.material_share_tv_share_tips);
                break;
            case 2:
                mTvShareTips.setText(R.string.material_share_tv_share_tips_2);
                break;
            case 3:
                mTvShareTips.setText(R.string.material_share_tv_share_tips_3);
                break;
            default:
                break;
        }
    }

    public void dispatchViewClick(View view) {
        // Only the close icon's id dismisses; clicks from any other view do nothing here.
        if (view.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    public void shareWechat(View view) {
        switch (shareType) {
            case 1:
                Social.ShareBuilder builder = Social.newShareBuilder(getContext());
                builder.setShareTypes(new int[]{22});
                // Type 1 shares the first image URL under the material's title, so the material
                // must be set and have at least one URL.
                builder.shareImage(material.getTitle(), material.getUrls().get(0));
                break;
            case 2:
                Social.newWeChatLauncher(getActivity()).openWeChat();
                break;
            case 3:
                Social.newSystemShare(getContext()).shareVideo(material.getVideoPath());
                break;
            default:
                break;
        }
        // Runs for every share type, including unknown ones, so a share tap always closes the
        // dialog.
        dismiss();
    }
}
