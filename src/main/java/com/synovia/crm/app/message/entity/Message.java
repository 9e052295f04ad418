/*
 * Holds one message as fastjson parses it and passes it between screens as a Parcelable. The
 * server's type key is stored in the field named module, and url is a nested ActionUrl that is
 * parcelled as a whole object inside this one.
 */
package com.synovia.crm.app.message.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.bridetra.push.ActionUrl;

/**
 * A message of the message list: its module (the type sent back when it is opened), read flag
 * (0 unread, 1 read), creation time in seconds and the push action it opens.
 */
public class Message implements Parcelable {

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "content")
    public String content;
    /**
     * The JSON key is type, but the field and its accessors are named module. Only this annotation
     * links the two.
     */
    @JSONField(name = "type")
    public int module;
    @JSONField(name = "is_read")
    public int isRead;
    @JSONField(name = "created_at")
    public long createdAt;
    @JSONField(name = "url")
    public ActionUrl url;

    public Message() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getModule() {
        return module;
    }

    public void setModule(int module) {
        this.module = module;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public ActionUrl getUrl() {
        return url;
    }

    public void setUrl(ActionUrl url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeInt(this.module);
        dest.writeInt(this.isRead);
        dest.writeLong(this.createdAt);
        // writeParcelable also records the ActionUrl's class name so that it can be rebuilt, and a
        // null url is written as null and reads back as null.
        dest.writeParcelable(this.url, flags);
    }

    protected Message(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.module = in.readInt();
        this.isRead = in.readInt();
        this.createdAt = in.readLong();
        // The class loader of ActionUrl is passed so that the nested object's class can be found
        // when it is read back.
        this.url = in.readParcelable(ActionUrl.class.getClassLoader());
    }

    /**
     * Android finds this CREATOR by name to rebuild messages, including arrays of them through
     * newArray.
     */
    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel source) {
            return new Message(source);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };
}
