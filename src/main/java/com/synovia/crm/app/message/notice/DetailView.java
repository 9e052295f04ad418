/*
 * Renders the notice detail screen for the activity. showNotice shows, hides and colours the
 * attachment and material buttons according to whether each list is empty. It then fills an HTML
 * template from assets with the stylesheet, escaped title, publish date and content, and loads the
 * result into the WebView. Button taps go back to the activity through getPresenter, and the
 * WebView's history drives goBackInWebView.
 */
package com.synovia.crm.app.message.notice;

import android.app.Activity;
import android.content.res.AssetManager;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import app.viewutil.ViewUtils;
import app.message.notice.NoticePresenter;
import com.synovia.crm.R;
import com.synovia.crm.app.message.entity.Attachment;
import com.synovia.crm.app.message.entity.Materials;
import com.synovia.crm.app.message.entity.Notice;
import app.util.DateUtils;
import com.synovia.widget.webview.MMWebChromeClient;
import com.synovia.widget.webview.MMWebViewClient;

import org.apache.commons.collections4.CollectionUtils;

import java.io.Closeable;
import java.io.InputStream;
import java.util.ArrayList;

public class DetailView extends NoticePresenter {

    public WebView mWebView;
    public AppCompatButton mBtnAttachment;
    public AppCompatButton mBtnMaterial;

    /**
     * mWebView is used right after super, so it must already be non-null when the super
     * constructor returns.
     */
    public DetailView(Activity activity, NoticeDetailView view) {
        super(activity, view);
        mWebView.setWebViewClient(new MMWebViewClient(getContext()));
        mWebView.setWebChromeClient(new MMWebChromeClient(getContext()));
    }

    @Override
    public void showNotice(Notice notice) {
        ArrayList<Attachment> attachments = notice.getAttachmentList();
        // CollectionUtils.isEmpty is true for null as well as for an empty list, so a missing list
        // also hides the button.
        if (CollectionUtils.isEmpty(attachments)) {
            mBtnAttachment.setVisibility(View.GONE);
        } else {
            mBtnAttachment.setVisibility(View.VISIBLE);
            // The attachment count fills the string resource's format argument; with three
            // attachments, 3 is substituted.
            mBtnAttachment.setText(getString(R.string.notice_attachments, notice.getAttachmentList().size()));
        }

        ArrayList<Materials> materials = notice.getMaterialsList();
        if (CollectionUtils.isEmpty(materials)) {
            mBtnMaterial.setVisibility(View.GONE);
        } else {
            mBtnMaterial.setVisibility(View.VISIBLE);
            mBtnMaterial.setTextColor(getColor(R.color.color_main_dark_b));
        }

        // Only when both buttons are visible does the attachment button get the light background
        // and dark text.
        if (!CollectionUtils.isEmpty(attachments) && !CollectionUtils.isEmpty(materials)) {
            mBtnAttachment.setBackgroundColor(getColor(R.color.color_main_light_b));
            mBtnAttachment.setTextColor(getColor(R.color.color_main_dark));
        }

        String title = notice.getTitle();
        if (title != null) {
            // HTML-special characters in the title are escaped, so they show as text in the page.
            title = TextUtils.htmlEncode(title);
        }
        // The timestamp is treated as seconds and multiplied into milliseconds, e.g. 86400 becomes
        // 86400000. The long literal keeps large second values from overflowing int.
        String publishTime = DateUtils.formatDate(notice.getUpdatedAt() * 1000L, "yyyy-MM-dd");
        String content = notice.getContent();

        try {
            AssetManager assetManager = getContext().getAssets();
            // The stylesheet and the page template are each read whole into a string, and each
            // stream is closed after it is read.
            InputStream inputStream = assetManager.open("web/notice/style.css");
            String css = com.yanzhenjie.kalle.util.IOUtils.toString(inputStream);
            com.yanzhenjie.kalle.util.IOUtils.closeQuietly((Closeable) inputStream);
            inputStream = assetManager.open("web/notice/index.html");
            String html = com.yanzhenjie.kalle.util.IOUtils.toString(inputStream);
            com.yanzhenjie.kalle.util.IOUtils.closeQuietly((Closeable) inputStream);

            // The template's format specifiers are filled in order with css, title, publishTime
            // and content.
            html = String.format(html, css, title, publishTime, content);
            mWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示附件
     */
    public void showAttachment() {
        // Bound to the attachment button's click; getPresenter returns the NoticeDetailView passed
        // to the constructor.
        getPresenter().showAttachment();
    }

    /**
     * 显示物料关系
     */
    public void onClickListener() {
        getPresenter().showMaterialRelationship();
    }

    @Override
    public boolean goBackInWebView() {
        // Returns true only when the press was used for WebView navigation.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        ViewUtils.destroyWebView(mWebView);
    }
}
