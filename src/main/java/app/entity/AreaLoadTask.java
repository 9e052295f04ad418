/*
 * Loads the area tree from the bundled area.json on a background AsyncTask thread and delivers it
 * to an AreaLoadCallback. onPreExecute shows a loading dialog. doInBackground parses the file with
 * fastjson, cuts the tree to two levels and inserts placeholder entries. onPostExecute then
 * dismisses the dialog and calls the callback on the main thread.
 */
package app.entity;

import android.content.Context;
import android.os.AsyncTask;

import com.alibaba.fastjson.JSON;
import com.synovia.crm.R;
import com.synovia.crm.entity.CheckableArea;
import com.synovia.http.LoadingDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * 加载地区数据
 */
public class AreaLoadTask extends AsyncTask<Void, Void, List<CheckableArea>> {

    public Context context;
    public LoadingDialog loadingDialog;
    public AreaLoadCallback callback;

    public AreaLoadTask(Context context, AreaLoadCallback callback) {
        this.context = context;
        this.loadingDialog = new LoadingDialog(context);
        this.callback = callback;
    }

    @Override
    public List<CheckableArea> doInBackground(Void... voids) {
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open("area.json");
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

            byte[] buffer = new byte[1024];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
            // Closing a ByteArrayOutputStream has no effect, so toString still reads the full
            // buffer afterwards.
            com.yanzhenjie.kalle.util.IOUtils.closeQuietly(outputStream);

            List<CheckableArea> checkableAreas = JSON.parseArray(outputStream.toString(), CheckableArea.class);

            // Every top-level entry must have a non-null children list, or this loop throws.
            for (CheckableArea area : checkableAreas) {
                List<CheckableArea> children = area.getChildren();
                for (CheckableArea child : children) {
                    // Drops grandchildren so that callers see only two levels.
                    child.setChildren(null);
                }

                // A placeholder is added only when there is more than one child. It carries the
                // parent's id and the parent's name as priorityName. For example, three cities
                // become four entries with the placeholder at index 0, while a single city stays
                // as it is.
                if (children.size() > 1) {
                    CheckableArea priority = new CheckableArea();
                    priority.setParentId(area.getId());
                    priority.setName(context.getString(R.string.area_wrap_none));
                    priority.setPriorityName(area.getName());
                    children.add(0, priority);
                }
            }

            // The top-level placeholder has only a name and no id or parent, and it becomes index
            // 0.
            CheckableArea first = new CheckableArea();
            first.setName(context.getString(R.string.area_wrap_none));
            checkableAreas.add(0, first);
            return checkableAreas;
        } catch (IOException e) {
            // On a read failure null is passed to the callback, so callers must handle null.
            return null;
        } finally {
            com.yanzhenjie.kalle.util.IOUtils.closeQuietly(inputStream);
        }
    }

    @Override
    public void onPreExecute() {
        // Shown only if not already showing, so a second execute does not stack dialogs.
        if (!loadingDialog.isShowing())
            loadingDialog.show();
    }

    @Override
    public void onPostExecute(List<CheckableArea> checkableAreas) {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Called after the dialog is dismissed, with either the list or null.
        callback.onAreasLoaded(checkableAreas);
    }

    public interface AreaLoadCallback {
        void onAreasLoaded(List<CheckableArea> checkableAreas);
    }
}
