/*
 * Employee details screen. It sets the talent_activity_child layout, builds a DetailsView
 * presenter, lets ARouter fill talent from the intent, and then asks the presenter to display it.
 * It also acts as the presenter's view and opens card images in a gallery on request.
 */
package com.synovia.crm.app.store.employee;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;
import com.synovia.crm.app.person.talent.entity.TalentInfo;
import com.yanzhenjie.album.Album;

import app.base.BaseActivity;
import app.viewutil.AlbumWidgetFactory;
import app.person.talent.TalentChildPresenter;
import app.person.talent.TalentChildView;

import java.util.ArrayList;

public class DetailsActivity extends BaseActivity implements TalentChildView {

    public TalentInfo talent;

    public TalentChildPresenter presenter;

    /**
     * Opens the card image list in a view-only gallery, starting at the tapped position.
     */
    @Override
    public void previewCard(int position) {
        ArrayList<String> picUrls = talent.getCardList();
        Album.gallery(this)
                .widget(AlbumWidgetFactory.createWidgetWithTitleRes(this, R.string.widget_child))
                .checkable(false)
                .checkedList(picUrls)
                .currentPosition(position)
                .start();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.talent_activity_child);

        // Created after setContentView, because the DetailsView constructor configures mRvCard and
        // mRvChild right away.
        presenter = new DetailsView(this, this);
        // Must come before showChild, because talent is only set by this injection.
        ARouter.getInstance().inject(this);

        presenter.showChild(talent);
    }
}
