/*
 * Upload callback for AddActivity. On start it shows the uploading toast. On success it stores the
 * returned picture strings in the activity and then displays them.
 */
package store.trace;

import com.synovia.crm.R;
import com.synovia.crm.app.store.trace.AddActivity;

import app.upload2.UploadManager;

import java.util.ArrayList;
import java.util.List;

public class AddTraceUploadCallback extends UploadManager.EmptyCallback<List<String>> {

    public final AddActivity activity;

    public AddTraceUploadCallback(AddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        AddActivity.getView(activity).showMessage(R.string.app_toast_upload);
    }

    @Override
    public void onSuccess(List<String> strings) {
        // The cast requires the uploader to pass an ArrayList; any other List type throws
        // ClassCastException. The list is stored before it is shown, so the activity's list and
        // the display stay in step.
        AddActivity.setPictures(activity, (ArrayList<String>) strings);
        AddActivity.getView(activity).showPictures((ArrayList<String>) strings);
    }
}
