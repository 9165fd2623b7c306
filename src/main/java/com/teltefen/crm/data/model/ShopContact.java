/*
 * Holds one contact person of a shop: name, phone and role, the shop it belongs to, and who
 * created the entry and when. Gson fills it from JSON through the SerializedName keys, and Android
 * components pass it as a Parcelable. Setters cover the contact's name, phone and role plus the
 * shop id and name, so a caller can build a new contact for a shop. The creator fields, createTime
 * and contactId have no setters and come only from JSON or a parcel.
 */
package com.teltefen.crm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ShopContact implements Parcelable {

    @SerializedName("contacterName")
    private String contacterName;
    @SerializedName("contacterPhoneNO")
    private String contacterPhone;
    @SerializedName("contacterROLE")
    private String contacterRole;
    @SerializedName("createID")
    private String createId;
    @SerializedName("createName")
    private String createName;
    @SerializedName("createTime")
    private long createTime;
    @SerializedName("id")
    private String contactId;
    @SerializedName("shopID")
    private String shopId;
    @SerializedName("shopName")
    private String shopName;

    /**
     * Order here is name, phone, role, createTime, contactId, shopId, shopName, createId,
     * createName. This puts the creator fields last although they are declared before createTime.
     * writeToParcel follows the same order, and both must change together.
     */
    protected ShopContact(Parcel in) {
        contacterName = in.readString();
        contacterPhone = in.readString();
        contacterRole = in.readString();
        createTime = in.readLong();
        contactId = in.readString();
        shopId = in.readString();
        shopName = in.readString();
        createId = in.readString();
        createName = in.readString();
    }

    /**
     * Used by Gson and by callers assembling a contact before setting its fields; every field
     * starts as null or 0.
     */
    public ShopContact() {

    }

    /**
     * Android uses this public static CREATOR to rebuild contacts from a Parcel. Its extra helper
     * methods only forward to the constructor and to array allocation.
     */
    public static final Creator<ShopContact> CREATOR = new Creator<ShopContact>() {
        public ShopContact createShopContact(Parcel in) {
            return new ShopContact(in);
        }

        public ShopContact[] newShopContactArray(int size) {
            return new ShopContact[size];
        }

        @Override
        public ShopContact createFromParcel(Parcel in) {
            return createShopContact(in);
        }

        @Override
        public ShopContact[] newArray(int size) {
            return newShopContactArray(size);
        }
    };

    public String getContacterName() {
        return contacterName;
    }

    public void setContacterName(String contacterName) {
        this.contacterName = contacterName;
    }

    public String getContacterPhone() {
        return contacterPhone;
    }

    public void setContacterPhone(String contacterPhone) {
        this.contacterPhone = contacterPhone;
    }

    public String getContacterRole() {
        return contacterRole;
    }

    public void setContacterRole(String contacterRole) {
        this.contacterRole = contacterRole;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContactId() {
        return contactId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopName() {
        return shopName;
    }

    public String getCreateName() {
        return createName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contacterName);
        dest.writeString(contacterPhone);
        dest.writeString(contacterRole);
        dest.writeLong(createTime);
        dest.writeString(contactId);
        dest.writeString(shopId);
        dest.writeString(shopName);
        dest.writeString(createId);
        dest.writeString(createName);
    }
}
