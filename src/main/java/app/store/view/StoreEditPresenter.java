/*
 * Abstract presenter contract for editing a store. Subclasses implement the per-field setters, the
 * edit-mode switch and getFloor, while the concrete helpers here only delegate to BasePresenter
 * methods or to those setters. The int setters take a flag as given and the String setters carry
 * values as text, and nothing here checks or parses either.
 */
package app.store.view;

import android.app.Activity;
import android.view.View;

import com.synovia.mvp.BasePresenter;
import com.synovia.crm.app.store.entity.StoreInfo;

import java.util.List;

/**
 * Activity-bound presenter with one setter per editable store field. getFloor is its only
 * getter, and setImages takes the whole list at once.
 */
public abstract class StoreEditPresenter extends BasePresenter<StoreInfoView>{
    public StoreEditPresenter(Activity activity, StoreInfoView view) {
        super(activity, view);
    }

    public abstract void setStoreInfo(StoreInfo storeInfo);

    public abstract void setEditMode(boolean editing);

    public abstract void setChain(int flag);


    public abstract void setMonthSales(String monthSales);

    public abstract void setStoreType(String storeType);

    public abstract void setSwimmingBath(int flag);

    public abstract void setAnnualRent(String annualRent);
    public abstract void setAddressDetail(String addressDetail);

    public abstract void setPhoneError(String error);

    public abstract void setBrand(String brand);

    public abstract void setAssistantNum(String assistantNum);

    public abstract void setPostpartumCare(int flag);

    public abstract void setCode(String code);

    public abstract void setAreaName(String areaName);
    public abstract void setName(String name);

    public abstract void setOpenTime(String openTime);
    public abstract void setTotalArea(String totalArea);

    public abstract void setPropertyType(String propertyType);


    public abstract String getFloor();

    public abstract void setImages(List<String> images);

    /**
     * Warnings go through the same showMessage path as ordinary messages.
     */
    public void showWarning(int resId) {
        showMessage(resId);
    }

    /**
     * Passes null for the cancel listener, so only the confirm button gets a handler here.
     */
    public void showConfirm(int titleRes, int messageRes, BasePresenter.DialogClickListener confirm) {
        showConfirmDialog(titleRes, messageRes, confirm, null);
    }

    /**
     * The license pictures are the image grid.
     */
    public void showLicenses(List<String> urls) {
        // Forwards the URL list unchanged; how the list is displayed is left to the subclass's
        // setImages.
        setImages(urls);
    }

    /**
     * The door picture is the code picture.
     */
    public void showPicture(String url) {
        setCode(url);
    }

    public void requestFocus(View view) {
        // Focus is requested by opening the input method on the given view.
        openInputMethod(view);
    }
}
