/*
 * Represents a post with text, an image path, a content type, a creation time, author info and a
 * nested list of further posts, loaded from JSON by Gson and sent through Android Parcels. The
 * nested list reuses this class's own CREATOR, so a post and its children are written and read
 * recursively in one pass. Content, list and userInfo have setters, so callers can change them
 * after parsing.
 */
package com.teltefen.crm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Post implements Parcelable {
    @SerializedName("id")
    private String postId;
    @SerializedName("contentImgPath")
    private String contentImgPath;
    @SerializedName("content")
    private String content;
    @SerializedName("createTime")
    private long createTime;
    @SerializedName("agentID")
    private String agentId;
    /**
     * Children are Post objects too, so the structure is a tree whose depth is set only by the
     * data.
     */
    @SerializedName("list")
    private List<Post> list;
    @SerializedName("contentType")
    private String contentType;
    @SerializedName("userInfo")
    private UserInfo userInfo;

    protected Post(Parcel in) {
        postId = in.readString();
        agentId = in.readString();
        content = in.readString();
        contentImgPath = in.readString();
        contentType = in.readString();
        createTime = in.readLong();
        // createTypedArrayList returns null when writeTypedList was given a null list, so a post
        // without children keeps list as null after unparceling.
        list = in.createTypedArrayList(CREATOR);
        // The UserInfo class loader lets readParcelable find that class's CREATOR. A null userInfo
        // written by writeParcelable comes back as null.
        userInfo = in.readParcelable(UserInfo.class.getClassLoader());
    }

    public Post() {

    }

    public static final Creator<Post> CREATOR = new Creator<Post>() {
        public Post createPost(Parcel in) {
            return new Post(in);
        }

        public Post[] newPostArray(int size) {
            return new Post[size];
        }

        @Override
        public Post createFromParcel(Parcel in) {
            return createPost(in);
        }

        @Override
        public Post[] newArray(int size) {
            return newPostArray(size);
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(postId);
        dest.writeString(agentId);
        dest.writeString(content);
        dest.writeString(contentImgPath);
        dest.writeString(contentType);
        dest.writeLong(createTime);
        dest.writeTypedList(list);
        dest.writeParcelable(userInfo, flags);
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getContentImgPath() {
        return contentImgPath;
    }

    public String getContent() {
        return content;
    }

    public String getPostId() {
        return postId;
    }

    public List<Post> getList() {
        return list;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setList(List<Post> list) {
        this.list = list;
    }
}
