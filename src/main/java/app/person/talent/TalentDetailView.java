package app.person.talent;

import com.synovia.mvp.BaseView;

public interface TalentDetailView extends BaseView {

    /**
     * gender is an int here, while TalentDetailPresenter.updateGender takes a String.
     */
    void showTalentInfo(String name, String phone, int gender, String shop,
                        String post, String remark, String id);

    void showSaveSuccess();

    void showSaveError();

    void showLoading();

    void hideLoading();

    void showProgress();

    void showChildrenEmpty();

    void showDeleteSuccess();

    void showStatus(int status);

    void showGender(int gender);

    void showPostType(int post);

}
