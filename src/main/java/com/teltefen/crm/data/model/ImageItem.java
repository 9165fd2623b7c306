package com.teltefen.crm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One image: the result of /upload, or one entry of a comma-joined image string. The callers name
 * the one value url, path or imagePath alike (they set it under one name and read it under
 * another), so all three name the same field. An empty value marks the "add" placeholder.
 */
public class ImageItem implements Parcelable {

    @SerializedName("url")
    private String url;

    public ImageItem() {
    }

    protected ImageItem(Parcel in) {
        url = in.readString();
    }

    public static final Creator<ImageItem> CREATOR = new Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(Parcel in) {
            return new ImageItem(in);
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return url;
    }

    public void setPath(String path) {
        this.url = path;
    }

    public String getImagePath() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }
}
