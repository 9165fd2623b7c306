/*
 * Holds one shop visit reminder, with creator, shop, visitor name, visit time and reminder
 * settings. It is decoded by Gson or filled through its setters, and copied between Android
 * components as a Parcelable. The no-argument constructor starts both reminder flags at FALSE. The
 * Parcel constructor reads fields in the same order writeToParcel writes them.
 */
package com.teltefen.crm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VisitRemind implements Parcelable {
    @SerializedName("createID")
    private String createId;
    @SerializedName("createName")
    private String createName;
    @SerializedName("createTime")
    private long createTime;
    /**
     * remind and remindResult are boxed Booleans, so they can be null when set to null or decoded
     * from a JSON null. writeValue and readValue keep that null across a Parcel.
     */
    @SerializedName("isRemind")
    private Boolean remind;
    @SerializedName("remindResult")
    private Boolean remindResult;
    @SerializedName("remindTime")
    private long remindTime;
    @SerializedName("shopID")
    private String shopId;
    @SerializedName("shopName")
    private String shopName;
    @SerializedName("visitName")
    private String visitName;
    @SerializedName("visitTime")
    private long visitTime;

    public static final Creator<VisitRemind> CREATOR = new Creator<VisitRemind>() {
        @Override
        public VisitRemind createFromParcel(Parcel in) {
            return new VisitRemind(in);
        }

        @Override
        public VisitRemind[] newArray(int size) {
            return new VisitRemind[size];
        }
    };

    /**
     * Starting the flags at FALSE gives non-null flags to an instance built in code, and to one
     * decoded by Gson from JSON lacking the isRemind or remindResult keys. In both cases getRemind
     * returns FALSE rather than null.
     */
    public VisitRemind() {
        this.remind = Boolean.FALSE;
        this.remindResult = Boolean.FALSE;
    }

    protected VisitRemind(Parcel in) {
        createId = in.readString();
        createName = in.readString();
        createTime = in.readLong();
        remind = (Boolean) in.readValue(Boolean.class.getClassLoader());
        remindResult = (Boolean) in.readValue(Boolean.class.getClassLoader());
        remindTime = in.readLong();
        shopId = in.readString();
        shopName = in.readString();
        visitName = in.readString();
        visitTime = in.readLong();
    }

    public String getCreateId() {
        return createId;
    }

    public String getCreateName() {
        return createName;
    }

    /**
     * These setters return void, unlike UserInfo's chained setters, so each value is assigned in
     * its own statement.
     */
    public void setRemindTime(long remindTime) {
        this.remindTime = remindTime;
    }

    public void setRemind(Boolean remind) {
        this.remind = remind;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setVisitTime(long visitTime) {
        this.visitTime = visitTime;
    }

    public Boolean getRemind() {
        return remind;
    }

    public void setVisitName(String visitName) {
        this.visitName = visitName;
    }

    public long getRemindTime() {
        return remindTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getVisitName() {
        return visitName;
    }

    public long getVisitTime() {
        return visitTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The slot order is the contract with the Parcel constructor: two strings, a long, the two
        // tagged Booleans, a long, three strings and a final long.
        dest.writeString(createId);
        dest.writeString(createName);
        dest.writeLong(createTime);
        dest.writeValue(remind);
        dest.writeValue(remindResult);
        dest.writeLong(remindTime);
        dest.writeString(shopId);
        dest.writeString(shopName);
        dest.writeString(visitName);
        dest.writeLong(visitTime);
    }
}
