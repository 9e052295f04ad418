/*
 * Shows one rank: the fragment inflates its layout, hands the view to a GradeView presenter, then
 * reads a rank id from its arguments and fetches the rank over HTTP. The response goes either to
 * showRank or to showError, and the loading indicator stays on from the first load until that
 * response arrives.
 */
package app.activity.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.crm.R;
import com.synovia.crm.app.activity.GradeView;
import com.synovia.crm.app.activity.entity.RankWrapper;
import com.synovia.http.MessageCallback;

import app.base.BaseFragment;
import app.entity.ApiUrls;

import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

public class GradeFragment extends BaseFragment implements DetailLoadingView {

    private GradePresenter presenter;

    private String rankId;
    private RankWrapper rank;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_grade, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Created here because onActivityCreated, which runs after this, uses the presenter at
        // once.
        presenter = new GradeView(view, this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requires arguments holding the rank id under KEY_STRING; the id is kept in the field so
        // loadRank can be called again.
        rankId = getArguments().getString("KEY_STRING");
        presenter.showLoading(true);
        loadRank();
    }

    @Override
    public void loadRank() {
        // The same rank id goes into both the URL path and the id query parameter.
        Kalle.get(ApiUrls.ACTIVITY_RANK).path(rankId)
                .param("id", rankId)
                .perform(new MessageCallback<RankWrapper>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<RankWrapper, String> response) {
                        if (response.isSucceed()) {
                            rank = response.succeed();
                            presenter.showRank(rank);
                        } else {
                            presenter.showError(response.failed());
                        }
                        // Runs after success and failure alike, so the indicator is cleared on
                        // either outcome.
                        presenter.showLoading(false);
                    }
                });
    }
}
