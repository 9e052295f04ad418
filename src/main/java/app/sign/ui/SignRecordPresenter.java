package app.sign.ui;

import android.app.Activity;

import com.synovia.crm.app.sign.entity.SignRecord;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * 打卡记录列表
 */
public abstract class SignRecordPresenter extends BasePresenter<SignRecordView> {

    /**
     * Base for the sign record list. Subclasses pass the view the records, the selected tab, the
     * date label and the loading state.
     */
    public SignRecordPresenter(Activity activity, SignRecordView view) {
        super(activity, view);
    }

    /**
     * 显示打卡记录。
     *
     * @param records 打卡记录
     */
    public abstract void showRecords(List<SignRecord> records);

    /**
     * 选中tab。
     *
     * @param index tab下标
     */
    public abstract void selectTab(int index);

    /**
     * 设置日期文本。
     *
     * @param date 文本
     */
    public abstract void setDateText(String date);

    /**
     * 显示或隐藏加载框。
     *
     * @param visible 是否显示加载框
     */
    public abstract void setLoading(boolean visible);
}
