/*
 * Shows a list of Question objects as a two-level expandable list: each question is a parent row
 * with a numbered title, and each of its options is a child row with a radio button. Counts and
 * row contents are read straight from the question list, with positions given as a group index and
 * a child index into it. Holders are inflated from fixed layouts and bound by ButterKnife. Child
 * rows pass taps to the OnViewSpanListener stored on the adapter, which must be set before any
 * child row is created.
 */
package com.synovia.crm.app.store.diagnose;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.listener.OnViewSpanListener;
import com.synovia.crm.R;
import com.synovia.crm.app.store.diagnose.entity.Option;
import com.synovia.crm.app.store.diagnose.entity.Question;

import com.yanzhenjie.recyclerview.ExpandableAdapter;

import java.util.List;

public class DiagnoseAdapter extends ExpandableAdapter<ExpandableAdapter.ViewHolder> {

    /**
     * Null until setQuestions is called; the list is held by reference, so changes made to it show
     * up at the next bind.
     */
    public List<Question> questions;

    public OnViewSpanListener optionListener;

    public LayoutInflater inflater;

    public DiagnoseAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * Does not notify the adapter; the caller has to expand or refresh rows afterwards.
     */
    public void setQuestions(List<Question> questions) {
        this.questions = questions;
    }

    public void setOptionListener(OnViewSpanListener optionListener) {
        this.optionListener = optionListener;
    }

    @Override
    public int parentItemCount() {
        // A null list counts as zero groups.
        return questions == null ? 0 : questions.size();
    }

    @Override
    public int childItemCount(int groupPosition) {
        // The option count of the question at groupPosition; for example, a question with four
        // options yields four child rows under its group.
        return questions.get(groupPosition).getOption().size();
    }

    // The library keeps its default view types 1 and 2 for itself and refuses them.
    @Override
    public int parentItemViewType(int parentPosition) {
        return 3;
    }

    @Override
    public int childItemViewType(int parentPosition, int childPosition) {
        // Child rows use 4, distinct from the parent's 3; the create methods ignore viewType and
        // each uses its own fixed layout.
        return 4;
    }

    @Override
    public ExpandableAdapter.ViewHolder createParentHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_question_parent, parent, false);
        return new ParentViewHolder(view, this);
    }

    @Override
    public ExpandableAdapter.ViewHolder createChildHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_question_child, parent, false);
        ChildParentViewHolder holder = new ChildParentViewHolder(view, this);
        // The listener is copied into the holder now, so a listener set later is not seen by
        // holders that already exist.
        ChildParentViewHolder.bindListener(holder, optionListener);
        return holder;
    }

    @Override
    public void bindParentHolder(@NonNull ExpandableAdapter.ViewHolder holder, int groupPosition) {
        ParentViewHolder parentViewHolder = (ParentViewHolder) holder;
        // groupPosition is passed along for the title number.
        parentViewHolder.bind(groupPosition, questions.get(groupPosition));
    }

    @Override
    public void bindChildHolder(@NonNull ExpandableAdapter.ViewHolder holder, int groupPosition, int childPosition) {
        ChildParentViewHolder childParentViewHolder = (ChildParentViewHolder) holder;
        // childPosition indexes the question's option list directly, so rows follow the order of
        // the options.
        childParentViewHolder.bind(questions.get(groupPosition).getOption().get(childPosition));
    }

    /**
     * 父pos
     */
    public static class ParentViewHolder extends ExpandableAdapter.ViewHolder {

        public TextView mTvTitle;

        public ParentViewHolder(@NonNull View itemView, ExpandableAdapter adapter) {
            super(itemView, adapter);
            // Fills mTvTitle through DiagnoseAdapter$ParentViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }

        public void bind(int groupPosition, Question question) {
            // The number shown is the group position plus one, so 0 displays as "1. ". (The
            // holder's own position counts the result screen's header row too.)
            mTvTitle.setText(groupPosition + 1 + ". " + question.getQuestion());
        }
    }

    /**
     * 子pos
     */
    public static class ChildParentViewHolder extends ExpandableAdapter.ViewHolder implements View.OnClickListener {

        public RadioButton mRbTitle;

        /**
         * Null until bindListener runs; createChildHolder sets it right after constructing the
         * holder.
         */
        public OnViewSpanListener listener;

        public ChildParentViewHolder(@NonNull View itemView, ExpandableAdapter adapter) {
            super(itemView, adapter);
            ButterKnife.bind(this, itemView);
            // The whole row is clickable, not only the radio button.
            itemView.setOnClickListener(this);
        }

        /**
         * Static helper that stores the listener on the holder and returns that same listener.
         */
        public static OnViewSpanListener bindListener(ChildParentViewHolder holder, OnViewSpanListener listener) {
            holder.listener = listener;
            return listener;
        }

        @Override
        public void onClick(View v) {
            // Passes parentItemPosition() and childItemPosition() of this row as the listener's parent and child arguments. With no
            // listener set, a click throws.
            listener.onViewSpan(v, parentItemPosition(), childItemPosition());
        }

        public void bind(Option option) {
            mRbTitle.setText(option.getTitle());
            // Shows checked if the option was picked on this screen or if its data marks it
            // selected; for example, isChecked false with getIsSelect 1 still shows checked. The
            // state is written both ways, so a recycled row drops the previous option's check.
            mRbTitle.setChecked(option.isChecked() || option.getIsSelect() > 0);
        }
    }
}
