/*
 * Static list of activities kept in push order. The last entry pushed and not yet removed is
 * reported as the top.
 */
package app.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens that are open, oldest first.
 */
public class ActivityStack {

    /**
     * Shared by the whole process and holds strong references until remove is called.
     */
    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    public static void push(Activity activity) {
        ACTIVITIES.add(activity);
    }

    public static void remove(Activity activity) {
        ACTIVITIES.remove(activity);
    }

    /**
     * Null when nothing is pushed.
     */
    public static Activity top() {
        return ACTIVITIES.isEmpty() ? null : ACTIVITIES.get(ACTIVITIES.size() - 1);
    }
}
