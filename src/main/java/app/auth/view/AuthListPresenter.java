/*
 * Abstract presenter for the authorization list, built on a content View rather than an Activity.
 * Subclasses implement setRefreshing and showAuthList, which receives the entries to display.
 */
package app.auth.view;

import android.view.View;

import com.synovia.crm.app.auth.entity.AuthInfo;

import com.synovia.mvp.BasePresenter;

import java.util.List;

public abstract class AuthListPresenter extends BasePresenter<AuthListView> {
    public AuthListPresenter(View contentView, AuthListView view) {
        super(contentView, view);
    }

    public abstract void setRefreshing(boolean refreshing);

    /**
     * 显示列表数据
     *
     * @param authInfos 列表数据
     */
    public abstract void showAuthList(List<AuthInfo> authInfos);

}
