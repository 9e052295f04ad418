/*
 * Maps a follow type code to a router path and opens it, passing the id as a string extra. Types 1
 * and 4 share one destination, type 5 opens the remote detail, and type 2 opens check records with
 * an integer extra of 2. Any other type does nothing.
 */
package app.store.follow.route;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Router to activity of follow.
 */

public class FollowRouter {

    /** Navigate by follow type. */
    public static void navigateByType(int type, String id) {
        Postcard postcard;
        switch (type) {
            case 1:
            case 4:
                postcard = ARouter.getInstance().build("/app/sign/detail");
                postcard.withString("KEY_STRING", id);
                postcard.navigation();
                break;
            case 5:
                postcard = ARouter.getInstance().build("/app/sign/remote/detail");
                postcard.withString("KEY_STRING", id);
                postcard.navigation();
                break;
            case 2:
                postcard = ARouter.getInstance().build("/app/store/check/records");
                postcard.withInt("KEY_INTEGER", 2);
                postcard.withString("KEY_FOLLOWRECORDS_ID", id);
                postcard.navigation();
                break;
        }
    }

}
