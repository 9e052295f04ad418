/*
 * Shows one talent's basic profile: once the activity is created it fetches the talent by
 * talentId, stores it, hands it to the presenter and notifies the optional InfoCallback. The
 * presenter is a ProfileView built over the inflated layout, and user actions come back through
 * the TalentInfoView methods, which open a gallery, the edit page or the market list. Those
 * actions do nothing while talent is still null. setTalentId has to be called before the activity
 * is created, since loadTalent reads it then; a successful return from the edit page reloads the
 * data.
 */
package app.talent.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import com.synovia.crm.R;
import com.synovia.crm.app.person.talent.add.Add2Activity;
import com.synovia.crm.app.person.talent.entity.Market;
import com.synovia.crm.app.person.talent.entity.TalentInfo;
import com.synovia.crm.app.person.talent.profile.ProfileView;
import com.synovia.http.MessageCallback;
import com.yanzhenjie.album.api.GalleryWrapper;

import app.base.BaseFragment;
import app.viewutil.AlbumWidgetFactory;
import app.entity.ApiUrls;
import app.person.talent.list.TalentInfoPresenter;
import app.person.talent.list.TalentInfoView;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import java.util.ArrayList;

/**
 * 显示达人基本信息。
 */
public class TalentProfileFragment extends BaseFragment implements TalentInfoView {

    /**
     * Last successfully loaded talent; null until the first load succeeds, and replaced as a whole
     * on each successful reload.
     */
    public TalentInfo talent;
    public String talentId;

    /**
     * Optional listener told after each successful load; when null nobody is notified.
     */
    public InfoCallback callback;
    /**
     * Assigned in onViewCreated, so it exists before onActivityCreated, which uses it straight
     * away.
     */
    public TalentInfoPresenter presenter;

    public interface InfoCallback {
        /**
         * 当前页面加载到基本数据时回调。
         *
         * @param talentInfo 达人基本数据 {@link TalentInfo}。
         */
        void onTalentLoaded(TalentInfo talentInfo);
    }

    public TalentProfileFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_talent_info, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The presenter needs the inflated view hierarchy, so it is created here and not in
        // onCreateView.
        presenter = new ProfileView(view, this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Turns the refresh indicator on before the request; the response handler turns it off on
        // success and failure alike.
        presenter.setRefreshing(true);
        loadTalent();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the one editTalent uses for the edit page; the talent is reloaded only
        // when editing returns RESULT_OK.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            presenter.setRefreshing(true);
            loadTalent();
        }
    }

    @Override
    public void previewPhoto() {
        // Nothing happens before the talent has loaded or when its photo is not an http or https
        // URL.
        if (this.talent != null) {
            String photo = this.talent.getPhoto();
            if (URLUtil.isNetworkUrl(photo)) {
                ArrayList<String> imagePath = new ArrayList<>();
                imagePath.add(photo);
                // The gallery gets a one-element list with checking disabled, so it only displays
                // the photo.
                GalleryWrapper builder = com.yanzhenjie.album.Album.gallery(getContext())
                        .widget(AlbumWidgetFactory.createWidgetWithTitleRes(getContext(), R.string.app_default_name))
                        .checkable(false);
                builder.checkedList(imagePath).start();
            }
        }
    }

    @Override
    public void editTalent() {
        if (!(talent == null)) {
            Intent intent = new Intent(getContext(), Add2Activity.class);
            // The whole loaded talent is passed so the edit page can start from it; request code 1
            // is the one onActivityResult checks.
            intent.putExtra("KEY_TALENT", talent);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void openMarkets() {
        if (talent != null) {
            ArrayList<Market> markets = talent.getMarkets();
            // A missing or empty market list opens nothing.
            if (markets != null && !markets.isEmpty()) {
                com.alibaba.android.arouter.facade.Postcard router = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/talent/market/list");
                // The market list travels to the routed page as an object extra under KEY_OBJECT.
                router.withObject("KEY_OBJECT", markets);
                router.navigation();
            }
        }
    }

    @Override
    public void previewCards(int position) {
        if (talent != null) {
            ArrayList<String> cardList = talent.getCardList();
            if (!(cardList == null || cardList.isEmpty())) {
                GalleryWrapper builder = com.yanzhenjie.album.Album.gallery(getContext())
                        .widget(AlbumWidgetFactory.createWidgetWithTitleRes(getContext(), R.string.app_default_name))
                        .checkable(false);
                // The card list is shown read-only, opening on the card at the given position.
                builder.checkedList(cardList)
                        .currentPosition(position)
                        .start();
            }
        }
    }

    @Override
    public void loadTalent() {
        // The talent id is both appended to the URL path and sent as the id query parameter.
        com.yanzhenjie.kalle.simple.SimpleUrlRequest.Api builder = Kalle.get(ApiUrls.TALENT_INFO);
        builder.path(talentId);
        builder.param("id", talentId);
        builder.perform(new MessageCallback<TalentInfo>(getContext()) {
            @Override
            public void onResponse(SimpleResponse<TalentInfo, String> response) {
                if (response.isSucceed()) {
                    // Stored before showTalent so the action methods work on the data that is now
                    // displayed.
                    TalentProfileFragment.this.talent = response.succeed();

                    presenter.showTalent(talent);
                    if (callback != null) {
                        // 回调通知外层界面。
                        callback.onTalentLoaded(talent);
                    }

                } else {
                    // On failure any previously loaded talent stays in place and only the message
                    // is shown.
                    presenter.showToast(response.failed());
                }
                // Placed after both branches so the indicator stops whichever way the response
                // went.
                presenter.setRefreshing(false);
            }
        });
    }

    // MARK: Getter、 Setter。

    /**
     * 设置达人ID。
     *
     * @param talentId 达人ID。
     */
    public void setTalentId(String talentId) {
        this.talentId = talentId;
    }

    /**
     * 设置回调接口。
     */
    public void setCallback(InfoCallback callback) {
        this.callback = callback;
    }

}
