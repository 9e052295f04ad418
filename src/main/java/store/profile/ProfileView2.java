/*
 * Store profile actions: loading and editing the store, opening its category and map, and
 * previewing picture lists by position.
 */
package store.profile;

import com.synovia.mvp.BaseView;

public interface ProfileView2 extends BaseView {
    void openCategory();
    void openMap();

    void editStore();
    void loadStore();

    void previewMentou(int position);
    void previewLicense(int position);
    void previewEnvironment(int position);
}
