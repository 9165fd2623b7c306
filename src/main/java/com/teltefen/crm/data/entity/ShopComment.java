/*
 * Models a comment on a shop as Gson-mapped fields: the comment text, an image path, the shop id
 * and a parent id. It is also a Parcelable for passing between Android components. Callers fill it
 * through the setters, and the four strings travel through a Parcel in one fixed order.
 */
package com.teltefen.crm.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ShopComment implements Parcelable {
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
    @SerializedName("commentContentImgPath")
    private String commentContentImgPath;
    /**
     * The JSON key is spelled partentID, exactly like the field, so Gson reads and writes only
     * that key. Renaming the annotation value would change the wire format.
     */
    @SerializedName("partentID")
    private String partentID;
    @SerializedName("shopID")
    private String shopID;
    @SerializedName("commentContent")
    private String commentContent;

    public ShopComment() {
    }

    /**
     * Reads the strings in writeToParcel's order, with the image path first and the comment text
     * last.
     */
    protected ShopComment(Parcel in) {
        commentContentImgPath = in.readString();
        partentID = in.readString();
        shopID = in.readString();
        commentContent = in.readString();
    }

    public void setCommentContentImgPath(String commentContentImgPath) {
        this.commentContentImgPath = commentContentImgPath;
    }

    public void setPartentID(String partentID) {
        this.partentID = partentID;
    }

    public void setShopID(String shopID) {
        this.shopID = shopID;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(commentContentImgPath);
        dest.writeString(partentID);
        dest.writeString(shopID);
        dest.writeString(commentContent);
    }
}
