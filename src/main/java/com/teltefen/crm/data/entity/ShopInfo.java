/*
 * Groups a shop's base data, its detail record and its id under one Gson-mapped object. It is made
 * Parcelable by nesting the two model objects as Parcelables. Only the base info has a getter;
 * shopDetail and shopid get values through setters, Gson and parcelling.
 */
package com.teltefen.crm.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.teltefen.crm.data.model.Shop;
import com.teltefen.crm.data.model.ShopRecord;

public class ShopInfo implements Parcelable {
    public static final Creator<ShopInfo> CREATOR = new Creator<ShopInfo>() {
        @Override
        public ShopInfo createFromParcel(Parcel in) {
            return new ShopInfo(in);
        }

        @Override
        public ShopInfo[] newArray(int size) {
            return new ShopInfo[size];
        }
    };
    @SerializedName("shopBaseInfo")
    private Shop.ShopBase shopBaseInfo;
    @SerializedName("shopDetail")
    private ShopRecord.ShopDetail shopDetail;
    @SerializedName("shopid")
    private String shopid;

    public ShopInfo() {
    }

    /**
     * Each nested object is read with its own class's loader, so the Parcel can find the app class
     * whose name is stored in the stream. readParcelable returns null wherever writeParcelable
     * stored a null.
     */
    protected ShopInfo(Parcel in) {
        shopBaseInfo = in.readParcelable(Shop.ShopBase.class.getClassLoader());
        shopDetail = in.readParcelable(ShopRecord.ShopDetail.class.getClassLoader());
        shopid = in.readString();
    }

    public Shop.ShopBase getShopBaseInfo() {
        return shopBaseInfo;
    }

    public void setShopDetail(ShopRecord.ShopDetail shopDetail) {
        this.shopDetail = shopDetail;
    }

    public void setShopBaseInfo(Shop.ShopBase shopBaseInfo) {
        this.shopBaseInfo = shopBaseInfo;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nested objects go first and in the same order the constructor reads them. Each one
        // is written with its class name so it can be rebuilt on the other side.
        dest.writeParcelable(shopBaseInfo, flags);
        dest.writeParcelable(shopDetail, flags);
        dest.writeString(shopid);
    }
}
