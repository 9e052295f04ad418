/*
 * Holds one answer from the update check: app name, version name and code, a force flag, a length,
 * the download url, a description and an enabled flag, each bound by fastjson to a snake_case key.
 * UpgradeService reports a new version only when versionCode is above 1 and enabled equals 1. It
 * then uses url both to fetch the apk and to name the file. The eight fields are parceled in one
 * fixed order.
 */
package com.teltefen.mama.upgrade;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class UpgradeInfo implements Parcelable {

    public static final Parcelable.Creator<UpgradeInfo> CREATOR = new Parcelable.Creator<UpgradeInfo>() {
        @Override
        public UpgradeInfo createFromParcel(Parcel source) {return new UpgradeInfo(source);}

        @Override
        public UpgradeInfo[] newArray(int size) {return new UpgradeInfo[size];}
    };

    @JSONField(name = "app_name")
    private String appName;
    @JSONField(name = "version_name")
    private String versionName;
    /**
     * UpgradeService treats any value of 1 or less as no update, whatever the other fields hold.
     */
    @JSONField(name = "version_code")
    private int versionCode;
    @JSONField(name = "force")
    private int force;
    @JSONField(name = "length")
    private long length;
    /**
     * UpgradeService hashes this value with MD5 to build the saved file name, so one url always
     * maps to one file name.
     */
    @JSONField(name = "url")
    private String url;
    @JSONField(name = "desc")
    private String desc;
    /**
     * Must be exactly 1 for UpgradeService to announce a new version; 0 or any other value yields
     * NoUpdate.
     */
    @JSONField(name = "enabled")
    private int enabled;

    public UpgradeInfo() {
    }

    /**
     * Reads the fields in the same sequence writeToParcel writes them (string, string, int, int,
     * long, string, string, int); both sides must change together.
     */
    protected UpgradeInfo(Parcel in) {
        this.appName = in.readString();
        this.versionName = in.readString();
        this.versionCode = in.readInt();
        this.force = in.readInt();
        this.length = in.readLong();
        this.url = in.readString();
        this.desc = in.readString();
        this.enabled = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appName);
        dest.writeString(this.versionName);
        dest.writeInt(this.versionCode);
        dest.writeInt(this.force);
        dest.writeLong(this.length);
        dest.writeString(this.url);
        dest.writeString(this.desc);
        dest.writeInt(this.enabled);
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public int getForce() {
        return force;
    }

    public void setForce(int force) {
        this.force = force;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getEnabled() {
        return enabled;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }
}
