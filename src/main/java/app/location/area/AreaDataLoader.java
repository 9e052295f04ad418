/*
 * Loads the area tree from the area.json asset on a background thread and shows a loading dialog
 * meanwhile. onPreExecute shows the dialog. doInBackground reads and parses the file into a list
 * of Area and marks the entries that match checkedAreas. onPostExecute hides the dialog and hands
 * the list, or null after an IOException, to the AreaLoadCallback. The optional
 * AreaCheckedCallback has to be set before execution to receive each match.
 */
package app.location.area;

import android.content.Context;
import android.os.AsyncTask;

import com.alibaba.fastjson.JSON;
import com.synovia.data.entity.area.Area;
import com.synovia.http.LoadingDialog;

import app.common.util.io.IoUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class AreaDataLoader extends AsyncTask<Void, Void, List<Area>> {

    public Context context;
    public LoadingDialog loadingDialog;

    /**
     * Areas picked earlier, matched by id against each province's children. A null or empty list
     * skips all marking.
     */
    public List<Area> checkedAreas;
    public AreaLoadCallback loadCallback;
    /**
     * Optional. It is called from doInBackground, so it runs on the background thread, once for
     * each match.
     */
    public AreaCheckedCallback callback;

    public AreaDataLoader(Context context, List<Area> checkedAreas, AreaLoadCallback loadCallback) {
        this.context = context;
        this.loadingDialog = new LoadingDialog(context);
        this.checkedAreas = checkedAreas;
        this.loadCallback = loadCallback;
    }

    public void setCheckedCallback(AreaCheckedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPreExecute() {
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public List<Area> doInBackground(Void... params) {

        InputStream in = null;
        ByteArrayOutputStream fromData = null;

        try {
            in = context.getAssets().open("area.json");
            fromData = new ByteArrayOutputStream();

            // Copies the asset in 512-byte chunks until read returns -1 at the end of the stream.
            byte[] buffer = new byte[512];
            int len;
            while ((len = in.read(buffer)) != -1) {
                fromData.write(buffer, 0, len);
            }
            // 关闭
            IoUtils.close(fromData);

            // ByteArrayOutputStream.toString decodes the bytes with the platform default charset.
            List<Area> areas = JSON.parseArray(fromData.toString(), Area.class);

            if (checkedAreas != null && checkedAreas.size() > 0) {

                for (int i = 0; i < areas.size(); i++) {

                    Area province = areas.get(i);
                    List<Area> cities = province.getChildren();
                    if (cities != null) {

                        int currCount = 0;
                        for (Area city : cities) {

                            for (Area checkedArea : checkedAreas) {

                                // A city is counted once for each checked entry with the same id,
                                // so repeated ids in checkedAreas raise currCount more than once.
                                if (city.getId().equals(checkedArea.getId())) {
                                    city.setChecked(true);
                                    currCount++;

                                    if (callback != null) {
                                        callback.onAreaChecked(province, city, i);
                                    }
                                }
                            }
                        }

                        // The province is marked checked only when the matches equal its city
                        // count. For example, 3 matches out of 3 cities marks it and 2 out of 3
                        // does not. An empty city list gives 0 == 0 and marks it as well.
                        if (currCount == cities.size()) {
                            province.setChecked(true);
                        }
                    }
                }
            }

            return areas;

        } catch (IOException e) {
            // A failed read returns null, which onPostExecute passes straight to the load
            // callback.
            return null;
        } finally {
            IoUtils.close(in);
        }
    }

    @Override
    public void onPostExecute(List<Area> areas) {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        // Runs on the UI thread, after the dialog has been dismissed.
        loadCallback.onAreasLoaded(areas);
    }

    public interface AreaLoadCallback {

        /**
         * Area Load Callback.
         *
         * @param areas Area list.
         */
        void onAreasLoaded(List<Area> areas);
    }

    public interface AreaCheckedCallback {

        /**
         * Call back checked area.
         *
         * @param province Checked province.
         * @param city     Checked city.
         * @param index    Checked province index.
         */
        void onAreaChecked(Area province, Area city, int index);
    }
}
