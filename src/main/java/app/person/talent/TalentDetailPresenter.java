package app.person.talent;

import android.app.Activity;

import com.synovia.crm.app.person.talent.entity.Child;
import com.synovia.crm.app.person.talent.entity.TalentInfo;

import com.synovia.mvp.BasePresenter;

import java.util.List;

public abstract class TalentDetailPresenter extends BasePresenter<TalentDetailView> {


    public TalentDetailPresenter(Activity activity, TalentDetailView view) {
        super(activity, view);
    }

    public abstract void showTalent(TalentInfo talent);

    public abstract void showTags(List<String> tags);

    public abstract void showChildren(List<Child> children);

    public abstract void updateName(String name);

    public abstract void updatePhone(String phone);

    public abstract void updateShop(String shopName);

    public abstract void updatePost(String post);

    /**
     * Each update method takes one edited field as a String, including gender, which the view
     * receives as an int.
     */
    public abstract void updateGender(String gender);

    public abstract void updateRemark(String remark);
}
