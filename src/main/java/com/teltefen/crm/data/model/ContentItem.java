/*
 * Pairs a content string with a type string, filled by Gson from the "content" and "type" keys and
 * parceled so it can be passed between Android components.
 */
package com.teltefen.crm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ContentItem implements Parcelable {
    @SerializedName(value = "content")
    private String content;
    @SerializedName(value = "type")
    private String type;

    public ContentItem() {
    }

    /**
     * Reads content, then type, which is the order writeToParcel writes them; reordering only one
     * side would swap the two values.
     */
    protected ContentItem(Parcel in) {
        content = in.readString();
        type = in.readString();
    }

    public static final Creator<ContentItem> CREATOR = new Creator<ContentItem>() {
        @Override
        public ContentItem createFromParcel(Parcel in) {
            return new ContentItem(in);
        }

        @Override
        public ContentItem[] newArray(int size) {
            return new ContentItem[size];
        }
    };

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(type);
    }
}
