/*
 * Represents a feed post as a tree: each item holds its creator details, content, timestamp, a
 * parentId and a list of child FeedItems under the JSON key "list". Gson fills it from JSON. The
 * Parcel constructor and writeToParcel carry the same fourteen fields in one fixed order, so the
 * whole tree, children included, can be passed between Android components. Setters exist only for
 * content, children and createName, so the other fields change only through deserialization.
 */
package com.teltefen.crm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedItem implements Parcelable {
    @SerializedName(value = "agentID")
    private String agentId;
    @SerializedName(value = "content")
    private String content;
    @SerializedName(value = "contentImgPath")
    private String contentImgPath;
    @SerializedName(value = "contentType")
    private String contentType;
    @SerializedName(value = "createAvatar")
    private String createAvatar;
    @SerializedName(value = "createID")
    private String createId;
    @SerializedName(value = "createName")
    private String createName;
    @SerializedName(value = "createRole")
    private String createRole;
    @SerializedName(value = "createTime")
    private long createTime;
    @SerializedName(value = "departmentID")
    private String departmentId;
    @SerializedName(value = "parentID")
    private String parentId;
    @SerializedName(value = "privateStatus")
    private String privateStatus;
    /**
     * Children use this same class, so the structure can nest to any depth; a missing "list" key
     * leaves this null.
     */
    @SerializedName(value = "list")
    private List<FeedItem> children;
    @SerializedName(value = "id")
    private String id;

    public FeedItem() {
    }

    protected FeedItem(Parcel in) {
        agentId = in.readString();
        content = in.readString();
        contentImgPath = in.readString();
        contentType = in.readString();
        createAvatar = in.readString();
        createId = in.readString();
        createName = in.readString();
        createRole = in.readString();
        // createTime is written with writeValue, which stores a type tag before the number, so it
        // must be read with readValue and unboxed. Switching only one side to writeLong or
        // readLong would misread every field after it.
        createTime = (Long) in.readValue(Long.class.getClassLoader());
        departmentId = in.readString();
        parentId = in.readString();
        privateStatus = in.readString();
        // Rebuilds the children recursively through FeedItem.CREATOR. A null list written by
        // writeTypedList comes back null, not empty.
        children = in.createTypedArrayList(FeedItem.CREATOR);
        id = in.readString();
    }

    public static final Creator<FeedItem> CREATOR = new Creator<FeedItem>() {
        @Override
        public FeedItem createFromParcel(Parcel in) {
            return new FeedItem(in);
        }

        @Override
        public FeedItem[] newArray(int size) {
            return new FeedItem[size];
        }
    };

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list also show
     * up in this item.
     */
    public void setChildren(List<FeedItem> children) {
        this.children = children;
    }

    public String getContentImgPath() {
        return contentImgPath;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getContentType() {
        return contentType;
    }

    public String getCreateAvatar() {
        return createAvatar;
    }

    public String getCreateId() {
        return createId;
    }

    public String getCreateName() {
        return createName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getParentId() {
        return parentId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<FeedItem> getChildren() {
        return children;
    }

    public String getId() {
        return id;
    }

    /**
     * Must mirror the Parcel constructor field by field. The recursive writeTypedList writes each
     * child with this same method, so a deep tree makes the Parcel grow with every level.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(agentId);
        dest.writeString(content);
        dest.writeString(contentImgPath);
        dest.writeString(contentType);
        dest.writeString(createAvatar);
        dest.writeString(createId);
        dest.writeString(createName);
        dest.writeString(createRole);
        dest.writeValue(createTime);
        dest.writeString(departmentId);
        dest.writeString(parentId);
        dest.writeString(privateStatus);
        dest.writeTypedList(children);
        dest.writeString(id);
    }
}
