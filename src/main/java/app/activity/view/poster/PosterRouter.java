/*
 * Opens the right poster detail screen for a poster id. It fetches the poster, then picks a route
 * from the activity type and status and passes the fetched poster along, or shows the error in a
 * toast. One lazily created instance is shared through getInstance.
 */
package app.activity.view.poster;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.app.activity.entity.Poster;
import com.synovia.http.DialogCallback;

import app.entity.ApiUrls;
import app.util2.ToastUtils;

import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

public class PosterRouter {

    private static PosterRouter instance;

    /**
     * Checks for null again inside the lock so that two threads which both saw null create only
     * one instance.
     */
    public static PosterRouter getInstance() {
        if (instance == null) {
            synchronized (PosterRouter.class) {
                if (instance == null) {
                    instance = new PosterRouter();
                }
            }
        }
        return instance;
    }

    /**
     * The id goes into both the path and the id query parameter, as in
     * PosterDetailFragment.loadPoster.
     */
    public void openPosterDetail(Context context, String posterId) {
        Kalle.get(ApiUrls.POSTER_DETAIL)
                .path(posterId)
                .param("id", posterId)
                .tag(this)
                .perform(new DialogCallback<Poster>(context) {
                    @Override
                    public void onResponse(SimpleResponse<Poster, String> response) {
                        if (response.isSucceed()) {
                            Poster poster = response.succeed();

                            int activityType = poster.getActivityType();
                            // Types 1 and 2 always use the common detail route; type 3 uses the
                            // form route only while its status is 1 and the common route
                            // otherwise; any other type opens nothing.
                            switch (activityType) {
                                case 1:
                                case 2:
                                    Postcard postcard = ARouter.getInstance().build("/app/activity/post/detail/common");
                                    postcard.withParcelable("KEY_DATA", poster);
                                    postcard.navigation();
                                    break;
                                case 3:
                                    if (poster.getStatus() == 1) {
                                        Postcard cardFormDetail = ARouter.getInstance().build("/app/activity/post/detail/form");
                                        cardFormDetail.withParcelable("KEY_DATA", poster);
                                        cardFormDetail.navigation();
                                    } else {
                                        Postcard cardCommonDetail = ARouter.getInstance().build("/app/activity/post/detail/common");
                                        cardCommonDetail.withParcelable("KEY_DATA", poster);
                                        cardCommonDetail.navigation();
                                    }
                                    break;
                            }
                        } else {
                            // The failure message is shown as a toast on the caller's context.
                            ToastUtils.showToast(context, response.failed());
                        }
                    }
                });
    }
}
