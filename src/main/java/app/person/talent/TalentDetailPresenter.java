/*
 * Abstract presenter for a talent's detail form, bound to a TalentDetailView. Subclasses render
 * the whole TalentInfo, its card image list and its child list, single fields such as birthday,
 * education, entry date, address and mobile, and the photo from a URL.
 */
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

    public abstract void showCards(List<String> cards);

    public abstract void showChildren(List<Child> children);

    public abstract void setBirthday(String birthday);

    public abstract void setEducation(String education);

    public abstract void setEntryDate(String entryDate);

    public abstract void lockPhone(String mobile);

    public abstract void setAddress(String address);

    public abstract void showPhoto(String url);
}
