/*
 * Holds one agent content entry as fields that Gson maps to and from JSON by the SerializedName
 * keys, and that can pass between Android components as a Parcel. Callers build it with the
 * no-argument constructor and the setters. CREATOR rebuilds it from a Parcel by reading the five
 * strings in the same order that writeToParcel wrote them.
 */
package com.teltefen.crm.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AgentContent implements Parcelable {
    public static final Creator<AgentContent> CREATOR = new Creator<AgentContent>() {
        @Override
        public AgentContent createFromParcel(Parcel in) {
            return new AgentContent(in);
        }

        @Override
        public AgentContent[] newArray(int size) {
            return new AgentContent[size];
        }
    };
    @SerializedName("agentID")
    private String agentID;
    @SerializedName("content")
    private String content;
    @SerializedName("contentImgPath")
    private String contentImgPath;
    @SerializedName("parentID")
    private String parentID;
    @SerializedName("contentType")
    private String contentType;

    public AgentContent() {
    }

    /**
     * Reads agentID, content, contentImgPath, parentID and contentType in exactly writeToParcel's
     * order. A Parcel stores no field names, so swapping two reads would quietly put one string
     * into the other field.
     */
    protected AgentContent(Parcel in) {
        agentID = in.readString();
        content = in.readString();
        contentImgPath = in.readString();
        parentID = in.readString();
        contentType = in.readString();
    }

    public void setAgentID(String agentID) {
        this.agentID = agentID;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentImgPath(String contentImgPath) {
        this.contentImgPath = contentImgPath;
    }

    public void setParentID(String parentID) {
        this.parentID = parentID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(agentID);
        dest.writeString(content);
        dest.writeString(contentImgPath);
        dest.writeString(parentID);
        dest.writeString(contentType);
    }
}
