/*
 * Carries a visit's creator id, its own id, its creation time and the embedded shop details. It is
 * filled by Gson or through the setters and passed between Android components as a Parcel. Every
 * field has a setter, so an instance can be assembled in code before it is parceled. The shop
 * details are a nested Parcelable written with writeParcelable, so Shop.ShopBase controls their
 * format inside the Parcel.
 */
package com.teltefen.crm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A visit to a shop, with the shop's details embedded as a Shop.ShopBase under the "shopBase" key.
 * /opportunity serves business opportunities in this shape.
 */
public class ShopVisit2 implements Parcelable {
    @SerializedName(value = "createrID")
    private String createrId;
    @SerializedName(value = "id")
    private String id;
    @SerializedName(value = "shopBase")
    private Shop.ShopBase shopBase;
    @SerializedName(value = "createTime")
    private long createTime;

    public ShopVisit2() {
    }

    /**
     * Reads in the order written: two strings, then the nested ShopBase through its own creator,
     * found with its class loader, then createTime with readLong.
     */
    protected ShopVisit2(Parcel in) {
        createrId = in.readString();
        id = in.readString();
        shopBase = in.readParcelable(Shop.ShopBase.class.getClassLoader());
        createTime = in.readLong();
    }

    public static final Creator<ShopVisit2> CREATOR = new Creator<ShopVisit2>() {
        @Override
        public ShopVisit2 createFromParcel(Parcel in) {
            return new ShopVisit2(in);
        }

        @Override
        public ShopVisit2[] newArray(int size) {
            return new ShopVisit2[size];
        }
    };

    public String getCreaterId() {
        return createrId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setShopBase(Shop.ShopBase shopBase) {
        this.shopBase = shopBase;
    }

    public void setCreaterId(String createrId) {
        this.createrId = createrId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public Shop.ShopBase getShopBase() {
        return shopBase;
    }

    /**
     * The business screens' name for getShopBase.
     */
    public Shop.ShopBase getShop() {
        return shopBase;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeParcelable records the ShopBase class name before its fields; a null shopBase is
     * written as null and reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(createrId);
        dest.writeString(id);
        dest.writeParcelable(shopBase, flags);
        dest.writeLong(createTime);
    }
}
