/*
 * Runs the screen for choosing quick tools. quickItems holds the chosen tools and allItems holds
 * the rest. This activity owns both lists and hands them by reference to the two adapters through
 * ManageToolsView.setData, so every change below is followed by the matching insert or remove
 * notification on the view. Taps move items between the lists and drags reorder quickItems. Saving
 * posts the chosen data types, then fetches the list again, stores it locally and closes the
 * screen.
 */
package com.synovia.crm.app.tools;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;
import com.synovia.crm.app.tools.entity.ToolsItem;
import com.synovia.crm.app.tools.entity.ToolsSet;
import com.synovia.http.DialogCallback;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.tools.ToolsManager;
import app.tools.ToolsView2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ManageToolsActivity extends BaseActivity implements ToolsView2 {

    public ManageToolsView manageView;

    public ToolsSet toolSet;

    public List<ToolsItem> quickItems;
    public List<ToolsItem> allItems;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must happen before toolSet is read below, or toolSet is still null.
        ARouter.getInstance().inject(this);

        setContentView(R.layout.activity_manage_tools);

        manageView = new ManageToolsView(this, this);

        quickItems = toolSet.getSetList();
        // allItems is built by ToolsManager from the same set list that supplies quickItems.
        allItems = ToolsManager.getInstance().buildToolList(toolSet.getSetList());

        // From here on, the adapters render these exact list objects.
        manageView.setData(quickItems, allItems);
    }

    @Override
    public void refreshTools() {
        List<String> strList = new ArrayList<>();
        for (ToolsItem item : quickItems) {
            strList.add(item.getDataType());
        }

        SimpleBodyRequest.Api params = Kalle.post(ApiUrls.QUICK_TOOLS_UPDATE);
        // The data types are joined in the current quickItems order, so the drag order is what
        // gets sent. For example, types a, b and c become "a,b,c".
        params.param("tool_datas", TextUtils.join(",", strList));
        params.tag(this);
        params.perform(new DialogCallback<String>(this) {
            @Override
            public void onResponse(SimpleResponse<String, String> response) {
                if (response.isSucceed()) {
                    // The list is fetched again only after the update succeeds; on failure the
                    // screen stays open.
                    saveToolSet();
                }
            }
        });
    }

    // Reloads the full tool list from the server, stores it locally and closes the screen.
    public final void saveToolSet() {
        SimpleUrlRequest.Api params = Kalle.get(ApiUrls.QUICK_TOOLS_LIST);
        params.tag(this);
        params.perform(new DialogCallback<List<ToolsItem>>(this) {
            @Override
            public void onResponse(SimpleResponse<List<ToolsItem>, String> response) {
                if (response.isSucceed()) {
                    // The stored quick tools come from the server response, not from the local
                    // quickItems.
                    ToolsManager.getInstance().saveQuickTools(response.succeed());
                    manageView.showToast(R.string.toast_quick_set_success);
                    finish();
                }
            }
        });
    }

    @Override
    public void onToolRemoved(int index) {
        // The quick list holds at most 9 tools. When it is full, the tap only shows a message and
        // nothing moves.
        if (quickItems.size() == 9) {
            manageView.showMessage(R.string.msg_maximum_tool);
            return;
        }

        // The item is read from allItems before being removed, then appended at the end of
        // quickItems, so its new position is size minus 1.
        quickItems.add(allItems.get(index));
        allItems.remove(index);
        manageView.insertQuickItem(quickItems.size() - 1);
        manageView.removeAllItem(index);
    }

    @Override
    public void onToolAdded(int index) {
        // At least one quick tool must remain, so removing the last one is refused.
        if (quickItems.size() == 1) {
            manageView.showMessage(R.string.msg_minimum_tool);
            return;
        }

        ToolsItem removeTool = quickItems.remove(index);
        int sort = removeTool.getSort();

        // Finds the first entry whose sort value is greater than that of the removed tool. This
        // puts the tool back in sort order. For example, sorts 1, 3, 5 with a removed sort of 4
        // give index 2, and the list becomes 1, 3, 4, 5.
        int insertedIndex = -1;

        for (int i = 0; i < allItems.size(); i++) {
            if (allItems.get(i).getSort() > sort) {
                insertedIndex = i;
                break;
            }
        }

        // If no entry has a greater sort value, the tool goes at the end.
        if (insertedIndex == -1) {
            insertedIndex = allItems.size();
        }

        allItems.add(insertedIndex, removeTool);
        manageView.removeQuickItem(index);
        manageView.insertAllItem(insertedIndex);
    }

    @Override
    public void moveTool(int from, int to) {
        // Adjacent swaps shift every item in between by one place, which matches notifyItemMoved.
        // For example, moving from 0 to 2 on A, B, C gives B, A, C and then B, C, A.
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(quickItems, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(quickItems, i, i - 1);
            }
        }
    }

}
