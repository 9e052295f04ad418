/*
 * Lists brands whose checked flag the user toggles. The list can arrive through showBrands before
 * the view exists. In that case it is kept in list and handed to the BrandPresenter built in
 * onViewCreated once onActivityCreated runs. Each click flips the brand's flag, redraws that row
 * and posts the brand on the default EventBus.
 */
package app.store.choose.brand;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.BaseFragment;
import app.entity.BrandHolder;
import app.store.choose.BrandPresenter;
import app.store.choose.BrandView;
import com.synovia.crm.R;
import com.synovia.crm.app.store.brand.choose.ListView;
import com.synovia.crm.app.store.entity.Brand;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class BrandChooseFragment extends BaseFragment implements BrandView {

    public BrandPresenter mListView;
    public List<Brand> list;

    public static BrandChooseFragment newInstance() {
        Bundle args = new Bundle();
        BrandChooseFragment fragment = new BrandChooseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Valid only after onViewCreated has built mListView.
     */
    public void reloadBrands() {
        mListView.notifyBrandsChanged();
    }

    @Override
    public void onItemClick(int position) {

        Brand brand = list.get(position);
        // Changes the Brand object inside list itself, the same object held in the list given to
        // showBrands.
        brand.setChecked(!brand.isChecked());

        mListView.notifyBrandChanged(position);
        EventBus.getDefault().post(new BrandHolder(brand));
    }

    public void showBrands(List<Brand> brands) {
        list = brands;
        // Before onViewCreated the presenter is null; onActivityCreated shows the stored list
        // then.
        if (mListView != null) {
            mListView.showBrands(list);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (list != null) {
            mListView.showBrands(list);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.store_fragment_brand_choose, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before onActivityCreated, so the presenter exists when the stored list is shown
        // there.
        mListView = new ListView(view, this);
    }

}
