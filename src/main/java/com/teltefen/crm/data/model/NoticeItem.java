/*
 * Holds one notice with its content, a numeric content type, creator, timestamp, read flag and
 * detail text; Gson reads it from JSON and it is passed between Android components as a Parcel.
 * setRead is the only setter, so the read flag is the one value code can change after parsing.
 */
package com.teltefen.crm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NoticeItem implements Parcelable {
    @SerializedName(value = "content")
    private String content;
    @SerializedName(value = "contentType")
    private int contentType;
    @SerializedName(value = "createID")
    private String createId;
    @SerializedName(value = "createTime")
    private long createTime;
    @SerializedName(value = "id")
    private String id;
    /**
     * Mapped from the JSON key "isRead"; if the key is missing, it stays false.
     */
    @SerializedName(value = "isRead")
    private boolean read;
    @SerializedName(value = "contentDetail")
    private String contentDetail;

    public NoticeItem() {
    }

    /**
     * contentType, createTime and read travel as boxed values through writeValue and readValue and
     * are unboxed here. Because writeToParcel always boxes the primitives, none of these reads
     * returns null.
     */
    protected NoticeItem(Parcel in) {
        content = in.readString();
        contentType = (Integer) in.readValue(Integer.class.getClassLoader());
        createId = in.readString();
        createTime = (Long) in.readValue(Long.class.getClassLoader());
        id = in.readString();
        read = (Boolean) in.readValue(Boolean.class.getClassLoader());
        contentDetail = in.readString();
    }

    public static final Creator<NoticeItem> CREATOR = new Creator<NoticeItem>() {
        @Override
        public NoticeItem createFromParcel(Parcel in) {
            return new NoticeItem(in);
        }

        @Override
        public NoticeItem[] newArray(int size) {
            return new NoticeItem[size];
        }
    };

    public String getContent() {
        return content;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public int getContentType() {
        return contentType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isRead() {
        return read;
    }

    public String getContentDetail() {
        return contentDetail;
    }

    /**
     * Each writeValue call puts a type tag before its value, matching the readValue calls in the
     * Parcel constructor; the order must stay identical on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeValue(contentType);
        dest.writeString(createId);
        dest.writeValue(createTime);
        dest.writeString(id);
        dest.writeValue(read);
        dest.writeString(contentDetail);
    }
}
