/*
 * Dialog over the launcher activity that shows the locally stored quick tools in a 3-column grid.
 * Tapping a tool opens it through ToolsManager and closes the dialog. The dismiss icon closes the
 * dialog. The edit text fetches the current tool set from the server and routes to the management
 * screen with it, closing the dialog only if the request succeeds. onCreate binds the views before
 * using them, and onStart makes the status bar transparent on API 21 and above.
 */
package com.synovia.crm.app.tools;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.launcher.LauncherActivity;
import com.synovia.crm.app.tools.entity.ToolsItem;
import com.synovia.crm.app.tools.entity.ToolsSet;
import com.synovia.http.DialogCallback;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.entity.ApiUrls;
import app.tools.ToolsManager;

import java.util.List;

public class QuickNaDialog extends Dialog {

    public SwipeRecyclerView mRecyclerView;
    public ImageView mIvDisMiss;
    public TextView mTvEdit;

    public QuickNaAdapter adapter;
    public List<ToolsItem> items;

    /**
     * Kept as LauncherActivity, not a plain Context, because ToolsManager.openTool receives it
     * when a tool is tapped.
     */
    public LauncherActivity launcher;

    public QuickNaDialog(@NonNull LauncherActivity context, int themeResId) {
        super(context, themeResId);

        this.launcher = context;
    }

    public void onClicked(View view) {
        // Only the dismiss icon and the edit text are handled; clicks on any other id do nothing.
        switch (view.getId()) {
            case R.id.iv_dismiss:
                dismiss();
                break;
            case R.id.tv_edit:
                SimpleUrlRequest.Api params = Kalle.get(ApiUrls.QUICK_TOOLS_SET);
                // The request is tagged with this dialog so that it can be identified by that tag
                // later.
                params.tag(this);
                params.perform(new DialogCallback<ToolsSet>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<ToolsSet, String> response) {
                        if (response.isSucceed()) {
                            Postcard postcard = ARouter.getInstance().build("/app/qucikna/manage");
                            // The tool set is passed under "KEY_DATA", the same key
                            // ManageToolsActivity's injector reads into toolSet.
                            postcard.withParcelable("KEY_DATA", response.succeed());
                            postcard.navigation();
                            // The dialog closes only after a successful fetch and navigation; on
                            // failure it stays open.
                            QuickNaDialog.this.dismiss();
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_quick_na);
        // Binding must come before the fields below are used, or mRecyclerView is still null.
        ButterKnife.bind(this);

        // The stored list is read once, when the dialog is created, so later changes appear only
        // in a newly created dialog.
        items = ToolsManager.getInstance().getQuickTools();

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new QuickNaAdapter(getContext());
        // The click handler indexes the same list that is given to the adapter, so the tapped
        // position always matches the item shown.
        mRecyclerView.setOnItemClickListener((itemView, position) -> {
            ToolsManager.getInstance().openTool(launcher, items.get(position));
            dismiss();
        });
        mRecyclerView.setAdapter(adapter);

        adapter.setItems(items);
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getWindow();
        // Requires Lollipop (API 21) or higher for setStatusBarColor, and a non-null window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            // The content lays out behind the now transparent status bar. The stable flag keeps
            // the insets the same whether or not the bars are showing.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }


    public static class QuickNaAdapter extends BaseRecyclerAdapter<QuickNaAdapter.ViewHolder> {

        public List<ToolsItem> items;


        public QuickNaAdapter(Context context) {
            super(context);
        }

        public void setItems(List<ToolsItem> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so the grid can be attached before setItems runs.
            return items == null ? 0 : items.size();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(getInflater().inflate(R.layout.item_quick_entrance, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.bind(items.get(position));
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {

            public TextView mTvEntrance;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            public void bind(ToolsItem item) {
                // The tool icon is drawn above the text as the top compound drawable at its
                // intrinsic size. Zeros for the other sides mean no drawable there.
                mTvEntrance.setCompoundDrawablesWithIntrinsicBounds(0, ToolsManager.getInstance().getToolIconRes(item), 0, 0);
                mTvEntrance.setText(item.getName());
            }

        }
    }

}
