/*
 * Holds one reply to a work log: the replier's id, name and avatar, the reply text, the id of the
 * log it answers, and its creation time. Gson fills it from JSON, and code can also set the reply
 * text and log id afterwards. The Parcel constructor and writeToParcel carry the seven fields in
 * one fixed order.
 */
package com.teltefen.crm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WorkLogReply implements Parcelable {
    @SerializedName(value = "createAvatar")
    private String createAvatar;
    @SerializedName(value = "createID")
    private String createId;
    @SerializedName(value = "createName")
    private String createName;
    /**
     * Read from JSON as a number, but parceled as a boxed Long rather than with writeLong.
     */
    @SerializedName(value = "createTime")
    private long createTime;
    @SerializedName(value = "id")
    private String id;
    @SerializedName(value = "replyContent")
    private String replyContent;
    @SerializedName(value = "workLogID")
    private String workLogId;

    public WorkLogReply() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. The createTime slot holds a type tag
     * plus the value, so switching only this side to readLong would misread replyContent and every
     * later field.
     */
    protected WorkLogReply(Parcel in) {
        createAvatar = in.readString();
        createId = in.readString();
        createName = in.readString();
        createTime = (Long) in.readValue(Long.class.getClassLoader());
        id = in.readString();
        replyContent = in.readString();
        workLogId = in.readString();
    }

    public static final Creator<WorkLogReply> CREATOR = new Creator<WorkLogReply>() {
        @Override
        public WorkLogReply createFromParcel(Parcel in) {
            return new WorkLogReply(in);
        }

        @Override
        public WorkLogReply[] newArray(int size) {
            return new WorkLogReply[size];
        }
    };

    public String getCreateAvatar() {
        return createAvatar;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getCreateName() {
        return createName;
    }

    public void setWorkLogId(String workLogId) {
        this.workLogId = workLogId;
    }

    public String getWorkLogId() {
        return workLogId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getReplyContent() {
        return replyContent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must stay in step with the Parcel constructor. writeValue boxes the primitive createTime, so
     * the read side never unboxes a null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(createAvatar);
        dest.writeString(createId);
        dest.writeString(createName);
        dest.writeValue(createTime);
        dest.writeString(id);
        dest.writeString(replyContent);
        dest.writeString(workLogId);
    }
}
