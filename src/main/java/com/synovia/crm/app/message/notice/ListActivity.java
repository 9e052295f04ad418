/*
 * Shows notices in tabs, one per notice type. onCreate builds a NoticeView presenter and requests
 * the type list. On success, an "all" entry is put at the front; then one tab title and one
 * NoticeFragment per type are built and handed to the presenter to set up the tabs. getTypes and
 * indexOfType let the presenter's tag popup map a tapped title to a tab index.
 */
package com.synovia.crm.app.message.notice;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.message.notice.MessageTypePresenter;
import app.message.notice.MessageTypeView;
import app.message.notice.NoticeFragment;
import app.entity.ApiUrls;
import com.synovia.crm.R;
import com.synovia.crm.app.message.entity.NoticeType;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;

import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import java.util.ArrayList;
import java.util.List;

public class ListActivity extends BaseActivity implements MessageTypeView {

    public List<NoticeType> noticeTypes;
    public String[] tabTitles;
    public List<BaseFragment> fragments;

    public MessageTypePresenter view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);

        // The field named view holds a NoticeView presenter, with this activity as its
        // MessageTypeView callback.
        view = new com.synovia.crm.app.message.notice.NoticeView(this, this);
        fragments = new ArrayList<>();
        loadNoticeTypes();
    }

    public void loadNoticeTypes() {
        Kalle.get(ApiUrls.NOTICE_TYPE_LIST).perform(new MessageCallback<ListWrapper<NoticeType>>(this) {

            @Override
            public void onResponse(SimpleResponse<ListWrapper<NoticeType>, String> response) {
                if (response.isSucceed()) {
                    // This list must be mutable, because add(0, ...) below inserts into it.
                    noticeTypes = response.succeed().getDataList();
                    NoticeType defaultNoticeType = new NoticeType();
                    // An empty id marks the "all" tab. Inserting it at index 0 makes it the first
                    // tab: server types A and B give tabs all, A, B and three fragments.
                    defaultNoticeType.setId("");
                    defaultNoticeType.setName(getString(R.string.message_notice_type_all));
                    noticeTypes.add(0, defaultNoticeType);

                    // tabTitles and fragments are filled in the same loop, so index i refers to
                    // the same type in both.
                    tabTitles = new String[noticeTypes.size()];
                    for (int i = 0; i < noticeTypes.size(); i++) {
                        // 数据显示
                        NoticeType noticeType = noticeTypes.get(i);
                        tabTitles[i] = noticeType.getName();
                        fragments.add(NoticeFragment.newInstance(noticeType.getId()));
                    }
                    view.showTabs(getSupportFragmentManager(), fragments, tabTitles);
                } else {
                    view.showError(response.failed());
                }
            }
        });
    }

    @Override
    public String[] getTypes() {
        // Null until the type request succeeds.
        return tabTitles;
    }

    @Override
    public int indexOfType(String type) {
        // Compares titles with TextUtils.equals, which is null-safe. For titles all, A, B, type B
        // returns 2; an unknown title returns 0, the "all" tab.
        for (int i = 0; i < tabTitles.length; i++) {
            if (TextUtils.equals(tabTitles[i], type)) {
                return i;
            }
        }
        return 0;
    }
}
