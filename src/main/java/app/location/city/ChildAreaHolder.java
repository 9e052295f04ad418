/*
 * Holds one child row's checkbox and reports check changes made by the user to an
 * OnCheckableRangeListener, tagged with the row's group and child indices. bind must run before
 * the row is shown, so that the indices and the box's state match the Area it shows.
 */
package app.location.city;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.synovia.data.entity.area.Area;
import com.synovia.location.R;

import app.listener.OnCheckableRangeListener;

/**
 * Holder for expandable list view.
 */
public class ChildAreaHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public View mItemView;
    public CheckBox mRadioBtn;

    public int mPosition;
    public int mChildPosition;

    /**
     * Cleared only while bind sets the box from the data, so restoring a recycled row's state is
     * not reported as a check change.
     */
    public boolean mCallback;

    public OnCheckableRangeListener mCheckedListener;

    public ChildAreaHolder(View itemView) {
        mItemView = itemView;
        mRadioBtn = itemView.findViewById(R.id.radio_btn);

        mItemView.setOnClickListener(this);
        mRadioBtn.setOnCheckedChangeListener(this);
    }

    public void setCheckedListener(OnCheckableRangeListener listener) {
        mCheckedListener = listener;
    }

    public void bind(int position, int childPosition, Area data) {
        mPosition = position;
        mChildPosition = childPosition;
        mRadioBtn.setText(data.getName());

        mCallback = false;
        mRadioBtn.setChecked(data.isChecked());
        mCallback = true;

    }

    @Override
    public void onClick(View v) {
        if (v == mItemView) {
            // Toggling fires onCheckedChanged, so a tap anywhere on the row is reported the same
            // way as a tap on the box itself.
            mRadioBtn.toggle();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (mCallback && mCheckedListener != null) {
            mCheckedListener.onCheckableRangeChanged(buttonView, mPosition, mChildPosition, isChecked);
        }
    }

}
