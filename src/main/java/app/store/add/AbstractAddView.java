/*
 * Declares the setters a store add/edit screen implements to fill its rows, picture lists and
 * phone error, plus getLayer to read a value back. The non-abstract methods at the end forward to
 * those setters or to the inherited showMessage and openInputMethod. Callers may therefore use
 * either name.
 */
package app.store.add;

import android.app.Activity;
import android.view.View;

import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Shows the fields of the add/edit store screen.
 */
public abstract class AbstractAddView extends BasePresenter<AddContract> {

    public AbstractAddView(Activity activity, AddContract view) {
        super(activity, view);
    }

    public abstract void setPayment(String payment);

    public abstract void setAddress(String address);

    public abstract void setAssistantNum(String number);

    /**
     * setChain, setSwimmingBath and setPostpartumCare take an int status, unlike the text setters
     * around them.
     */
    public abstract void setChain(int status);

    public abstract void setAddressDetail(String detail);

    public abstract void setSwimmingBath(int status);

    public abstract void setStoreName(String name);

    public abstract void setPropertyType(String type);

    public abstract void setTotalArea(String area);

    public abstract void setWorkTime(String time);

    /**
     * The only getter here; every other abstract method pushes a value into the screen.
     */
    public abstract String getLayer();

    public abstract void setBrand(String brand);

    public abstract void setOpenTime(String time);

    public abstract void setPostpartumCare(int status);

    /**
     * Takes a whole StoreInfo at once, while the other setters each change a single row.
     */
    public abstract void bindStoreInfo(StoreInfo storeInfo);

    /**
     * Each picture category has its own setter and list.
     */
    public abstract void setLicenseImages(List<String> list);

    public abstract void setLogoImages(List<String> list);

    public abstract void setPhoneError(String error);

    public abstract void setStoreType(String type);

    public abstract void setAnnualRent(String rent);

    public abstract void setMonthSales(String sales);

    public abstract void setEnvironmentImages(List<String> list);

    public abstract void setStoreLayerNum(String layer);

    public void setName(String name) {
        setStoreName(name);
    }

    /**
     * The picked store categories, joined by commas, shown in the type row.
     */
    public void setPlaceholder(String names) {
        setStoreType(names);
    }

    public void showPhoneError(String error) {
        setPhoneError(error);
    }

    /**
     * Takes a string resource id, not text, and passes it on unchanged.
     */
    public void showSuccess(int resId) {
        showMessage(resId);
    }

    /**
     * Puts the cursor in the field and opens the keyboard for it.
     */
    public void focusInput(View view) {
        openInputMethod(view);
    }
}
