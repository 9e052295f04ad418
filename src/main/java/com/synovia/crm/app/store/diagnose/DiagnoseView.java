/*
 * Builds and updates the questionnaire screen: the name label, an expandable list of questions
 * with a submit button as its footer, and a progress bar whose percent label slides along it.
 * Option taps and the submit tap are forwarded to the presenter. The presenter calls back into
 * this class to show the questions, refresh a changed option row, move the progress and scroll to
 * an unanswered question.
 */
package com.synovia.crm.app.store.diagnose;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.store.diagnose.DiagnoseDetailPresenter;
import app.store.diagnose.DiagnoseDetailView;
import com.synovia.crm.R;
import com.synovia.crm.app.store.diagnose.entity.Diagnose;
import com.synovia.crm.app.store.diagnose.entity.Question;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class DiagnoseView extends DiagnoseDetailPresenter {

    public DiagnoseAdapter adapter;

    public TextView mTvName;

    public SwipeRecyclerView mRecyclerView;

    public ProgressBar mProgressBar;

    public TextView mTvProgress;

    /**
     * The list, label and progress fields must already be set when super returns, because the
     * constructor uses mRecyclerView right after.
     */
    public DiagnoseView(Activity activity, DiagnoseDetailView view) {
        super(activity, view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DiagnoseAdapter(getContext());
        // Option taps are forwarded to the presenter's checkOption with the group and child of the
        // tapped row.
        adapter.setOptionListener((v, parent, child) -> {
            getPresenter().checkOption(parent, child);
        });
        mRecyclerView.setAdapter(adapter);

        // Inflated against the list for its layout parameters but not attached (false). The button
        // inside calls submitAnswers, which does the answer checks.
        View footerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_submit_button, mRecyclerView, false);
        Button button = footerView.findViewById(R.id.btn_finish);
        button.setOnClickListener(v -> {
            //提交检测
            getPresenter().submitAnswers();
        });
        mRecyclerView.addFooterView(footerView);
    }

    @Override
    public void scrollToPosition(int pos) {
        mRecyclerView.scrollToPosition(pos);
    }

    @Override
    public void setProgress(int percent) {
        mProgressBar.setProgress(percent);
        mTvProgress.setText(percent + "%");
        // The label's left edge follows the filled end of the bar: a bar 600 px wide at 42 percent
        // puts it at 252 px. Before layout the width is 0, so the label moves to x 0.
        int x = mProgressBar.getWidth() * percent / 100;
        mTvProgress.animate().x(x);
    }

    @Override
    public void updateDiagnose(Diagnose diagnose) {
        // 设置名称
        mTvName.setText(diagnose.getName());

        // 设置问题和答案
        List<Question> questions = diagnose.getQuestions();
        adapter.setQuestions(questions);

        // Expansion is posted to the list's message queue rather than run at once. Every group is
        // opened, which the scroll index computed in submitAnswers assumes.
        mRecyclerView.post(() -> {
            for (int i = 0; i < questions.size(); i++) {
                adapter.expandParent(i);
            }
        });
    }

    @Override
    public void notifyOptionChanged(int parent, int child) {
        // Rebinds only that option's row, which reapplies its checked state.
        adapter.notifyChildChanged(parent, child);
    }
}
