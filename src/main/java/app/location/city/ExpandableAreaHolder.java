/*
 * Holds one group row: a checkbox named after the Area and a text showing how many child Areas it
 * has. A tap on the row flips the indicator's selected state and reports the group index to an
 * OnViewIndexListener. Check changes made by the user on the box go to an
 * OnCheckableChangeListener. Unlike a child row, tapping this row does not toggle the box, and
 * bind must set the index before either callback can report the right position.
 */
package app.location.city;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.synovia.data.entity.area.Area;
import com.synovia.location.R;

import app.listener.OnCheckableChangeListener;
import app.listener.OnViewIndexListener;

import java.util.List;

/**
 * Holder for expandable list view.
 */
public class ExpandableAreaHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public View mItemView;
    public CheckBox mRadioBtn;
    public TextView mTvIndicator;

    public int mPosition;

    /**
     * False only while bind sets the box from the data, so a recycled row's restored state is not
     * reported as a check change.
     */
    public boolean mCallback;

    public OnViewIndexListener mClickListener;
    public OnCheckableChangeListener mCheckedListener;

    public ExpandableAreaHolder(View itemView) {
        mItemView = itemView;
        mRadioBtn = itemView.findViewById(R.id.radio_btn);
        mTvIndicator = itemView.findViewById(R.id.tv_indicator);

        mItemView.setOnClickListener(this);
        mRadioBtn.setOnCheckedChangeListener(this);
    }

    public void setClickListener(OnViewIndexListener listener) {
        mClickListener = listener;
    }

    public void setCheckedListener(OnCheckableChangeListener listener) {
        mCheckedListener = listener;
    }

    public void bind(int position, Area data) {
        mPosition = position;
        mRadioBtn.setText(data.getName());
        List<Area> children = data.getChildren();
        // A null child list shows an empty indicator, while an empty list shows 0; a group with
        // three children shows 3.
        String length = children == null ? "" : Integer.toString(children.size());
        mTvIndicator.setText(length);

        mCallback = false;
        mRadioBtn.setChecked(data.isChecked());
        mCallback = true;
    }

    @Override
    public void onClick(View v) {
        // With no click listener set, a tap changes nothing, not even the indicator. The
        // indicator's selected state is flipped on each tap rather than read from whether the
        // group is open.
        if (v == mItemView && mClickListener != null) {
            mTvIndicator.setSelected(!mTvIndicator.isSelected());
            mClickListener.onViewIndex(v, mPosition);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (mCallback && mCheckedListener != null) {
            mCheckedListener.onCheckedChanged(buttonView, mPosition, isChecked);
        }
    }

}
