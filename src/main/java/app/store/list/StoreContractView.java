package app.store.list;

import com.synovia.mvp.BaseView;

/**
 * Actions of the contract list: the page loads, and adding, opening, editing and deleting a contract
 * by its position.
 */
public interface StoreContractView extends BaseView {

    void loadFirstPage();

    void removeContract(int position);

    void updateItem(int position);

    void addContract();

    void loadNextPage();

    void openContract(int position);

}
