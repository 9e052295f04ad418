/*
 * Sets up the tools page as a four-column grid fed by ToolsAdapter. Title rows span all four
 * columns and each tool takes one cell. showTools passes items straight to the adapter. A tap on a
 * tool and the manage menu item are both forwarded to getPresenter().
 */
package com.synovia.crm.app.launcher.tools;

import android.support.v7.widget.GridLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.synovia.crm.R;
import com.synovia.crm.app.tools.entity.ToolsItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.tools.home.ToolsPageView;
import app.tools.home.ToolsPresenter;

import butterknife.BindView;

import java.util.List;

/**
 * {@link ToolsView} 工具箱页面的View类.
 */

public class ToolsView extends ToolsPresenter {

    @BindView(R.id.rv_of_tools)
    SwipeRecyclerView mRecyclerView;

    private ToolsAdapter adapter;

    public ToolsView(View rootView, ToolsPageView presenter) {
        super(rootView, presenter);

        setDisplayHomeAsUpEnabled(false);
        setTitle(R.string.title_tool_manager);

        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        // The lookup reads adapter only when layout runs. The adapter is assigned below, before
        // the recycler view receives it. For example, items [title, tool, tool, title] get spans
        // 4, 1, 1, 4, so each title starts its own row.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = adapter.getItemViewType(position);
                // Titles span the whole row, tools take one cell.
                if (viewType != 1) {
                    return 1;
                } else {
                    return 4;
                }
            }
        });
        mRecyclerView.setLayoutManager(manager);

        adapter = new ToolsAdapter(getContext());
        // The position counts title rows too, so it indexes the same list that was passed to
        // showTools.
        adapter.setItemClickListener((v, Position) -> getPresenter().openTool(Position));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showTools(List<ToolsItem> items) {
        adapter.setItems(items);
    }

    @Override
    public void onCreateOptionsMenu(Menu optionsMenu) {
        getMenuInflater().inflate(R.menu.activity_tool_manager_setting, optionsMenu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_menu_tool_manage) {
            getPresenter().openQuickManage();
        }
    }

}
