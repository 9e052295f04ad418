/*
 * Holds one library material as fastjson parses it and passes it between screens as a Parcelable.
 * The server fields map one-to-one from their keys. lineCount and videoPath are skipped by JSON
 * but parcelled, so they survive being handed to another screen, while a freshly parsed material
 * starts with lineCount 0 and videoPath null.
 */
package com.synovia.crm.app.message.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

/**
 * A library material: copy text plus images (type 1) or a video (type 2) given by urls.
 * lineCount and videoPath are kept on the device only: the copy text's fold state
 * (0 unknown, 1 short, 2 folded) and the path a saved video was written to.
 */
public class Material implements Parcelable {

    @JSONField(name = "id")
    private String id;
    @JSONField(name = "title")
    private String title;
    @JSONField(name = "content")
    private String content;
    @JSONField(name = "type")
    private int type;
    @JSONField(name = "urls")
    private ArrayList<String> urls;
    /**
     * Every parsed material starts at 0 here, so fold state has to be worked out again after each
     * reload.
     */
    @JSONField(serialize = false, deserialize = false)
    private int lineCount;
    @JSONField(serialize = false, deserialize = false)
    private String videoPath;

    public Material() {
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ArrayList<String> getUrls() {
        return urls;
    }

    public void setUrls(ArrayList<String> urls) {
        this.urls = urls;
    }

    public int getLineCount() {
        return lineCount;
    }

    public void setLineCount(int lineCount) {
        this.lineCount = lineCount;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    /**
     * Reads the five server fields first and then the two local ones, in the same order that
     * writeToParcel writes them.
     */
    protected Material(Parcel in) {
        id = in.readString();
        title = in.readString();
        content = in.readString();
        type = in.readInt();
        // urls comes back null if a null list was written, and as an empty list if an empty one
        // was.
        urls = in.createStringArrayList();
        lineCount = in.readInt();
        videoPath = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeInt(type);
        dest.writeStringList(urls);
        dest.writeInt(lineCount);
        dest.writeString(videoPath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Material> CREATOR = new Creator<Material>() {
        @Override
        public Material createFromParcel(Parcel in) {
            return new Material(in);
        }

        @Override
        public Material[] newArray(int size) {
            return new Material[size];
        }
    };
}
