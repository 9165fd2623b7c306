/*
 * Holds one bulletin as read from JSON through its SerializedName keys, and carries it between
 * Android components as a Parcelable. The Parcel constructor and writeToParcel move the four
 * fields in one shared order. CREATOR is what Android uses to rebuild a Bulletin from a Parcel.
 */
package com.teltefen.crm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A bulletin (notice) from /notices. The list is searched by "noticeName", the title. imgPath holds
 * the image URLs joined by commas.
 */
public class Bulletin implements Parcelable {

    @SerializedName("noticeName")
    private String title;

    @SerializedName("noticeContent")
    private String content;

    @SerializedName("imgPath")
    private String images;

    /**
     * Read as a long; getCreateTime and getTime both return this one value.
     */
    @SerializedName("createTime")
    private long createTime;

    public Bulletin() {
    }

    /**
     * Must read title, content, images and createTime in the exact order writeToParcel writes
     * them; a mismatch shifts every value after it.
     */
    protected Bulletin(Parcel in) {
        title = in.readString();
        content = in.readString();
        images = in.readString();
        createTime = in.readLong();
    }

    public static final Creator<Bulletin> CREATOR = new Creator<Bulletin>() {
        @Override
        public Bulletin createFromParcel(Parcel in) {
            return new Bulletin(in);
        }

        @Override
        public Bulletin[] newArray(int size) {
            return new Bulletin[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImages() {
        return images;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * The home slider's name for the creation time.
     */
    public long getTime() {
        return createTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field has to be written here and read at the same position in the Parcel
        // constructor.
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(images);
        dest.writeLong(createTime);
    }
}
