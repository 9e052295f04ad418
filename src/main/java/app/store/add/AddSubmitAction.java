/*
 * Captures every field of a store application at construction and replays them later. When the
 * action runs with a code, every saved value except the presenter goes to the presenter's
 * submitApply in one call, followed by that code. Only references are stored, so the lists are the
 * caller's own instances, and any change made to them before run shows up in the submission.
 */
package app.store.add;

import com.synovia.mvp.BasePresenter;
import com.synovia.crm.app.store.chance.add.AddPresenter;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;

import java.util.List;

/**
 * 回调时把保存的参数连同回调码转交给 AddPresenter.fillApplyParams
 */
public final class AddSubmitAction implements BasePresenter.Action {

    private final AddPresenter presenter;
    private final SimpleBodyRequest.Api listener;
    private final List licenses;
    private final List images;
    private final String storeName;
    private final String storeCode;
    private final String address;
    private final String phone;
    private final List tags;
    private final boolean enabled;
    private final String remark;

    public AddSubmitAction(AddPresenter presenter, SimpleBodyRequest.Api listener,
                           String storeName, String storeCode, String address, String phone,
                           List tags, String remark, List licenses, List images, boolean enabled) {
        this.presenter = presenter;
        this.listener = listener;
        this.storeName = storeName;
        this.storeCode = storeCode;
        this.address = address;
        this.phone = phone;
        this.tags = tags;
        this.licenses = licenses;
        this.images = images;
        this.enabled = enabled;
        this.remark = remark;
    }

    @Override
    public final void run(int code) {
        presenter.submitApply(listener, storeName, storeCode, address, phone, tags, remark, licenses, images, enabled, code);
    }
}
