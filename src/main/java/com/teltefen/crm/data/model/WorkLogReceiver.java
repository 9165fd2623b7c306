/*
 * Records one receiver of a work log: which log it belongs to, who sent it, who receives it (with
 * name and avatar), whether it has been read, and when. Gson reads it from JSON, and it is carried
 * in a Parcel. Only the receiver's id, name and avatar have getters.
 */
package com.teltefen.crm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WorkLogReceiver implements Parcelable {
    @SerializedName(value = "id")
    private String id;
    @SerializedName(value = "workLogID")
    private String workLogId;
    @SerializedName(value = "senderID")
    private String senderId;
    @SerializedName(value = "receiverID")
    private String receiverId;
    @SerializedName(value = "receiverName")
    private String receiverName;
    @SerializedName(value = "receiverAvatar")
    private String receiverAvatar;
    /**
     * A boxed Boolean, so it can be null when the JSON has no "isRead" key, unlike the primitive
     * read flags in WorkLog and NoticeItem.
     */
    @SerializedName(value = "isRead")
    private Boolean read;
    @SerializedName(value = "createTime")
    private long createTime;

    public WorkLogReceiver() {
    }

    protected WorkLogReceiver(Parcel in) {
        id = in.readString();
        workLogId = in.readString();
        senderId = in.readString();
        receiverId = in.readString();
        receiverName = in.readString();
        receiverAvatar = in.readString();
        // writeValue and readValue keep a null read flag as null. createTime is boxed on write, so
        // its cast and unboxing here always get a number.
        read = (Boolean) in.readValue(Boolean.class.getClassLoader());
        createTime = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Creator<WorkLogReceiver> CREATOR = new Creator<WorkLogReceiver>() {
        @Override
        public WorkLogReceiver createFromParcel(Parcel in) {
            return new WorkLogReceiver(in);
        }

        @Override
        public WorkLogReceiver[] newArray(int size) {
            return new WorkLogReceiver[size];
        }
    };

    public String getReceiverId() {
        return receiverId;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverAvatar() {
        return receiverAvatar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the same order the Parcel constructor reads: six strings, then read and createTime
     * as tagged values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(workLogId);
        dest.writeString(senderId);
        dest.writeString(receiverId);
        dest.writeString(receiverName);
        dest.writeString(receiverAvatar);
        dest.writeValue(read);
        dest.writeValue(createTime);
    }
}
