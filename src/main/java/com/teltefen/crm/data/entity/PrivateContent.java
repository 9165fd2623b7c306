/*
 * Describes one private content item: its text, image path, type, id, parent link and private
 * status. Gson maps it to and from JSON, and it passes through Android Parcels. Its six string
 * fields are written and read in one fixed order, so the Parcel constructor and writeToParcel must
 * stay in lockstep.
 */
package com.teltefen.crm.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PrivateContent implements Parcelable {
    public static final Creator<PrivateContent> CREATOR = new Creator<PrivateContent>() {
        @Override
        public PrivateContent createFromParcel(Parcel in) {
            return new PrivateContent(in);
        }

        @Override
        public PrivateContent[] newArray(int size) {
            return new PrivateContent[size];
        }
    };
    @SerializedName("content")
    private String content;
    @SerializedName("contentImgPath")
    private String contentImgPath;
    @SerializedName("contentType")
    private String contentType;
    /**
     * No setter is declared for id. In the shown code it gets a value only from Gson
     * deserialization or from a Parcel, so an instance built by hand keeps it null.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("parentID")
    private String parentID;
    @SerializedName("privateStatus")
    private String privateStatus;

    public PrivateContent() {
    }

    /**
     * Field order here is content, contentImgPath, contentType, id, parentID, privateStatus, which
     * matches writeToParcel one to one.
     */
    protected PrivateContent(Parcel in) {
        content = in.readString();
        contentImgPath = in.readString();
        contentType = in.readString();
        id = in.readString();
        parentID = in.readString();
        privateStatus = in.readString();
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentImgPath(String contentImgPath) {
        this.contentImgPath = contentImgPath;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setParentID(String parentID) {
        this.parentID = parentID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setPrivateStatus(String privateStatus) {
        this.privateStatus = privateStatus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(contentImgPath);
        dest.writeString(contentType);
        dest.writeString(id);
        dest.writeString(parentID);
        dest.writeString(privateStatus);
    }
}
