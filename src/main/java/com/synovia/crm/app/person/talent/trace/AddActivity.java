/*
 * Collects and submits one follow-up record for a talent. onCreate injects talentInfo through
 * ARouter, then builds AddView, which calls back into this activity through the TraceAddPresenter
 * methods. Two fields carry state between those calls: followMethod, set by the method dialog, and
 * pictures, which a successful upload replaces and removePicture trims. submitFollow reads both,
 * together with talentInfo, and posts them to ApiUrls.FOLLOW_RECORD. Injection has to come before
 * AddView is built, because setTalentName reads talentInfo at once.
 */
package com.synovia.crm.app.person.talent.trace;

import com.synovia.crm.R;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.app.person.talent.entity.TalentInfo;
import com.synovia.http.DialogCallback;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import app.base.BaseActivity;
import app.viewutil.AlbumWidgetFactory;
import app.entity.ApiUrls;
import common.app.module.page.talent.trace.TraceAddDisplay;
import common.app.module.page.talent.trace.TraceAddPresenter;
import app.upload2.UploadManager;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for adding a follow-up record to a talent, acting as the presenter for AddView.
 * pickImages opens the picture picker, openGallery previews a picture, removePicture removes
 * one and submitFollow submits the record.
 */
public class AddActivity extends BaseActivity implements TraceAddPresenter {

    /**
     * Supplies the name shown on the form and the object_id and object_name sent on submit.
     */
    public TalentInfo talentInfo;

    public TraceAddDisplay addView;

    /**
     * Stays 0 until a method is picked in showFollowMethodDialog. submitFollow refuses to submit
     * while it is 0, so 0 must never be a valid code.
     */
    public int followMethod;

    /**
     * Paths returned by the last successful upload, and null until one succeeds. Its size lowers
     * how many more pictures the picker allows, and on submit it is joined with commas into the
     * picture parameter.
     */
    public ArrayList<String> pictures;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_talent_trace_add);
        // Has to run before AddView is built, since the next line reads talentInfo.
        ARouter.getInstance().inject(this);

        addView = new AddView(this, this);
        addView.setTalentName(talentInfo.getFullName());
    }

    @Override
    public void showFollowMethodDialog() {
        // The dialog is built from the same array, so the index which points straight at the
        // chosen label.
        final String[] followMethods = getResources().getStringArray(R.array.trace_add_filter_items);
        AlertDialog.newBuilder(this)
                .setCancelable(false)
                .setItems(R.array.trace_add_filter_items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String item = followMethods[which];
                        addView.setFollowMethodText(item);

                        // Maps the list position to a code: 0 to 10, 1 to 20, 2 to 30, 3 to 40,
                        // and any later index to 50. For example, picking the third item stores
                        // 30.
                        switch (which) {
                            case 0:
                                followMethod = 10;
                                break;
                            case 1:
                                followMethod = 20;
                                break;
                            case 2:
                                followMethod = 30;
                                break;
                            case 3:
                                followMethod = 40;
                                break;
                            default:
                                followMethod = 50;
                                break;
                        }
                    }
                }).show();
    }

    @Override
    public void pickImages() {
        // Caps the total at 9 pictures. With 4 already uploaded, selectCount is 9 - 4 = 5. The
        // picker's result is uploaded together with the paths already held.
        Album.image(this)
                .multipleChoice()
                .widget(AlbumWidgetFactory.createDefaultWidget(this))
                .columnCount(3)
                .camera(true)
                .selectCount(9 - (pictures == null ? 0 : pictures.size()))
                .onResult(new Action<ArrayList<AlbumFile>>() {

                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        ArrayList<String> paths;
                        if (pictures == null) {
                            paths = new ArrayList<>();
                        } else {
                            // A copy, so the field only gains the new paths through a successful
                            // upload.
                            paths = new ArrayList<>(pictures);
                        }

                        for (AlbumFile file : result) {
                            paths.add(file.getPath());
                        }

                        // Uploads the whole merged list, old and new paths alike. On success the
                        // returned list replaces pictures and redraws the grid. On failure the
                        // field and the grid stay as they were and a message is shown.
                        UploadManager.getInstance().uploadFiles(AddActivity.this, paths, new UploadManager.EmptyCallback<List<String>>() {
                            @Override
                            public void onSuccess(List<String> pictures) {
                                AddActivity.this.pictures = (ArrayList<String>) pictures;
                                addView.showPictures(pictures);
                            }

                            @Override
                            public void onFailure() {
                                addView.showMessage(R.string.error_image_upload_failed);
                            }
                        });

                    }
                })
                .start();
    }

    @Override
    public void openGallery(int position) {
        // Previews the held pictures starting at position. Checking is turned off, so the gallery
        // only displays them.
        Album.gallery(this)
                .widget(AlbumWidgetFactory.createWidgetWithTitleRes(this, R.string.trace_add_text_2))
                .checkedList(pictures)
                .checkable(false)
                .currentPosition(position)
                .start();
    }

    @Override
    public void removePicture(int position) {
        // position comes from the delete listener of the grid in AddView. The grid is redrawn from
        // the trimmed list so its indexes stay in line with the field.
        pictures.remove(position);
        addView.showPictures(pictures);
    }

    @Override
    public void submitFollow(final int result, final String content) {
        // The method is checked before the content, so a blank form shows message 5 before message
        // 4. Once both checks pass, the record is posted with follow_type fixed at 20, and picture
        // is sent as an empty string when nothing has been uploaded.
        if (followMethod == 0) {
            addView.showMessage(R.string.trace_add_message_5);
            return;
        }
        if (TextUtils.isEmpty(content)) {
            addView.showMessage(R.string.trace_add_message_4);
            return;
        }

        (Kalle.post(ApiUrls.FOLLOW_RECORD))
                .param("object_id", talentInfo.getId())
                .param("object_name", talentInfo.getFullName())
                .param("follow_method", followMethod)
                .param("result", result)
                .param("follow_type", 20)
                .param("content", content)
                .param("picture", pictures == null ? "" : TextUtils.join(",", pictures))
                .perform(new DialogCallback<String>(this) {
                    // When response.isSucceed() holds, the screen closes with RESULT_OK so the caller can
                    // react. Otherwise response.failed() is shown.
                    @Override
                    public void onResponse(SimpleResponse<String, String> response) {
                        if (response.isSucceed()) {
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            addView.showMessage(response.failed());
                        }
                    }
                });

    }
}
