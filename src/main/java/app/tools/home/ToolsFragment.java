package app.tools.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import app.entity.ApiUrls;
import app.launcher.LauncherFragment;
import app.tools.ToolsManager;
import com.synovia.crm.R;
import com.synovia.crm.app.launcher.tools.ToolsView;
import com.synovia.crm.app.tools.entity.ToolsItem;
import com.synovia.crm.app.tools.entity.ToolsSet;
import com.synovia.http.DialogCallback;

import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.List;

/**
 * Launcher tab listing every tool. It shows no navigation, no back button and has nothing to
 * refresh.
 */
public class ToolsFragment extends LauncherFragment implements ToolsPageView {

    public ToolsPresenter presenter;
    public List<ToolsItem> tools;

    @Override
    public boolean isLoggedIn() {
        return false;
    }

    @Override
    public void showBackButton() {

    }

    @Override
    public void refreshData() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.home_tools_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must exist before showTools below, and it is rebuilt each time the view is
        // recreated.
        presenter = new ToolsView(view, this);
        // tools keeps the exact list shown, so click positions in openTool map onto it.
        tools = ToolsManager.getInstance().loadTotalTools();
        presenter.showTools(tools);
    }

    @Override
    public void openTool(int position) {
        // position must be an index into the list shown in onViewCreated.
        ToolsItem item = tools.get(position);
        ToolsManager.getInstance().openTool(getLauncherActivity(), item);
    }

    @Override
    public void openQuickManage() {
        // Fetches the quick-manage settings first. The manage page opens only when response.isSucceed() is
        // true, and it gets the fetched ToolsSet under KEY_DATA.
        Kalle.get(ApiUrls.TOOLS_SET)
                .tag(this)
                .perform(new DialogCallback<ToolsSet>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<ToolsSet, String> response) {
                        if (response.isSucceed()) {
                            ARouter.getInstance().build("/app/qucikna/manage")
                                    .withParcelable("KEY_DATA", response.succeed())
                                    .navigation();
                        }
                    }
                });
    }
}
