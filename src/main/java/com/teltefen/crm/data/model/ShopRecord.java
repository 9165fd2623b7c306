/*
 * Bundles one Shop with its detail record and two UserInfo objects, customer and seller, as Gson
 * reads them from JSON and as they pass through Android Parcels. Each part is parceled as its own
 * Parcelable, written and read in the order shop, shopDetail, customer, seller. ShopDetail is a
 * static nested class holding a brand name, licence and owner image paths, a note and the owning
 * shop id. The record offers only getters, so its parts come from JSON or a parcel.
 */
package com.teltefen.crm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 店铺信息
 */
public class ShopRecord implements Parcelable {
    @SerializedName("customer")
    private UserInfo customer;
    @SerializedName("seller")
    private UserInfo seller;
    @SerializedName("shop")
    private Shop shop;
    @SerializedName("shopDetail")
    private ShopDetail shopDetail;

    /**
     * Each nested object is read with its own class's loader so readParcelable can find that
     * class's CREATOR; customer and seller share UserInfo's loader. The order must match
     * writeToParcel, and a part written as null comes back as null.
     */
    protected ShopRecord(Parcel in) {
        shop = in.readParcelable(Shop.class.getClassLoader());
        shopDetail = in.readParcelable(ShopDetail.class.getClassLoader());
        customer = in.readParcelable(UserInfo.class.getClassLoader());
        seller = in.readParcelable(UserInfo.class.getClassLoader());
    }

    public ShopRecord() {

    }

    public static final Creator<ShopRecord> CREATOR = new Creator<ShopRecord>() {
        public ShopRecord createShopRecord(Parcel in) {
            return new ShopRecord(in);
        }

        public ShopRecord[] newShopRecordArray(int size) {
            return new ShopRecord[size];
        }

        @Override
        public ShopRecord createFromParcel(Parcel in) {
            return createShopRecord(in);
        }

        @Override
        public ShopRecord[] newArray(int size) {
            return newShopRecordArray(size);
        }
    };

    public UserInfo getCustomer() {
        return customer;
    }

    public UserInfo getSeller() {
        return seller;
    }

    public Shop getShop() {
        return shop;
    }

    public ShopDetail getShopDetail() {
        return shopDetail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(shop, flags);
        dest.writeParcelable(shopDetail, flags);
        dest.writeParcelable(customer, flags);
        dest.writeParcelable(seller, flags);
    }

    /**
     * Detail part of a shop record. Its six strings are parceled in declaration order, and the
     * Parcel constructor and writeToParcel must stay in that order.
     */
    public static class ShopDetail implements Parcelable {
        @SerializedName("brandName")
        private String brandName;
        @SerializedName("id")
        private String detailId;
        @SerializedName("licenceImgPath")
        private String licenceImgPath;
        @SerializedName("note")
        private String note;
        @SerializedName("ownerImgPath")
        private String ownerImgPath;
        @SerializedName("shopID")
        private String shopId;

        protected ShopDetail(Parcel in) {
            brandName = in.readString();
            detailId = in.readString();
            licenceImgPath = in.readString();
            note = in.readString();
            ownerImgPath = in.readString();
            shopId = in.readString();
        }

        public ShopDetail() {

        }

        /**
         * This public static CREATOR lets readParcelable in the outer class rebuild ShopDetail;
         * without it, unparceling a ShopRecord fails.
         */
        public static final Creator<ShopDetail> CREATOR = new Creator<ShopDetail>() {
            public ShopDetail createShopDetail(Parcel in) {
                return new ShopDetail(in);
            }

            public ShopDetail[] newShopDetailArray(int size) {
                return new ShopDetail[size];
            }

            @Override
            public ShopDetail createFromParcel(Parcel in) {
                return createShopDetail(in);
            }

            @Override
            public ShopDetail[] newArray(int size) {
                return newShopDetailArray(size);
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(brandName);
            dest.writeString(detailId);
            dest.writeString(licenceImgPath);
            dest.writeString(note);
            dest.writeString(ownerImgPath);
            dest.writeString(shopId);
        }
    }
}
