/*
 * Wraps a single avatar path so Gson can map it under the key avatarPath and so it can pass
 * through an Android Parcel, where the one string is written and read back unchanged.
 */
package com.teltefen.crm.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AvatarInfo implements Parcelable {
    public static final Creator<AvatarInfo> CREATOR = new Creator<AvatarInfo>() {
        @Override
        public AvatarInfo createFromParcel(Parcel in) {
            return new AvatarInfo(in);
        }

        @Override
        public AvatarInfo[] newArray(int size) {
            return new AvatarInfo[size];
        }
    };
    @SerializedName("avatarPath")
    private String avatarPath;

    public AvatarInfo() {
    }

    /**
     * Reads the single string that writeToParcel writes. A null path comes back as null, because
     * Parcel strings can carry null.
     */
    protected AvatarInfo(Parcel in) {
        avatarPath = in.readString();
    }

    public void setAvatarPath(String avatarPath) {
        this.avatarPath = avatarPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(avatarPath);
    }
}
