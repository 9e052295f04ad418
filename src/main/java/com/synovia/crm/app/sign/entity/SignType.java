/*
 * Carries the parameters of one sign-in request: the clock type, a request id, the target object's
 * id and type, the field sign-in flag and a time value. Fastjson maps these from JSON names, and
 * as a Parcelable the object is written by writeToParcel and rebuilt by the Parcel constructor as
 * one fixed sequence of six values that must stay in step.
 */
package com.synovia.crm.app.sign.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class SignType implements Parcelable {

    /**
     * "clock_type":1,//签到类型
     * "clock_id":"a-1903281",//签到请求ID
     * "clock_object_id":"4507453154458159148",//清单期缴标识
     * "clock_object_type":9,//清单类型
     * "is_clock_in":0,//是否外勤签到
     * "time":1559205373//当前时间
     */

    @JSONField(name = "clock_type")
    public int clockType;
    @JSONField(name = "clock_id")
    public String clockId;
    @JSONField(name = "clock_object_id")
    public String clockObjectId;
    @JSONField(name = "clock_object_type")
    public int clockObjectType;
    @JSONField(name = "is_clock_in")
    public int isClockIn;
    @JSONField(name = "time")
    public long curTime;


    public String getClockId() {
        return clockId;
    }

    public String getClockObjectId() {
        return clockObjectId;
    }

    public int getClockObjectType() {
        return clockObjectType;
    }

    public int getClockType() {
        return clockType;
    }

    public long getCurTime() {
        return curTime;
    }

    public int getIsClockIn() {
        return isClockIn;
    }

    public void setClockId(String clockId) {
        this.clockId = clockId;
    }

    public void setClockObjectId(String clockObjectId) {
        this.clockObjectId = clockObjectId;
    }

    public void setClockObjectType(int clockObjectType) {
        this.clockObjectType = clockObjectType;
    }

    public void setClockType(int clockType) {
        this.clockType = clockType;
    }

    public void setCurTime(long curTime) {
        this.curTime = curTime;
    }

    public void setIsClockIn(int isClockIn) {
        this.isClockIn = isClockIn;
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order int, string, string, int, int, long must match the Parcel constructor; a
        // mismatch misreads every value after it.
        dest.writeInt(this.clockType);
        dest.writeString(this.clockId);
        dest.writeString(this.clockObjectId);
        dest.writeInt(this.clockObjectType);
        dest.writeInt(this.isClockIn);
        dest.writeLong(this.curTime);
    }


    /**
     * Empty constructor for fastjson and callers; the int and long fields start at 0 and the
     * strings at null.
     */
    public SignType() {
    }

    /**
     * Reads the six values back in writeToParcel's order and types.
     */
    public SignType(Parcel in) {
        this.clockType = in.readInt();
        this.clockId = in.readString();
        this.clockObjectId = in.readString();
        this.clockObjectType = in.readInt();
        this.isClockIn = in.readInt();
        this.curTime = in.readLong();
    }

    /**
     * Framework entry point that recreates SignType objects from a Parcel and allocates arrays of
     * them.
     */
    public static final Creator<SignType> CREATOR = new Creator<SignType>() {
        @Override
        public SignType createFromParcel(Parcel source) {
            return new SignType(source);
        }

        @Override
        public SignType[] newArray(int size) {
            return new SignType[size];
        }
    };
}
