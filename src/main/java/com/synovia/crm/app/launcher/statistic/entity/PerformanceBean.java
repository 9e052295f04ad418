/*
 * Holds a list of entries, each made of a type label plus a nested value, staff id and staff name,
 * and makes the whole tree Parcelable. PerformanceBean parcels its list with the generic
 * writeList. Each MaxDataBean writes its type and then delegates its nested DataBean to
 * writeParcelable. Every reader mirrors its writer's order.
 */
package com.synovia.crm.app.launcher.statistic.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PerformanceBean implements Parcelable {

    public List<MaxDataBean> max_data;

    public PerformanceBean() {
    }

    public List<MaxDataBean> getMax_data() {
        return max_data;
    }

    public void setMax_data(List<MaxDataBean> max_data) {
        this.max_data = max_data;
    }

    /**
     * Also serves as the element type of DataSubBean.DataBean.max_data. That class parcels it as a
     * typed list through CREATOR, not through this class's writeList path.
     */
    static public class MaxDataBean implements Parcelable {

        public String type;
        /**
         * This DataBean is the nested class below, not DataSubBean.DataBean. The two share a
         * simple name but hold different fields.
         */
        public DataBean data;

        public MaxDataBean() {
        }

        public DataBean getData() {
            return data;
        }

        public String getType() {
            return type;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public void setType(String type) {
            this.type = type;
        }

        static public class DataBean implements Parcelable {

            public int value;
            public int staff_id;
            public String staff_name;

            public DataBean() {
            }

            public int getStaff_id() {
                return staff_id;
            }

            public String getStaff_name() {
                return staff_name;
            }

            public int getValue() {
                return value;
            }

            public void setStaff_id(int staff_id) {
                this.staff_id = staff_id;
            }

            public void setStaff_name(String staff_name) {
                this.staff_name = staff_name;
            }

            public void setValue(int value) {
                this.value = value;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes value and staff_id as ints, then staff_name last. The Parcel constructor must
             * read them back in this same order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.value);
                dest.writeInt(this.staff_id);
                dest.writeString(this.staff_name);
            }

            public DataBean(Parcel in) {
                this.value = in.readInt();
                this.staff_id = in.readInt();
                this.staff_name = in.readString();
            }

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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.type);
            // Records the nested DataBean's class name plus its fields, or a null marker.
            // readParcelable, given that class's loader, can then rebuild the object or return
            // null.
            dest.writeParcelable(this.data, flags);
        }

        public MaxDataBean(Parcel in) {
            this.type = in.readString();
            this.data = in.readParcelable(DataBean.class.getClassLoader());
        }

        public static final Creator<MaxDataBean> CREATOR = new Creator<MaxDataBean>() {
            @Override
            public MaxDataBean createFromParcel(Parcel source) {
                return new MaxDataBean(source);
            }

            @Override
            public MaxDataBean[] newArray(int size) {
                return new MaxDataBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeList writes the length and then passes each element through writeValue, which stores
     * the element's class name. This layout differs from the typed list that DataSubBean.DataBean
     * uses, so the two readers cannot be swapped.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.max_data);
    }

    /**
     * Always allocates a fresh list before reading, so max_data is non-null after unparceling. The
     * MaxDataBean class loader lets readList resolve each stored class name.
     */
    public PerformanceBean(Parcel in) {
        this.max_data = new ArrayList<MaxDataBean>();
        in.readList(this.max_data, MaxDataBean.class.getClassLoader());
    }

    public static final Creator<PerformanceBean> CREATOR = new Creator<PerformanceBean>() {
        @Override
        public PerformanceBean createFromParcel(Parcel source) {
            return new PerformanceBean(source);
        }

        @Override
        public PerformanceBean[] newArray(int size) {
            return new PerformanceBean[size];
        }
    };
}
