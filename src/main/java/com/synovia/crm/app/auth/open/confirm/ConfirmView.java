/*
 * Wires the confirm screen's views: a list of brand cards, a three-column photo grid, a start-time
 * label, a note field, a selected-brands tip and the front and back ID card images.
 * ConfirmActivity calls the show methods, which redraw these views. Clicks are passed through
 * getView() as pickPhotos, removePhoto, previewPhoto, uploadCardImage, clearCardImage, selectDate
 * and confirmAuth. The ID card images are previewed here from the local file, while the activity
 * handles their upload.
 */
package com.synovia.crm.app.auth.open.confirm;

import android.app.Activity;
import android.net.Uri;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.synovia.crm.R;
import com.synovia.crm.app.auth.entity.UploadBrand;
import com.yanzhenjie.album.Album;

import com.yanzhenjie.album.widget.divider.Api21ItemDivider;
import app.core.base.adapter.ImageAdapter2;
import app.viewutil.AlbumWidgetFactory;
import app.auth.presenter.BrandMvpView;
import app.auth.presenter.BrandPresenter;
import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class ConfirmView extends BrandPresenter {

    public RecyclerView mRvBrands;
    public TextView mTvTaskStartTime;
    public RecyclerView mRvPhoto;
    public TextView mTvPhotoTitle;
    public AppCompatEditText mEtNote;
    public TextView mTvSelectedTips;
    public ImageView mIvCardFront;
    public ImageView mIvCardBack;
    public ImageView mIvFrontDelete;
    public ImageView mIvBackDelete;
    public View mViewIdCard;
    public View mLineCard;

    // Brand list adapter.
    public BrandAdapter brandAdapter;
    // Photo list adapter.
    public ImageAdapter2 photoAdapter;

    public ConfirmView(Activity activity, BrandMvpView view) {
        super(activity, view);

        // The title starts with a count of 0. showPhotos updates it, for example to 3 after three
        // photos.
        mTvPhotoTitle.setText(getString(R.string.auth_confirm_photo, 0));

        mRvBrands.setLayoutManager(new LinearLayoutManager(getContext()));
        brandAdapter = new BrandAdapter(getContext());
        // Nested scrolling is turned off for both lists.
        mRvBrands.setNestedScrollingEnabled(false);
        mRvBrands.setAdapter(brandAdapter);

        photoAdapter = new ImageAdapter2(getContext(), 8);
        // Tapping the add item picks more photos, tapping a photo removes it at once, and a long
        // press previews it.
        photoAdapter.setOnAddClickListener(v -> getView().pickPhotos());
        photoAdapter.setOnItemClickListener((view1, position) -> getView().removePhoto(position));
        photoAdapter.setOnItemLongClickListener((view1, position) -> getView().previewPhoto(position));

        int spacing = getResources().getDimensionPixelSize(R.dimen.dimen_2_dip);
        mRvPhoto.setNestedScrollingEnabled(false);
        // The same spacing value is passed for both divider sizes.
        mRvPhoto.addItemDecoration(new Api21ItemDivider(0, spacing, spacing));
        mRvPhoto.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRvPhoto.setAdapter(photoAdapter);
    }

    @Override
    public void showBrands(List<UploadBrand> brands) {
        // The adapter keeps this list itself, so edits made in the cards change these UploadBrand
        // objects.
        brandAdapter.setBrands(brands);
    }

    @Override
    public void showSelectedTips(String text) {
        // The tip stays hidden until this is called, and nothing here hides it again.
        mTvSelectedTips.setVisibility(View.VISIBLE);
        mTvSelectedTips.setText(getString(R.string.auth_confirm_selected, text));
    }

    @Override
    public void showStartTime(String time) {
        mTvTaskStartTime.setText(time);
    }

    @Override
    public void showPhotos(ArrayList<String> photos) {
        // photos must be non-null, because its size feeds the title.
        mTvPhotoTitle.setText(getString(R.string.auth_confirm_photo, photos.size()));
        photoAdapter.setData(photos);
    }

    @Override
    public void showIdCardArea(boolean visibility) {
        // The card area and its separator line are always shown or hidden together.
        mViewIdCard.setVisibility(visibility ? View.VISIBLE : View.GONE);
        mLineCard.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    public void onViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.iv_card_front:
                // For the front, a single photo from the gallery or camera is shown from its local
                // path and its delete icon appears before the upload starts. uploadCardImage then
                // gets type 1. An empty result changes nothing.
                Album.image(getContext())
                        .multipleChoice()
                        .widget(AlbumWidgetFactory.createDefaultWidget(getContext()))
                        .selectCount(1)
                        .camera(true)
                        .onResult(albumFiles -> {
                            if (!CollectionUtils.isEmpty(albumFiles)) {
                                String photo = albumFiles.get(0).getPath();

                                mIvCardFront.setImageURI(Uri.parse(photo));
                                mIvFrontDelete.setVisibility(View.VISIBLE);

                                getView().uploadCardImage(1, photo);
                            }
                        })
                        .start();
                break;

            case R.id.iv_card_back:
                // Works the same way for the back, using type 2.
                Album.image(getContext())
                        .multipleChoice()
                        .widget(AlbumWidgetFactory.createDefaultWidget(getContext()))
                        .selectCount(1)
                        .camera(true)
                        .onResult(albumFiles -> {
                            if (!CollectionUtils.isEmpty(albumFiles)) {
                                String photo = albumFiles.get(0).getPath();

                                mIvCardBack.setImageURI(Uri.parse(photo));
                                mIvBackDelete.setVisibility(View.VISIBLE);

                                getView().uploadCardImage(2, photo);
                            }
                        })
                        .start();
                break;

            case R.id.iv_delete_front:
                // Deleting restores the placeholder, hides the delete icon and clears that side's
                // stored URL, so the confirm check treats the side as missing.
                mIvCardFront.setImageResource(R.drawable.ic_id_card_front);
                mIvFrontDelete.setVisibility(View.GONE);

                getView().clearCardImage(1);
                break;

            case R.id.iv_delete_back:
                mIvCardBack.setImageResource(R.drawable.ic_id_card_back);
                mIvBackDelete.setVisibility(View.GONE);

                getView().clearCardImage(2);
                break;
        }
    }

    public void selectDate() {
        // The activity keeps the chosen date and shows it through showStartTime.
        getView().selectDate();
    }

    public void confirm() {
        // The note is trimmed before confirmAuth and may be empty.
        String note= mEtNote.getText().toString().trim();

        getView().confirmAuth(note);
    }
}
