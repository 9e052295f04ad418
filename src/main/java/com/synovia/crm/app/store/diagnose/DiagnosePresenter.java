/*
 * Runs a store diagnosis questionnaire as an Activity. It takes the store id and the Diagnose from
 * the launching Intent, shows them through a DiagnoseView and acts as that view's callback.
 * checkOption keeps one checked option per question and a running count that drives the progress
 * bar. submitAnswers requires every question to be answered and posts the answers; requestRecord
 * then fetches the resulting record, opens the result screen and closes this one.
 */
package com.synovia.crm.app.store.diagnose;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import app.entity.ApiUrls;
import app.store.diagnose.DiagnoseDetailPresenter;
import app.store.diagnose.DiagnoseDetailView;
import app.base.BaseActivity;
import app.util.JsonUtils;
import com.synovia.crm.R;
import com.synovia.crm.app.store.diagnose.entity.Answer;
import com.synovia.crm.app.store.diagnose.entity.Diagnose;
import com.synovia.crm.app.store.diagnose.entity.Option;
import com.synovia.crm.app.store.diagnose.entity.Question;
import com.synovia.crm.app.store.diagnose.entity.Record;
import com.synovia.http.DialogCallback;

import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;
import com.yanzhenjie.kalle.BodyRequest;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.UrlRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Description：门店诊断试卷
 * </p>
 */
public class DiagnosePresenter extends BaseActivity implements DiagnoseDetailView {

    /**
     * The DiagnoseView built in onCreate; every screen update goes through it.
     */
    public DiagnoseDetailPresenter view;

    public String storeId;

    public Diagnose diagnose;

    /**
     * Number of questions that have a checked option. It starts at 0 and only checkOption changes
     * it.
     */
    public int checkedCount;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);

        // Created before inject because it needs only the activity; this activity is passed twice,
        // as host and as the callback for option taps and submit.
        this.view = new DiagnoseView(this, this);
        // Fills storeId and diagnose from the Intent extras; updateDiagnose below reads diagnose,
        // so it must come after this call.
        ARouter.getInstance().inject(this);

        this.view.updateDiagnose(diagnose);
    }

    @Override
    public void checkOption(int parent, int child) {
        // 更新选中的选项
        List<Question> questions = diagnose.getQuestions();
        Question question = questions.get(parent);
        // Index of the option currently checked for this question; submitAnswers treats a negative
        // value as no answer.
        int checked = question.getCheckedOption();
        List<Option> options = question.getOption();
        // Re-tapping the checked option returns early, so checkedCount is not counted twice.
        if (checked == child) return;
        // Switching options unchecks the old one and lowers the count, so together with the
        // increment below a switch leaves the count unchanged.
        if (checked >= 0) {
            options.get(checked).setChecked(false);
            view.notifyOptionChanged(parent, checked);
            checkedCount--;
        }
        checked = child;
        options.get(checked).setChecked(true);
        view.notifyOptionChanged(parent, checked);
        question.setCheckedOption(checked);

        // 切换进度
        checkedCount++;
        // Computed in double to avoid integer division: 3 of 7 answered gives 3/7*100 = 42.86,
        // which truncates to 42, and all 7 answered gives 100.
        int percent = (int) (checkedCount * 1.0 / (questions.size() * 1.0) * 100);
        view.setProgress(percent);
    }

    @Override
    public void submitAnswers() {
        // 进行checked检测
        List<Answer> answers = new ArrayList<>();
        List<Question> questions = diagnose.getQuestions();
        // Stops at the first unanswered question, so no request is sent unless each question has
        // an option.
        for (int i = 0; i < questions.size(); i++) {
            Question question = questions.get(i);
            if (question.getCheckedOption() < 0) {
                // List position of that question's row. Every earlier question takes one parent
                // row plus one row per option; for example, if questions 0 and 1 have 3 and 4
                // options, question 2 sits at (3+1)+(4+1)=9. This holds only while all groups are
                // expanded.
                int index = 0;
                for (int j = 0; j < i; j++) {
                    index += questions.get(j).getOption().size() + 1;
                }
                view.scrollToPosition(index);
                view.showToast(R.string.diagnose_end);
                return;
            }
            Answer answer = new Answer();
            answer.setQuestionId(question.getId());
            answer.setOptionId(question.getOption().get(question.getCheckedOption()).getId());
            answers.add(answer);
        }

        // 进行接口请求
        BodyRequest.Api params = Kalle.post(ApiUrls.DIAGNOSE_SUBMIT);
        params.param("shop_id", storeId);
        params.param("diagnose_id", diagnose.getId());
        params.param("answer", JsonUtils.toJson(answers));
        ((SimpleBodyRequest.Api) params).perform(new DialogCallback<Record>(this) {
            @Override
            public void onResponse(SimpleResponse<Record, String> response) {
                if (response.isSucceed()) {
                    Record record = response.succeed();
                    // A successful post chains into requestRecord with the new record's id.
                    requestRecord(record.getId());
                } else {
                    view.showError(response.failed());
                }
            }
        });
    }

    /**
     * Fetches the record by id, passing the id both as a path segment and as the id parameter,
     * with expand=questions.
     */
    public final void requestRecord(String id) {
        UrlRequest.Api requestBuilder = Kalle.get(ApiUrls.DIAGNOSE_RECORD);
        requestBuilder.path(id);
        requestBuilder.param("id", id);
        requestBuilder.param("expand", "questions");
        ((SimpleUrlRequest.Api) requestBuilder).perform(new DialogCallback<Record>(this) {
            @Override
            public void onResponse(SimpleResponse<Record, String> response) {
                if (response.isSucceed()) {
                    Record record = response.succeed();
                    Postcard postcard = ARouter.getInstance().build("/app/store/diagnose/result");
                    postcard.withParcelable("KEY_OBJECT", record);
                    // Opens the result screen with the fetched record as its KEY_OBJECT extra.
                    postcard.navigation();
                } else {
                    view.showError(response.failed());
                }
                // Runs after both branches, so after a failed fetch the error is shown and the
                // activity still finishes with RESULT_OK.
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
