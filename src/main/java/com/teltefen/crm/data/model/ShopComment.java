/*
 * Models a shop comment that Gson maps from JSON, with further ShopComment objects under the key
 * list, so comments can nest to any depth the data has. As a Parcelable it writes its eight scalar
 * fields and then the nested list, and the Parcel constructor reads them back in the same order.
 * Each nested element is rebuilt through ShopComment's CREATOR again, recursing down the tree.
 */
package com.teltefen.crm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ShopComment implements Parcelable {

    @SerializedName("avatarPath")
    private String avatarPath;

    @SerializedName("commentContent")
    private String commentContent;

    @SerializedName("commentContentImgPath")
    private String commentContentImgPath;

    @SerializedName("commentatorID")
    private String commentatorId;

    @SerializedName("commentatorName")
    private String commentatorName;

    @SerializedName("createTime")
    private long createTime;

    @SerializedName("id")
    private String id;

    @SerializedName("shopID")
    private String shopId;

    /**
     * Null after Gson when the list key is missing, because the no-argument constructor does not
     * create it. After unparcelling it is always a list, since the Parcel constructor creates one
     * first.
     */
    @SerializedName("list")
    private List<ShopComment> comments;

    public ShopComment() {
    }

    protected ShopComment(Parcel in) {
        avatarPath = in.readString();
        commentContent = in.readString();
        commentContentImgPath = in.readString();
        commentatorId = in.readString();
        commentatorName = in.readString();
        createTime = in.readLong();
        id = in.readString();
        shopId = in.readString();
        // readList fills an existing list instead of returning one, so the list must exist before
        // the call. The class loader lets Parcel find ShopComment's CREATOR for each nested item.
        comments = new ArrayList<>();
        in.readList(comments, ShopComment.class.getClassLoader());
    }

    public static final Creator<ShopComment> CREATOR = new Creator<ShopComment>() {
        @Override
        public ShopComment createFromParcel(Parcel in) {
            return new ShopComment(in);
        }

        @Override
        public ShopComment[] newArray(int size) {
            return new ShopComment[size];
        }
    };

    public List<ShopComment> getComments() {
        return comments;
    }

    public void setAvatarPath(String avatarPath) {
        this.avatarPath = avatarPath;
    }

    public void setComments(List<ShopComment> comments) {
        this.comments = comments;
    }

    public String getAvatarPath() {
        return avatarPath;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentatorName(String commentatorName) {
        this.commentatorName = commentatorName;
    }

    public String getCommentContentImgPath() {
        return commentContentImgPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCommentatorName() {
        return commentatorName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(avatarPath);
        dest.writeString(commentContent);
        dest.writeString(commentContentImgPath);
        dest.writeString(commentatorId);
        dest.writeString(commentatorName);
        dest.writeLong(createTime);
        dest.writeString(id);
        dest.writeString(shopId);
        // writeList tags each element with its type, so the constructor needs readList with a
        // class loader rather than a typed reader.
        dest.writeList(comments);
    }
}
