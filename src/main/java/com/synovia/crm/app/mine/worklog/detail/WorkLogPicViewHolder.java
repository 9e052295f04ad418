/*
 * Fills one row of up to three images from a flat list of URLs, where row n covers the items at
 * indexes 3n, 3n+1 and 3n+2. Glide loads each image with the same drawable as both placeholder and
 * error image. The second and third slots are hidden when the row has no item for them.
 */
package com.synovia.crm.app.mine.worklog.detail;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.synovia.crm.R;

import java.util.List;

public class WorkLogPicViewHolder {

    private View rootView;

    @BindView(R.id.iv_pic_one)
    ImageView mIvPicOne;

    @BindView(R.id.iv_pic_two)
    ImageView mIvPicTwo;

    @BindView(R.id.iv_pic_three)
    ImageView mIvPicThree;

    public WorkLogPicViewHolder(View view) {
        this.rootView = view;
        ButterKnife.bind(this, view);
    }

    public void bindPics(int picColumns, List<String> pics) {
        // The first index, picColumns * 3, must lie inside pics, because only the second and third
        // indexes are checked. With 7 URLs and picColumns 2, index 6 is loaded while indexes 7 and
        // 8 become empty strings.
        int count = pics.size();
        String picOneUrl = pics.get(picColumns * 3);
        String picTwoUrl = ((picColumns * 3) + 1 >= count) ? "" : pics.get(picColumns * 3 + 1);
        String picThreeUrl = ((picColumns * 3) + 2 >= count) ? "" : pics.get(picColumns * 3 + 2);

        Glide.with(rootView.getContext())
                .load(picOneUrl)
                .error(R.drawable.default_failed_image)
                .placeholder(R.drawable.default_failed_image)
                .into(mIvPicOne);
        if (TextUtils.isEmpty(picTwoUrl)) {
            // INVISIBLE keeps the slot's space, so the images that are shown stay in their
            // columns.
            mIvPicTwo.setVisibility(View.INVISIBLE);
        } else {
            mIvPicTwo.setVisibility(View.VISIBLE);
            Glide.with(rootView.getContext())
                    .load(picTwoUrl)
                    .error(R.drawable.default_failed_image)
                    .placeholder(R.drawable.default_failed_image)
                    .into(mIvPicTwo);
        }
        if (TextUtils.isEmpty(picThreeUrl)) {
            mIvPicThree.setVisibility(View.INVISIBLE);
        } else {
            mIvPicThree.setVisibility(View.VISIBLE);
            Glide.with(rootView.getContext())
                    .load(picThreeUrl)
                    .error(R.drawable.default_failed_image)
                    .placeholder(R.drawable.default_failed_image)
                    .into(mIvPicThree);
        }
    }
}
