/*
 * Holds one help entry with title, content and comma-joined image URLs from JSON, and passes it
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor move the
 * three strings in the same order, and CREATOR rebuilds instances from a Parcel.
 */
package com.teltefen.crm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A help entry from /helps. The list is searched by "helpName", the title. imgPath holds the image
 * URLs joined by commas.
 */
public class Help implements Parcelable {

    @SerializedName("helpName")
    private String title;

    @SerializedName("helpContent")
    private String content;

    @SerializedName("imgPath")
    private String images;

    public Help() {
    }

    /**
     * Reads in the order writeToParcel writes: title, content, images.
     */
    protected Help(Parcel in) {
        title = in.readString();
        content = in.readString();
        images = in.readString();
    }

    public static final Creator<Help> CREATOR = new Creator<Help>() {
        @Override
        public Help createFromParcel(Parcel in) {
            return new Help(in);
        }

        @Override
        public Help[] newArray(int size) {
            return new Help[size];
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any new field has to be added here and in the Parcel constructor at matching positions.
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(images);
    }
}
