/*
 * Models a shop's contract: its name, attachment and payment image paths, start and end times,
 * prices, balance, commission percentage, an edit flag and creator data. Gson maps it from JSON,
 * and Android Parcels carry it between components. The Parcel constructor and writeToParcel share
 * one field order that must be kept in step. Setters cover the name, price, dates, paths and shop,
 * so a caller can fill a new contract before sending it. Balance, payPrice, commissionPercent and
 * the creator fields have only getters here.
 */
package com.teltefen.crm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ShopContract implements Parcelable {
    @SerializedName("attachmentPath")
    private String attachmentPath;
    /**
     * balance and payPrice are ints while price is a double. So Gson rejects a fractional JSON
     * value for balance or payPrice but keeps one for price.
     */
    @SerializedName("balance")
    private int balance;
    @SerializedName("commissionPercent")
    private double commissionPercent;
    @SerializedName("contractName")
    private String contractName;
    @SerializedName("createID")
    private String createId;
    @SerializedName("createName")
    private String createName;
    @SerializedName("createTime")
    private long createTime;
    @SerializedName("edit")
    private boolean edit;
    @SerializedName("endTime")
    private long endTime;
    @SerializedName("id")
    private String contractId;
    @SerializedName("payImgPath")
    private String payImgPath;
    @SerializedName("payPrice")
    private int payPrice;
    @SerializedName("price")
    private double price;
    @SerializedName("shopID")
    private String shopId;
    @SerializedName("shopName")
    private String shopName;
    @SerializedName("startTime")
    private long startTime;

    public ShopContract() {

    }

    /**
     * Reads 16 values in writeToParcel's order, and their types must match slot by slot.
     * commissionPercent and price are doubles, balance and payPrice are ints, and createTime,
     * endTime and startTime are longs.
     */
    protected ShopContract(Parcel in) {
        attachmentPath = in.readString();
        balance = in.readInt();
        commissionPercent = in.readDouble();
        contractName = in.readString();
        createId = in.readString();
        createName = in.readString();
        createTime = in.readLong();
        // edit travels as one byte: writeToParcel writes 1 for true and 0 for false, and here any
        // non-zero byte reads as true.
        edit = in.readByte() != 0;
        endTime = in.readLong();
        contractId = in.readString();
        payImgPath = in.readString();
        payPrice = in.readInt();
        price = in.readDouble();
        shopId = in.readString();
        shopName = in.readString();
        startTime = in.readLong();
    }

    /**
     * Android needs this public static CREATOR to rebuild contracts and arrays of them from a
     * Parcel. The helper methods only forward to the constructor and to array allocation.
     */
    public static final Creator<ShopContract> CREATOR = new Creator<ShopContract>() {
        public ShopContract createShopContract(Parcel in) {
            return new ShopContract(in);
        }

        public ShopContract[] newShopContractArray(int size) {
            return new ShopContract[size];
        }

        @Override
        public ShopContract createFromParcel(Parcel in) {
            return createShopContract(in);
        }

        @Override
        public ShopContract[] newArray(int size) {
            return newShopContractArray(size);
        }
    };

    public String getAttachmentPath() {
        return attachmentPath;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setAttachmentPath(String attachmentPath) {
        this.attachmentPath = attachmentPath;
    }

    public int getBalance() {
        return balance;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public double getCommissionPercent() {
        return commissionPercent;
    }

    public void setPayImgPath(String payImgPath) {
        this.payImgPath = payImgPath;
    }

    public String getContractName() {
        return contractName;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getCreateName() {
        return createName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getContractId() {
        return contractId;
    }

    public String getPayImgPath() {
        return payImgPath;
    }

    public int getPayPrice() {
        return payPrice;
    }

    public double getPrice() {
        return price;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public long getStartTime() {
        return startTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(attachmentPath);
        dest.writeInt(balance);
        dest.writeDouble(commissionPercent);
        dest.writeString(contractName);
        dest.writeString(createId);
        dest.writeString(createName);
        dest.writeLong(createTime);
        // Mirrors the byte read in the Parcel constructor; changing this encoding means changing
        // that read as well.
        dest.writeByte((byte) (edit ? 1 : 0));
        dest.writeLong(endTime);
        dest.writeString(contractId);
        dest.writeString(payImgPath);
        dest.writeInt(payPrice);
        dest.writeDouble(price);
        dest.writeString(shopId);
        dest.writeString(shopName);
        dest.writeLong(startTime);
    }
}
