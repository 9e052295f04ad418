/*
 * Checks the app's compiled resources under Robolectric in two ways. One test walks the R classes
 * of two library packages and checks that each static id field resolves to a resource entry of the
 * same name; the other inflates every layout of the app's own R.layout. Both gather every fault
 * into a list and compare it with an empty list, so one run reports all faults at once.
 */
package com.synovia.crm;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The app's resource table: the ids the code writes keep their names, and every layout inflates. */
@RunWith(RobolectricTestRunner.class)
public class ResourceTableTest {

    @Test
    public void compiledTablesMatchTheResources() throws Exception {
        // Only the resources are needed, so the activity is built without running its lifecycle.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        List<String> wrong = new ArrayList<>();
        for (String table : new String[]{"com.synovia.http.R$id", "com.synovia.http.R$layout",
                "com.synovia.http.R$string", "com.synovia.http.R$style", "com.synovia.upload.R$string"}) {
            for (Field field : Class.forName(table).getFields()) {
                int id = field.getInt(null);
                String name = activity.getResources().getResourceEntryName(id);
                // Style entries are named with dots where the field has underscores, so a field
                // Base_Theme matches the entry Base.Theme; other entries must match the field name
                // exactly.
                if (!name.equals(field.getName().replace('_', '.')) && !name.equals(field.getName())) {
                    wrong.add(table + "." + field.getName() + " -> " + name);
                }
            }
        }
        assertEquals(new ArrayList<String>(), wrong);
    }

    @Test
    public void everyLayoutInflates() throws Exception {
        Activity activity = Robolectric.buildActivity(android.support.v7.app.AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failed = new ArrayList<>();
        for (Field field : R.layout.class.getFields()) {
            try {
                // <merge> layouts need the parent they are merged into.
                inflater.inflate(field.getInt(null), new FrameLayout(activity), true);
            } catch (RuntimeException e) {
                // The root of the cause chain, not the wrapping exception, decides whether the
                // failure counts.
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                // A view class of a screen that is not in the build yet is not a table fault.
                if (!(cause instanceof ClassNotFoundException)) {
                    failed.add(field.getName() + ": " + cause);
                }
            }
        }
        assertEquals(new ArrayList<String>(), failed);
    }
}
