/*
 * Shows one LogisticsDetail passed in through the fragment arguments and copies its logistics
 * number to the clipboard on request. newInstance stores the detail as a Parcelable. onViewCreated
 * builds the LogisticsListView presenter over the inflated view. onActivityCreated, which runs
 * after it, reads the detail back and hands its tracking list and then the detail itself to the
 * presenter. copyLogisticsNo depends on that same logisticsDetail field and on the presenter
 * already being in place.
 */
package app.order.logistics;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.BaseFragment;
import app.util.KeyboardUtils;

import com.synovia.crm.R;
import com.synovia.crm.app.order.entity.LogisticsDetail;
import com.synovia.crm.app.order.logistics.LogisticsListView;

/**
 * Shows a logistics detail and lets the user copy its logistics number.
 */
public class LogisticsFragment extends BaseFragment implements LogisticsContract {

    private static final String KEY_LOGISTICS_ITEM = "KEY_LOGISTICS_ITEM";

    public LogisticsPresenter presenter;

    public LogisticsDetail logisticsDetail;

    public static LogisticsFragment newInstance(LogisticsDetail logisticsDetail) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_LOGISTICS_ITEM, logisticsDetail);
        LogisticsFragment fragment = new LogisticsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here so that the presenter exists before onActivityCreated calls showTrackInfo
        // and showDetail on it.
        presenter = new LogisticsListView(view, this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_logistics, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        // A null detail skips both display calls and also makes copyLogisticsNo do nothing.
        logisticsDetail = arguments.getParcelable(KEY_LOGISTICS_ITEM);
        if (logisticsDetail != null) {
            presenter.showTrackInfo(logisticsDetail.getLogisticsList());
            presenter.showDetail(logisticsDetail);
        }
    }

    /**
     * 复制物流单号
     */
    @Override
    public void copyLogisticsNo() {
        // Does nothing when the fragment has no context or no detail was passed; the toast appears
        // only after a copy.
        if (getContext() != null && logisticsDetail != null) {
            KeyboardUtils.copyToClipboard(getContext(), logisticsDetail.getLogisticsNo());
            presenter.toast(R.string.label_copy_success);
        }
    }
}
