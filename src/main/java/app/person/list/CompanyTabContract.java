package app.person.list;

import com.synovia.mvp.BaseView;

/**
 * Defines CompanyTab 's contract.
 */

public interface CompanyTabContract extends BaseView {

    /*
     * 描述：预览营业执照。
     *
     * @param position 序号。
     */
    void previewLicence(int position);

    /*
     * 描述：加载公司简介。
     */
    void loadProfile();

    /**
     * 编辑公司。
     */
    void editCompany();

}
