/*
 * Holds arrival and departure data for a shop visit, mapped by Gson. For both arrival and
 * departure it keeps a latitude, a longitude, a position text and a time, all as strings, plus a
 * visited flag. The Parcel constructor and writeToParcel share one order: the four arrive strings,
 * the four leave strings, then visited as a byte, which differs from the declaration order.
 */
package com.teltefen.crm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ShopVisitSignIn implements Parcelable {

    @SerializedName("arriveLat")
    private String arriveLat;

    @SerializedName("arriveLng")
    private String arriveLng;

    @SerializedName("arrivePosition")
    private String arrivePosition;

    /**
     * A string, like leaveTime, so no time conversion happens in this class.
     */
    @SerializedName("arriveTime")
    private String arriveTime;

    /**
     * The field is named visited but the JSON key is isVisited; Gson goes by the annotation.
     */
    @SerializedName("isVisited")
    private boolean visited;

    @SerializedName("leaveLat")
    private String leaveLat;

    @SerializedName("leaveLng")
    private String leaveLng;

    @SerializedName("leavePosition")
    private String leavePosition;

    @SerializedName("leaveTime")
    private String leaveTime;

    /**
     * Leaves every string null and visited false until Gson or the setters fill them.
     */
    public ShopVisitSignIn() {
    }

    /**
     * Reads visited last as a byte, and any non-zero value means true. This matches the final
     * writeByte in writeToParcel.
     */
    protected ShopVisitSignIn(Parcel in) {
        arriveLat = in.readString();
        arriveLng = in.readString();
        arrivePosition = in.readString();
        arriveTime = in.readString();
        leaveLat = in.readString();
        leaveLng = in.readString();
        leavePosition = in.readString();
        leaveTime = in.readString();
        visited = in.readByte() != 0;
    }

    public static final Creator<ShopVisitSignIn> CREATOR = new Creator<ShopVisitSignIn>() {
        @Override
        public ShopVisitSignIn createFromParcel(Parcel in) {
            return new ShopVisitSignIn(in);
        }

        @Override
        public ShopVisitSignIn[] newArray(int size) {
            return new ShopVisitSignIn[size];
        }
    };

    public String getArrivePosition() {
        return arrivePosition;
    }

    public void setArriveLat(String arriveLat) {
        this.arriveLat = arriveLat;
    }

    public void setVisited(boolean visited) {
        this.visited = visited;
    }

    public String getArriveTime() {
        return arriveTime;
    }

    public void setArriveLng(String arriveLng) {
        this.arriveLng = arriveLng;
    }

    public String getLeavePosition() {
        return leavePosition;
    }

    public void setArrivePosition(String arrivePosition) {
        this.arrivePosition = arrivePosition;
    }

    public String getLeaveTime() {
        return leaveTime;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public void setLeaveLat(String leaveLat) {
        this.leaveLat = leaveLat;
    }

    public boolean isVisited() {
        return visited;
    }

    public void setLeaveLng(String leaveLng) {
        this.leaveLng = leaveLng;
    }

    public void setLeavePosition(String leavePosition) {
        this.leavePosition = leavePosition;
    }

    public void setLeaveTime(String leaveTime) {
        this.leaveTime = leaveTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(arriveLat);
        dest.writeString(arriveLng);
        dest.writeString(arrivePosition);
        dest.writeString(arriveTime);
        dest.writeString(leaveLat);
        dest.writeString(leaveLng);
        dest.writeString(leavePosition);
        dest.writeString(leaveTime);
        // Writes visited as 1 or 0. It must stay the last value written, because the constructor
        // reads it last.
        dest.writeByte((byte) (visited ? 1 : 0));
    }
}
