/*
 * Shows a piece of introduction text: the layout is inflated, an IntroductionView presenter is
 * bound to it, and the text from the arguments is handed over once the activity exists.
 */
package app.activity.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.crm.R;
import com.synovia.crm.app.activity.IntroductionView;

import app.base.BaseFragment;

public class IntroductionFragment extends BaseFragment implements IntroductionUi {

    private IntroductionPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_introduction, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Must be set before onActivityCreated, which uses this presenter.
        presenter = new IntroductionView(view, this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Requires arguments carrying the text under KEY_STRING; no request is made, the text is
        // shown as given.
        String content = getArguments().getString("KEY_STRING");
        presenter.showIntroduction(content);
    }
}
