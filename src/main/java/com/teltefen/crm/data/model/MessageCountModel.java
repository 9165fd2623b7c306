/*
 * Holds one count entry that Gson fills from the JSON keys content, contentType, id and num, and
 * that can be passed between Android components as a Parcelable. The Parcel constructor reads the
 * four fields in the same order and with the same types that writeToParcel writes them, so the two
 * must always change together.
 */
package com.teltefen.crm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MessageCountModel implements Parcelable {

    @SerializedName("content")
    private String content;

    @SerializedName("contentType")
    private int contentType;

    @SerializedName("id")
    private String id;

    @SerializedName("num")
    private int num;

    public MessageCountModel() {
    }

    /**
     * Reads the values in writeToParcel's order: string, int, string, int. Parcel values carry no
     * names, so a reordering would put values into the wrong fields or misread the int slots.
     */
    protected MessageCountModel(Parcel in) {
        content = in.readString();
        contentType = in.readInt();
        id = in.readString();
        num = in.readInt();
    }

    public static final Creator<MessageCountModel> CREATOR = new Creator<MessageCountModel>() {
        @Override
        public MessageCountModel createFromParcel(Parcel in) {
            return new MessageCountModel(in);
        }

        @Override
        public MessageCountModel[] newArray(int size) {
            return new MessageCountModel[size];
        }
    };

    public int getContentType() {
        return contentType;
    }

    public int getNum() {
        return num;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeInt(contentType);
        dest.writeString(id);
        dest.writeInt(num);
    }
}
