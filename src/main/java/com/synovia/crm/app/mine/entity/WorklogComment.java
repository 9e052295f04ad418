/*
 * Represents one comment on a work log: the commenter's id, name and avatar, the text, and a long
 * creation value. fastjson decodes it from snake_case keys, and it travels through a Parcel with
 * writes and reads matched one for one.
 */
package com.synovia.crm.app.mine.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class WorklogComment  implements Parcelable {

    @JSONField(name = "staff_id")
    public String staffId;

    @JSONField(name = "content")
    public String content;

    @JSONField(name = "staff_name")
    public String staffName;

    @JSONField(name = "avatar")
    public String avatar;

    /**
     * Stored as the raw long received, and nothing here converts or formats it.
     */
    @JSONField(name = "created_at")
    public long createdAt;

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getStaffId() {
        return staffId;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes four strings and then one long, mirroring the Parcel constructor.
        // Parcel.writeString also records null, so missing values come back as null.
        dest.writeString(this.staffId);
        dest.writeString(this.content);
        dest.writeString(this.staffName);
        dest.writeString(this.avatar);
        dest.writeLong(this.createdAt);
    }

    public WorklogComment() {
    }

    /**
     * Reads must follow writeToParcel's order exactly. Reading createdAt before the strings would
     * misalign every value.
     */
    public WorklogComment(Parcel in) {
        this.staffId = in.readString();
        this.content = in.readString();
        this.staffName = in.readString();
        this.avatar = in.readString();
        this.createdAt = in.readLong();
    }

    public static final Creator<WorklogComment> CREATOR = new Creator<WorklogComment>() {
        @Override
        public WorklogComment createFromParcel(Parcel source) {
            return new WorklogComment(source);
        }

        @Override
        public WorklogComment[] newArray(int size) {
            return new WorklogComment[size];
        }
    };
}
