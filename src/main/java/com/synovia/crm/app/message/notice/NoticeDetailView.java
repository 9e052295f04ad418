package com.synovia.crm.app.message.notice;

import com.synovia.mvp.BaseView;

/**
 * Actions of the notice detail screen: open the attachments, open the related material.
 */
public interface NoticeDetailView extends BaseView {

    void showAttachment();

    void showMaterialRelationship();
}
