/*
 * Describes one order: who placed, handled and audited it, its recipient and company, payment and
 * deal type, trade serial number and integer price. Gson maps it from JSON keys, and Android
 * components pass it as a Parcelable. The Parcel constructor and writeToParcel share one fixed
 * field order, mostly alphabetical by field name rather than declaration order, so adding or
 * moving a field means editing both at the same position. Only a few fields have getters, so the
 * rest are reachable only through Gson and the parcel.
 */
package com.teltefen.crm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Order implements Parcelable {

    @SerializedName("id")
    private String orderId;
    @SerializedName("auditId")
    private String auditId;
    @SerializedName("picture")
    private String picture;
    @SerializedName("recipient")
    private String recipient;
    @SerializedName("phoneNO")
    private String phoneNumber;
    @SerializedName("companyName")
    private String companyName;
    @SerializedName("operatorId")
    private String operatorId;
    @SerializedName("operatorNote")
    private String operatorNote;
    @SerializedName("createdAt")
    private long createdAt;
    @SerializedName("auditTime")
    private long auditTime;
    @SerializedName("payType")
    private String payType;
    @SerializedName("agentID")
    private String agentId;
    @SerializedName("tradesn")
    private String tradeSn;
    @SerializedName("dealType")
    private String dealType;
    @SerializedName("operatorName")
    private String operatorName;
    @SerializedName("auditName")
    private String auditName;
    @SerializedName("agentName")
    private String agentName;
    /**
     * Price is an int, so Gson accepts only whole numbers for this key, and a fractional JSON
     * value such as 12.5 makes parsing throw rather than truncate.
     */
    @SerializedName("price")
    private int price;

    /**
     * Reads 18 values: longs for auditTime and createdAt, an int for price, and strings for the
     * rest. Each read must match the type and slot of the matching write in writeToParcel, or
     * every later field gets the wrong bytes.
     */
    protected Order(Parcel in) {
        agentId = in.readString();
        agentName = in.readString();
        auditId = in.readString();
        auditName = in.readString();
        auditTime = in.readLong();
        companyName = in.readString();
        createdAt = in.readLong();
        dealType = in.readString();
        orderId = in.readString();
        operatorId = in.readString();
        operatorName = in.readString();
        operatorNote = in.readString();
        payType = in.readString();
        phoneNumber = in.readString();
        picture = in.readString();
        price = in.readInt();
        recipient = in.readString();
        tradeSn = in.readString();
    }

    public Order() {

    }

    /**
     * Android needs this public static CREATOR to rebuild Orders and arrays of them from a Parcel.
     * The two helper methods only forward to the constructor and to array allocation.
     */
    public static final Creator<Order> CREATOR = new Creator<Order>() {
        public Order createOrder(Parcel in) {
            return new Order(in);
        }

        public Order[] newOrderArray(int size) {
            return new Order[size];
        }

        @Override
        public Order createFromParcel(Parcel in) {
            return createOrder(in);
        }

        @Override
        public Order[] newArray(int size) {
            return newOrderArray(size);
        }
    };

    public long getCreatedAt() {
        return createdAt;
    }

    public String getDealType() {
        return dealType;
    }

    public String getOperatorNote() {
        return operatorNote;
    }

    public String getPayType() {
        return payType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getPrice() {
        return price;
    }

    public String getTradeSn() {
        return tradeSn;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(agentId);
        dest.writeString(agentName);
        dest.writeString(auditId);
        dest.writeString(auditName);
        dest.writeLong(auditTime);
        dest.writeString(companyName);
        dest.writeLong(createdAt);
        dest.writeString(dealType);
        dest.writeString(orderId);
        dest.writeString(operatorId);
        dest.writeString(operatorName);
        dest.writeString(operatorNote);
        dest.writeString(payType);
        dest.writeString(phoneNumber);
        dest.writeString(picture);
        dest.writeInt(price);
        dest.writeString(recipient);
        dest.writeString(tradeSn);
    }
}
