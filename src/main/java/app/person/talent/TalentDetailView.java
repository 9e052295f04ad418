/*
 * Editing actions of the talent detail form: saving its text fields with sex as an int, pickers
 * for dates, address, education, photo and cards, and removal of cards and children by position.
 */
package app.person.talent;

import com.synovia.mvp.BaseView;

public interface TalentDetailView extends BaseView {

    void saveTalentInfo(String mobile, String fullName, int sex, String wechat,
                        String hobby, String position, String remark);

    void chooseEntryDate();

    void addChild();

    void chooseAddress();

    void chooseEducation();

    void pickPhoto();

    void pickCards();

    void chooseBirthday();

    void previewCard(int position);

    void removeCard(int position);

    void removeChild(int position);

}
