/*
 * Holds one work log entry: its creator, creation time, log date and type, content, work plan,
 * image and attachment paths, receivers, a note and two flags. Gson reads it from JSON, and it is
 * passed between Android components as a Parcel. The receivers arrive as two plain strings,
 * "receiverIDs" and "receiverJSON". The Parcel constructor and writeToParcel move all sixteen
 * fields in one fixed order, and setLogDate is the only setter.
 */
package com.teltefen.crm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WorkLog implements Parcelable {
    @SerializedName(value = "createAvatar")
    private String createAvatar;
    @SerializedName(value = "createID")
    private String createId;
    @SerializedName(value = "createName")
    private String createName;
    @SerializedName(value = "createTime")
    private long createTime;
    @SerializedName(value = "id")
    private String id;
    @SerializedName(value = "imgPath")
    private String imgPath;
    @SerializedName(value = "logContent")
    private String logContent;
    /**
     * logDate is a string kept separately from the numeric createTime; setLogDate can replace it
     * after parsing.
     */
    @SerializedName(value = "logDate")
    private String logDate;
    @SerializedName(value = "logType")
    private String logType;
    @SerializedName(value = "receiverIDs")
    private String receiverIds;
    /**
     * Kept as a single string; nothing in this class parses it.
     */
    @SerializedName(value = "receiverJSON")
    private String receiverJson;
    @SerializedName(value = "workPlan")
    private String workPlan;
    @SerializedName(value = "isRead")
    private boolean read;
    @SerializedName(value = "note")
    private String note;
    /**
     * Mapped from "isNotice"; like read, it is false when the key is absent, and it has no setter.
     */
    @SerializedName(value = "isNotice")
    private boolean notice;
    @SerializedName(value = "attachmentPath")
    private String attachmentPath;

    public WorkLog() {
    }

    /**
     * Reads the sixteen fields in write order. createTime uses readLong and the two booleans use
     * single bytes, so these must match writeLong and writeByte in writeToParcel exactly.
     */
    protected WorkLog(Parcel in) {
        createAvatar = in.readString();
        createId = in.readString();
        createName = in.readString();
        createTime = in.readLong();
        id = in.readString();
        imgPath = in.readString();
        logContent = in.readString();
        logDate = in.readString();
        logType = in.readString();
        receiverIds = in.readString();
        receiverJson = in.readString();
        workPlan = in.readString();
        // A nonzero byte means true; writeToParcel writes 1 or 0.
        read = in.readByte() != 0;
        note = in.readString();
        notice = in.readByte() != 0;
        attachmentPath = in.readString();
    }

    public static final Creator<WorkLog> CREATOR = new Creator<WorkLog>() {
        @Override
        public WorkLog createFromParcel(Parcel in) {
            return new WorkLog(in);
        }

        @Override
        public WorkLog[] newArray(int size) {
            return new WorkLog[size];
        }
    };

    public String getCreateAvatar() {
        return createAvatar;
    }

    public void setLogDate(String logDate) {
        this.logDate = logDate;
    }

    public String getCreateName() {
        return createName;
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

    public String getImgPath() {
        return imgPath;
    }

    public String getLogContent() {
        return logContent;
    }

    public String getLogDate() {
        return logDate;
    }

    public String getLogType() {
        return logType;
    }

    public String getWorkPlan() {
        return workPlan;
    }

    public boolean isRead() {
        return read;
    }

    public String getNote() {
        return note;
    }

    public String getAttachmentPath() {
        return attachmentPath;
    }

    /**
     * Mirrors the Parcel constructor; adding a field here without the same change there shifts
     * every later read by one slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(createAvatar);
        dest.writeString(createId);
        dest.writeString(createName);
        dest.writeLong(createTime);
        dest.writeString(id);
        dest.writeString(imgPath);
        dest.writeString(logContent);
        dest.writeString(logDate);
        dest.writeString(logType);
        dest.writeString(receiverIds);
        dest.writeString(receiverJson);
        dest.writeString(workPlan);
        dest.writeByte((byte) (read ? 1 : 0));
        dest.writeString(note);
        dest.writeByte((byte) (notice ? 1 : 0));
        dest.writeString(attachmentPath);
    }
}
