/*
 * Records a follow-up on a company. It gathers a follow method, an optional talent, pictures, a
 * result, free text and the device location, then posts them to the follow record endpoint. The
 * AddView built in onCreate renders the form and calls back into this activity through the
 * TraceDetailView methods, and this activity sends results back through the view field. Location
 * lookup starts from the permission callback in onCreate and is torn down in onDestroy. Picked
 * images are uploaded at once, so pictures holds the returned URLs rather than local paths, and
 * submitTrace joins them with commas.
 */
package com.synovia.crm.app.person.company.trace;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.synovia.crm.R;
import com.synovia.crm.app.person.talent.entity.TalentInfo;
import com.synovia.http.DialogCallback;
import com.synovia.location.SimpleLocation;
import com.yanzhenjie.album.AlbumFile;

import app.base.BaseActivity;
import app.viewutil.AlbumWidgetFactory;
import app.entity.ApiUrls;
import app.person.company.trace.TraceDetailPresenter;
import app.person.company.trace.TraceDetailView;
import app.upload2.UploadManager;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.permission.runtime.Permission.Group;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AddActivity extends BaseActivity implements TraceDetailView {

    /**
     * Filled from the launch extras by ARouter injection in onCreate. It is passed on to the
     * talent pages and posted as follow_object_id.
     */
    public String companyId;

    public String companyName;

    /**
     * Latest result from the locator, or null until one arrives. While it is null, submitTrace
     * sends empty lat, lng and address.
     */
    public AMapLocation location;

    /**
     * Created lazily by requestLocation, and destroyed and nulled by stopLocating, so at most one
     * locator is held at a time.
     */
    public SimpleLocation locator;

    // 跟进方式：10~50，0 表示尚未选择
    public int followMethod;

    /**
     * Set from the talent select page's result. While it is null, submitTrace sends an empty
     * object id and name.
     */
    public TalentInfo talent;

    /**
     * The AddView that renders this screen, typed as its presenter base. It is assigned before
     * inject, so every later callback can use it.
     */
    public TraceDetailPresenter view;
    /**
     * URLs returned by the last successful upload, or null before any picture has been uploaded.
     */
    public ArrayList<String> pictures;

    /**
     * These static helpers let the anonymous callbacks below read and write this activity's
     * fields.
     */
    public static void startLocating(AddActivity activity) {
        activity.requestLocation();
    }

    public static TraceDetailPresenter getView(AddActivity activity) {
        return activity.view;
    }

    public static ArrayList getPictures(AddActivity activity) {
        return activity.pictures;
    }

    public static int setFollowMethod(AddActivity activity, int followMethod) {
        return activity.followMethod = followMethod;
    }

    public static ArrayList setPictures(AddActivity activity, ArrayList pictures) {
        return activity.pictures = pictures;
    }

    public static AMapLocation setLocation(AddActivity activity, AMapLocation location) {
        return activity.location = location;
    }

    public final void stopLocating() {
        if (this.locator != null) {
            this.locator.destroy();
            this.locator = null;
        }

    }

    /**
     * An existing locator is reused, so repeated calls only restart it and never add a second
     * listener.
     */
    public final void requestLocation() {
        if (this.locator == null) {
            this.locator = new SimpleLocation(this, true);
            this.locator.addListener(new SimpleLocation.LocationListener() {
                @Override
                public void onLocationReceived(AMapLocation location) {
                    AddActivity.setLocation(AddActivity.this, location);
                    // Each location received replaces the location label with its address.
                    getView(AddActivity.this).showLocation(location.getAddress());
                }

                @Override
                public void onLocationFailed() {
                    // On failure the location field keeps its earlier value, or null, and only the
                    // label shows the failure text.
                    getView(AddActivity.this).showLocation(AddActivity.this.getString(R.string.message_location_failed));
                }
            });
        }

        this.locator.start();
    }

    @Override
    public void showFollowMethodDialog() {
        // The dialog rows and the text shown come from the same array resource, so which indexes
        // items directly.
        final String[] items = this.getResources().getStringArray(R.array.follow_method);
        AlertDialog.newBuilder(this).setCancelable(false).setItems(R.array.follow_method, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String item = items[which];
                getView(AddActivity.this).showFollowMethod(item);
                // The row index maps to a code in steps of ten: row 0 gives 10, row 3 gives 40,
                // and any row from 4 on gives 50. Every choice is non-zero, so submitTrace accepts
                // the form once any row is picked.
                switch (which) {
                    case 0:
                        AddActivity.setFollowMethod(AddActivity.this, 10);
                        break;
                    case 1:
                        AddActivity.setFollowMethod(AddActivity.this, 20);
                        break;
                    case 2:
                        AddActivity.setFollowMethod(AddActivity.this, 30);
                        break;
                    case 3:
                        AddActivity.setFollowMethod(AddActivity.this, 40);
                        break;
                    default:
                        AddActivity.setFollowMethod(AddActivity.this, 50);

                }

            }
        }).show();
    }

    @Override
    public void selectTalent() {
        Postcard postcard = ARouter.getInstance().build("/app/company/talent/select");
        postcard.withString("KEY_COMPANY_ID", companyId);
        postcard.withString("KEY_COMPANY_NAME", companyName);
        // Request code 1. onActivityResult reads either the chosen talent or a result code of 1
        // from this page.
        postcard.navigation(this, 1);
    }

    @Override
    public void previewPicture(int position) {

        com.yanzhenjie.album.Album.gallery(this)
                .widget(AlbumWidgetFactory.createWidgetWithTitleRes(this, R.string.trace_select_images))
                .checkedList(pictures).checkable(false).currentPosition(position).start();
    }

    @Override
    public void pickPictures() {

        // The picker is capped at what is left of nine. For example, with 4 pictures already held
        // it allows 5 more.
        int maxCount = 9 - (pictures == null ? 0 : pictures.size());
        com.yanzhenjie.album.Album.image(this).multipleChoice()
                .widget(AlbumWidgetFactory.createDefaultWidget(this)).columnCount(3).camera(true).selectCount(maxCount).onResult(new com.yanzhenjie.album.Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        // When a list already exists, new paths are appended to a copy of it.
                        // The whole list is then handed to the upload.
                        ArrayList<String> paths = AddActivity.getPictures(AddActivity.this) == null ? new ArrayList() : new ArrayList<String>(AddActivity.getPictures(AddActivity.this));
                        Iterator it = result.iterator();

                        while (it.hasNext()) {
                            AlbumFile file = (AlbumFile) it.next();
                            paths.add(file.getPath());
                        }

                        // On success the returned URLs replace pictures. On failure pictures is
                        // left unchanged and only a message is shown.
                        UploadManager.getInstance().uploadFiles(AddActivity.this, paths, new UploadManager.EmptyCallback<List<String>>() {
                            @Override
                            public void onFailure() {
                                getView(AddActivity.this).showMessage(R.string.error_image_upload_failed);
                            }

                            @Override
                            public void onSuccess(List<String> urls) {
                                AddActivity.setPictures(AddActivity.this, (ArrayList) urls);
                                getView(AddActivity.this).showPictures((ArrayList<String>) urls);
                            }
                        });
                    }
                }).start();
    }

    @Override
    public void removePicture(int position) {
        // Removes an entry by index from the URL list and redraws the grid. The index comes from
        // the adapter's delete click.
        this.pictures.remove(position);
        this.view.showPictures(this.pictures);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.trace_detail_activity);
        // The view is built before inject, so companyId and companyName are still null while
        // AddView's constructor runs.
        this.view = new AddView(this, this);
        ARouter.getInstance().inject(this);
        // The denied and granted outcomes both start locating, so a location request is made
        // whatever the user answers.
        com.yanzhenjie.permission.AndPermission.with(this)
                .runtime()
                .permission(Group.LOCATION)
                .onDenied(new com.yanzhenjie.permission.Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        AddActivity.startLocating(AddActivity.this);
                    }
                })
                .onGranted(new com.yanzhenjie.permission.Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        AddActivity.startLocating(AddActivity.this);
                    }
                })
                .start();
    }

    @Override
    public void onDestroy() {
        this.stopLocating();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1 comes back from the talent select page and request 2 from the talent add page.
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    talent = data.getParcelableExtra("KEY_TALENT");
                    this.view.showTalentName(talent.getFullName());
                } else if (resultCode == 1) {
                    view.showToast(R.string.trace_add_talent);
                    Postcard postcard = ARouter.getInstance().build("/app/talent/add/pre");
                    postcard.withString("KEY_COMPANY_ID", companyId);
                    postcard.withString("KEY_COMPANY_NAME", companyName);
                    postcard.navigation(this, 2);
                }
                break;
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    // After a talent is added, the select page opens again so the new talent can
                    // be picked.
                    this.selectTalent();
                }
        }

    }

    @Override
    public void submitTrace(int result, String content) {
        // A followMethod of 0 means no method has been chosen yet, so posting is blocked until the
        // dialog sets one.
        if (this.followMethod == 0) {
            this.view.showMessage(R.string.select_trace_type);
        } else {
            // A result of 1 is sent as 10 and any other value as 20, and follow_type is fixed at
            // 30. Optional parts fall back to empty strings: no pictures gives picture "", and two
            // URLs a and b give "a,b".
            Kalle.post(ApiUrls.FOLLOW_RECORD).param("object_id", this.talent == null ? "" : this.talent.getId()).param("object_name", this.talent == null ? "" : this.talent.getFullName()).param("follow_object_id", this.companyId).param("follow_object_name", this.companyName).param("follow_method", this.followMethod).param("result", result == 1 ? 10 : 20).param("follow_type", 30).param("content", content).param("picture", this.pictures == null ? "" : TextUtils.join(",", this.pictures)).param("lat", this.location == null ? "" : Double.toString(this.location.getLatitude())).param("lng", this.location == null ? "" : Double.toString(this.location.getLongitude())).param("address", this.location == null ? "" : this.location.getAddress()).perform(new DialogCallback<String>(this) {
                @Override
                public void onResponse(SimpleResponse<String, String> response) {
                    if (response.isSucceed()) {
                        // RESULT_OK makes ListActivity, which opened this page with request code
                        // 1, reload its list.
                        AddActivity.this.setResult(Activity.RESULT_OK);
                        AddActivity.this.finish();
                    } else {
                        getView(AddActivity.this).showMessage(response.failed());
                    }

                }
            });
        }

    }

}
