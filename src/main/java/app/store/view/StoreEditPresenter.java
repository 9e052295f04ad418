package app.store.view;

import android.app.Activity;
import android.view.View;

import com.synovia.mvp.BasePresenter;
import com.synovia.crm.app.store.entity.StoreInfo;

import java.util.List;

/**
 * Activity-bound presenter with one setter per editable store field. getStoreId is its only
 * getter, and setImages takes the whole list at once.
 */
public abstract class StoreEditPresenter extends BasePresenter<StoreInfoView>{
    public StoreEditPresenter(Activity activity, StoreInfoView view) {
        super(activity, view);
    }

    public abstract void setStoreInfo(StoreInfo storeInfo);

    public abstract void setEnabled(boolean enabled);

    public abstract void setType(int type);


    public abstract void setTitle(String title);

    public abstract void setAddress(String address);

    public abstract void setLevel(int level);

    public abstract void setOwner(String owner);
    public abstract void setContact(String contact);

    public abstract void setPhone(String phone);

    public abstract void setCity(String city);

    public abstract void setRemark(String remark);

    public abstract void setStatus(int status);

    public abstract void setCode(String code);

    public abstract void setStreet(String street);
    public abstract void setBrand(String brand);

    public abstract void setArea(String area);
    public abstract void setSource(String source);

    public abstract void setNote(String note);


    public abstract String getStoreId();

    public abstract void setImages(List<String> images);

    public void showWarning(int resId) {
        showMessage(resId);
    }

    public void showConfirm(int titleRes, int messageRes, BasePresenter.DialogClickListener confirm) {
        showConfirmDialog(titleRes, messageRes, confirm, null);
    }

    /**
     * The license pictures are the image grid.
     */
    public void showLicenses(List<String> urls) {
        setImages(urls);
    }

    /**
     * The door picture is the code picture.
     */
    public void showPicture(String url) {
        setCode(url);
    }

    public void requestFocus(View view) {
        openInputMethod(view);
    }
}
