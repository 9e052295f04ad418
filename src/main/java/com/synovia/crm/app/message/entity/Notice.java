/*
 * Carries one notice as parsed by fastjson from the JSON keys named in the @JSONField annotations,
 * including nested lists of Attachment and Materials objects, and lets it travel between Android
 * components as a Parcelable. writeToParcel flattens every field in a fixed order, and the Parcel
 * constructor reads that order back step for step. CREATOR is the entry point the platform uses to
 * rebuild single instances and arrays. The two nested lists are written as typed lists, so each
 * element type must supply its own CREATOR for the read side.
 */
package com.synovia.crm.app.message.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

public class Notice implements Parcelable {

    @JSONField(name = "id")
    public String id;                          //公告id
    @JSONField(name = "admin_name")
    public String adminName;                   //后台人员名称
    @JSONField(name = "admin_id")
    public String adminId;                     //后台人员id
    @JSONField(name = "title")
    public String title;                       //标题
    @JSONField(name = "content")
    public String content;                     //内容
    @JSONField(name = "sort_order")
    public int sortOrder;                      //排序
    @JSONField(name = "created_at")
    public long createdAt;                     //创建时间
    @JSONField(name = "updated_at")
    public long updatedAt;                     //更新时间
    /**
     * The setter and getter pass this list by reference, so changes a caller makes to the returned
     * list show up in this Notice.
     */
    @JSONField(name = "accessory")
    public ArrayList<Attachment> attachmentList;      //附件列表
    @JSONField(name = "status")
    public int status;                         //状态
    @JSONField(name = "push_status")
    public int pushStatus;                     //推送状态
    @JSONField(name = "is_read")
    public int isRead;                         //是否已读
    @JSONField(name = "materials")
    public ArrayList<Materials> materialsList;                 //绑定的商务素材

    public Notice() {
    }

    public String getAdminId() {
        return adminId;
    }

    public String getAdminName() {
        return adminName;
    }

    public ArrayList<Attachment> getAttachmentList() {
        return attachmentList;
    }

    public String getContent() {
        return content;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public int getIsRead() {
        return isRead;
    }

    public ArrayList<Materials> getMaterialsList() {
        return materialsList;
    }

    public int getPushStatus() {
        return pushStatus;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setAdminName(String adminName) {
        this.adminName = adminName;
    }

    public void setAttachmentList(ArrayList<Attachment> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setMaterialsList(ArrayList<Materials> materialsList) {
        this.materialsList = materialsList;
    }

    public void setPushStatus(int pushStatus) {
        this.pushStatus = pushStatus;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel order differs from the order the fields are declared in: updatedAt goes before
        // createdAt, and isRead sits between the two lists. Any new field must be inserted at the
        // same position here and in the Parcel constructor, or every later read lands on the wrong
        // bytes.
        dest.writeString(this.id);
        dest.writeString(this.adminName);
        dest.writeString(this.adminId);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeInt(this.sortOrder);
        dest.writeInt(this.status);
        dest.writeInt(this.pushStatus);
        dest.writeLong(this.updatedAt);
        dest.writeLong(this.createdAt);
        // A null list is written as a length of -1 and comes back as null from
        // createTypedArrayList, while an empty list comes back as an empty ArrayList. Null and
        // empty therefore stay distinct across the parcel.
        dest.writeTypedList(this.attachmentList);
        dest.writeInt(this.isRead);
        dest.writeTypedList(this.materialsList);
    }

    public Notice(Parcel in) {
        this.id = in.readString();
        this.adminName = in.readString();
        this.adminId = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.sortOrder = in.readInt();
        this.status = in.readInt();
        this.pushStatus = in.readInt();
        this.updatedAt = in.readLong();
        this.createdAt = in.readLong();
        // Attachment.CREATOR builds each element and must consume exactly what Attachment writes.
        // Otherwise isRead and the materials list that follow are read from the wrong position.
        this.attachmentList = in.createTypedArrayList(Attachment.CREATOR);
        this.isRead = in.readInt();
        this.materialsList = in.createTypedArrayList(Materials.CREATOR);
    }

    public static final Creator<Notice> CREATOR = new Creator<Notice>() {
        @Override
        public Notice createFromParcel(Parcel source) {
            return new Notice(source);
        }

        @Override
        public Notice[] newArray(int size) {
            return new Notice[size];
        }
    };
}
