/*
 * Holds one statistics entry for the launcher: a type, a name and a nested block of counters. The
 * entry is bound to JSON through fastjson and passed between Android components as a Parcelable.
 * The outer DataSubBean writes its two strings and then hands the nested DataBean to the parcel.
 * DataBean in turn writes its int counters, a boxed monthly amount and a typed list of
 * PerformanceBean.MaxDataBean entries. Each Parcel constructor must read its fields in exactly the
 * order the matching writeToParcel wrote them, because a parcel carries values but no field names.
 */
package com.synovia.crm.app.launcher.statistic.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * Has no logic beyond storage and parceling. The getters and setters pass values through
 * unchanged, so type, name and data may each be null and stay null after a parcel round trip.
 */
public class DataSubBean implements Parcelable {

    public String type;
    public String name;
    /**
     * May be null. writeParcelable and readParcelable carry the null across, so code that reads
     * data after unparceling should check it first.
     */
    public DataBean data;

    public DataSubBean() {
    }

    public DataBean getData() {
        return data;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns 0 because neither this object nor its nested DataBean writes file descriptors into
     * the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Nested counter block for one entry. Nearly every count is a primitive int, which stays at
     * the Java default of 0 when nothing sets it. month_stock_amount is a boxed Long instead, so
     * it stays null when nothing sets it.
     */
    static public class DataBean implements Parcelable {

        public int unpay_order;
        public int pay_order;
        /**
         * Boxed, so an absent value can be told apart from zero. Callers that unbox it into a long
         * get a NullPointerException when it is null.
         */
        public Long month_stock_amount;
        public int month_stock_order;
        public int month_stock_shop;
        public int stock_today_amonunt;
        public int delivery_order;
        public int month_effective_follow_shop;
        public int today_effective_follow_shop;
        public int month_add_shop;
        public int today_add_shop;
        public int month_add_business;
        public int today_add_business;
        public int month_add_auth_shop;
        public int today_add_auth_shop;
        public int month_auth_shop_brand;
        public int today_auth_shop_brand;
        public int month_stock_auth_shop;

        public int all_shop_num;
        public int auth_shop_num;

        /**
         * Binds the JSON key month_taking_count to this camelCase field, and the next annotation
         * does the same for month_taking_shop_count. Because the key is fixed in the annotation,
         * renaming the Java field does not change which key fills it.
         */
        @JSONField(name = "month_taking_count")
        public int monthTakingCount;
        @JSONField(name = "month_taking_shop_count")
        public int monthTakingShopCount;
        /**
         * Elements are PerformanceBean.MaxDataBean. This class parcels them as a typed list
         * through that class's CREATOR, so no class name is written per element.
         */
        public List<PerformanceBean.MaxDataBean> max_data;
        /**
         * Declared after max_data and also written and read after it. Its slot in the parcel is
         * therefore last, not grouped with the other today counters.
         */
        public int today_stock_auth_shop;

        public DataBean() {
        }

        public int getAll_shop_num() {
            return all_shop_num;
        }

        public int getAuth_shop_num() {
            return auth_shop_num;
        }

        public int getDelivery_order() {
            return delivery_order;
        }

        public List<PerformanceBean.MaxDataBean> getMax_data() {
            return max_data;
        }

        public int getMonthTakingCount() {
            return monthTakingCount;
        }

        public int getMonthTakingShopCount() {
            return monthTakingShopCount;
        }

        public int getMonth_add_auth_shop() {
            return month_add_auth_shop;
        }

        public int getMonth_add_business() {
            return month_add_business;
        }

        public int getMonth_add_shop() {
            return month_add_shop;
        }

        public int getMonth_auth_shop_brand() {
            return month_auth_shop_brand;
        }

        public int getMonth_effective_follow_shop() {
            return month_effective_follow_shop;
        }

        public Long getMonth_stock_amount() {
            return month_stock_amount;
        }

        public int getMonth_stock_auth_shop() {
            return month_stock_auth_shop;
        }

        public int getMonth_stock_order() {
            return month_stock_order;
        }

        public int getMonth_stock_shop() {
            return month_stock_shop;
        }

        public int getPay_order() {
            return pay_order;
        }

        public int getStock_today_amonunt() {
            return stock_today_amonunt;
        }

        public int getToday_add_auth_shop() {
            return today_add_auth_shop;
        }

        public int getToday_add_business() {
            return today_add_business;
        }

        public int getToday_add_shop() {
            return today_add_shop;
        }

        public int getToday_auth_shop_brand() {
            return today_auth_shop_brand;
        }

        public int getToday_effective_follow_shop() {
            return today_effective_follow_shop;
        }

        public int getToday_stock_auth_shop() {
            return today_stock_auth_shop;
        }

        public int getUnpay_order() {
            return unpay_order;
        }

        public void setAll_shop_num(int all_shop_num) {
            this.all_shop_num = all_shop_num;
        }

        public void setAuth_shop_num(int auth_shop_num) {
            this.auth_shop_num = auth_shop_num;
        }

        public void setDelivery_order(int delivery_order) {
            this.delivery_order = delivery_order;
        }

        public void setMax_data(List<PerformanceBean.MaxDataBean> max_data) {
            this.max_data = max_data;
        }

        public void setMonthTakingCount(int monthTakingCount) {
            this.monthTakingCount = monthTakingCount;
        }

        public void setMonthTakingShopCount(int monthTakingShopCount) {
            this.monthTakingShopCount = monthTakingShopCount;
        }

        public void setMonth_add_auth_shop(int month_add_auth_shop) {
            this.month_add_auth_shop = month_add_auth_shop;
        }

        public void setMonth_add_business(int month_add_business) {
            this.month_add_business = month_add_business;
        }

        public void setMonth_add_shop(int month_add_shop) {
            this.month_add_shop = month_add_shop;
        }

        public void setMonth_auth_shop_brand(int month_auth_shop_brand) {
            this.month_auth_shop_brand = month_auth_shop_brand;
        }

        public void setMonth_effective_follow_shop(int month_effective_follow_shop) {
            this.month_effective_follow_shop = month_effective_follow_shop;
        }

        public void setMonth_stock_amount(Long month_stock_amount) {
            this.month_stock_amount = month_stock_amount;
        }

        public void setMonth_stock_auth_shop(int month_stock_auth_shop) {
            this.month_stock_auth_shop = month_stock_auth_shop;
        }

        public void setMonth_stock_order(int month_stock_order) {
            this.month_stock_order = month_stock_order;
        }

        public void setMonth_stock_shop(int month_stock_shop) {
            this.month_stock_shop = month_stock_shop;
        }

        public void setPay_order(int pay_order) {
            this.pay_order = pay_order;
        }

        public void setStock_today_amonunt(int stock_today_amonunt) {
            this.stock_today_amonunt = stock_today_amonunt;
        }

        public void setToday_add_auth_shop(int today_add_auth_shop) {
            this.today_add_auth_shop = today_add_auth_shop;
        }

        public void setToday_add_business(int today_add_business) {
            this.today_add_business = today_add_business;
        }

        public void setToday_add_shop(int today_add_shop) {
            this.today_add_shop = today_add_shop;
        }

        public void setToday_auth_shop_brand(int today_auth_shop_brand) {
            this.today_auth_shop_brand = today_auth_shop_brand;
        }

        public void setToday_effective_follow_shop(int today_effective_follow_shop) {
            this.today_effective_follow_shop = today_effective_follow_shop;
        }

        public void setToday_stock_auth_shop(int today_stock_auth_shop) {
            this.today_stock_auth_shop = today_stock_auth_shop;
        }

        public void setUnpay_order(int unpay_order) {
            this.unpay_order = unpay_order;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes every field in a fixed order that the Parcel constructor below mirrors line for
         * line. For example, with unpay_order 3 and pay_order 5 the parcel starts 3, 5, and the
         * reader assigns 3 and then 5. Swapping two writes without swapping the matching reads
         * silently exchanges the values. Adding a field on only one side shifts every later read.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.unpay_order);
            dest.writeInt(this.pay_order);
            // writeValue tags the value with its type, so a null Long is written as a null marker
            // and comes back as null. Writing it as an unboxed long would throw on null instead.
            dest.writeValue(this.month_stock_amount);
            dest.writeInt(this.month_stock_order);
            dest.writeInt(this.month_stock_shop);
            dest.writeInt(this.stock_today_amonunt);
            dest.writeInt(this.delivery_order);
            dest.writeInt(this.month_effective_follow_shop);
            dest.writeInt(this.today_effective_follow_shop);
            dest.writeInt(this.month_add_shop);
            dest.writeInt(this.today_add_shop);
            dest.writeInt(this.month_add_business);
            dest.writeInt(this.today_add_business);
            dest.writeInt(this.month_add_auth_shop);
            dest.writeInt(this.today_add_auth_shop);
            dest.writeInt(this.month_auth_shop_brand);
            dest.writeInt(this.today_auth_shop_brand);
            dest.writeInt(this.month_stock_auth_shop);
            dest.writeInt(this.all_shop_num);
            dest.writeInt(this.auth_shop_num);
            dest.writeInt(this.monthTakingCount);
            dest.writeInt(this.monthTakingShopCount);
            // writeTypedList writes the list length and then each element's own fields. A null
            // list is written as length -1, which createTypedArrayList reads back as null rather
            // than as an empty list.
            dest.writeTypedList(this.max_data);
            dest.writeInt(this.today_stock_auth_shop);
        }

        /**
         * Rebuilds a DataBean from a parcel produced by writeToParcel above, reading the same 24
         * values in the same order. A parcel from any other writer misaligns every field that
         * follows the first difference.
         */
        public DataBean(Parcel in) {
            this.unpay_order = in.readInt();
            this.pay_order = in.readInt();
            // Passing Long's class loader lets readValue rebuild the boxed value. The cast holds
            // because the matching write put either a Long or null at this position.
            this.month_stock_amount = (Long) in.readValue(Long.class.getClassLoader());
            this.month_stock_order = in.readInt();
            this.month_stock_shop = in.readInt();
            this.stock_today_amonunt = in.readInt();
            this.delivery_order = in.readInt();
            this.month_effective_follow_shop = in.readInt();
            this.today_effective_follow_shop = in.readInt();
            this.month_add_shop = in.readInt();
            this.today_add_shop = in.readInt();
            this.month_add_business = in.readInt();
            this.today_add_business = in.readInt();
            this.month_add_auth_shop = in.readInt();
            this.today_add_auth_shop = in.readInt();
            this.month_auth_shop_brand = in.readInt();
            this.today_auth_shop_brand = in.readInt();
            this.month_stock_auth_shop = in.readInt();
            this.all_shop_num = in.readInt();
            this.auth_shop_num = in.readInt();
            this.monthTakingCount = in.readInt();
            this.monthTakingShopCount = in.readInt();
            // Builds each element with MaxDataBean.CREATOR, matching the typed write. The result
            // is a new ArrayList, or null if the written list was null.
            this.max_data = in.createTypedArrayList(PerformanceBean.MaxDataBean.CREATOR);
            this.today_stock_auth_shop = in.readInt();
        }

        /**
         * Lets Parcel and readParcelable rebuild DataBean instances. newArray returns an array of
         * the requested size filled with nulls; for example, size 4 gives four nulls.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }

    /**
     * Writes type, then name, then the nested data. writeParcelable also records data's class name
     * so that readParcelable can find the matching CREATOR, and it writes a null marker when data
     * is null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.name);
        dest.writeParcelable(this.data, flags);
    }

    /**
     * Reads in the same order that writeToParcel writes. DataBean's class loader is passed so that
     * the class name stored by writeParcelable can be resolved.
     */
    public DataSubBean(Parcel in) {
        this.type = in.readString();
        this.name = in.readString();
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Required by Parcelable so that a receiver can recreate a DataSubBean, for example when it
     * travels inside an Intent or a Bundle.
     */
    public static final Creator<DataSubBean> CREATOR = new Creator<DataSubBean>() {
        @Override
        public DataSubBean createFromParcel(Parcel source) {
            return new DataSubBean(source);
        }

        @Override
        public DataSubBean[] newArray(int size) {
            return new DataSubBean[size];
        }
    };
}
