/*
 * Collects the data for a shop registration as Gson-mapped fields. These cover province, city and
 * area ids and names, an address, lat and lng, owner details, licence and other images, the shop
 * type and a VIP flag. It is Parcelable, so the Parcel constructor and writeToParcel list all 21
 * fields in the same order, with the one boolean packed as a byte. Setters exist for every field
 * except isVIP.
 */
package com.teltefen.crm.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ShopRegistration implements Parcelable {
    public static final Creator<ShopRegistration> CREATOR = new Creator<ShopRegistration>() {
        @Override
        public ShopRegistration createFromParcel(Parcel in) {
            return new ShopRegistration(in);
        }

        @Override
        public ShopRegistration[] newArray(int size) {
            return new ShopRegistration[size];
        }
    };
    @SerializedName("address")
    private String address;
    @SerializedName("areaID")
    private String areaID;
    @SerializedName("areaName")
    private String areaName;
    @SerializedName("cityID")
    private String cityID;
    @SerializedName("cityName")
    private String cityName;
    @SerializedName("identityCardNO")
    private String identityCardNO;
    @SerializedName("imgPath")
    private String imgPath;
    /**
     * Has no setter, so an instance built by hand keeps the Java default of false. Gson maps a
     * JSON true or false here, and a Parcel carries it as a byte.
     */
    @SerializedName("isVIP")
    private boolean isVIP;
    /**
     * lat and lng are held as strings, so this class does no number parsing or range check.
     * Whatever text is set is sent as is.
     */
    @SerializedName("lat")
    private String lat;
    @SerializedName("licenceImgPath")
    private String licenceImgPath;
    @SerializedName("lng")
    private String lng;
    @SerializedName("maturity")
    private String maturity;
    @SerializedName("name")
    private String name;
    @SerializedName("otherImgPath")
    private String otherImgPath;
    @SerializedName("owner")
    private String owner;
    @SerializedName("ownerPhoneNO")
    private String ownerPhoneNO;
    @SerializedName("provinceID")
    private String provinceID;
    @SerializedName("provinceName")
    private String provinceName;
    @SerializedName("shopTypeID")
    private String shopTypeID;
    @SerializedName("shopTypeName")
    private String shopTypeName;
    @SerializedName("email")
    private String email;

    public ShopRegistration() {
    }

    /**
     * Reads must follow writeToParcel exactly. A Parcel stores values back to back with no names,
     * so reading isVIP's byte at any other position would misalign every read after it.
     */
    protected ShopRegistration(Parcel in) {
        address = in.readString();
        areaID = in.readString();
        areaName = in.readString();
        cityID = in.readString();
        cityName = in.readString();
        identityCardNO = in.readString();
        imgPath = in.readString();
        // Any nonzero byte becomes true. writeToParcel writes only 1 or 0, so true goes out as 1
        // and comes back as 1 != 0, which is true.
        isVIP = in.readByte() != 0;
        lat = in.readString();
        licenceImgPath = in.readString();
        lng = in.readString();
        maturity = in.readString();
        name = in.readString();
        otherImgPath = in.readString();
        owner = in.readString();
        ownerPhoneNO = in.readString();
        provinceID = in.readString();
        provinceName = in.readString();
        shopTypeID = in.readString();
        shopTypeName = in.readString();
        // email is last in both lists. A new field should be added at the same position in both
        // methods to keep the order aligned.
        email = in.readString();
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreaID(String areaID) {
        this.areaID = areaID;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCityID(String cityID) {
        this.cityID = cityID;
    }

    /**
     * Returns 0 because no field is a file descriptor; the fields are strings plus one byte.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setIdentityCardNO(String identityCardNO) {
        this.identityCardNO = identityCardNO;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLicenceImgPath(String licenceImgPath) {
        this.licenceImgPath = licenceImgPath;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setMaturity(String maturity) {
        this.maturity = maturity;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOtherImgPath(String otherImgPath) {
        this.otherImgPath = otherImgPath;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setOwnerPhoneNO(String ownerPhoneNO) {
        this.ownerPhoneNO = ownerPhoneNO;
    }

    public void setProvinceID(String provinceID) {
        this.provinceID = provinceID;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setShopTypeID(String shopTypeID) {
        this.shopTypeID = shopTypeID;
    }

    public void setShopTypeName(String shopTypeName) {
        this.shopTypeName = shopTypeName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(areaID);
        dest.writeString(areaName);
        dest.writeString(cityID);
        dest.writeString(cityName);
        dest.writeString(identityCardNO);
        dest.writeString(imgPath);
        // The flag is packed as one byte, 1 for true and 0 for false, which the constructor
        // decodes with != 0.
        dest.writeByte((byte) (isVIP ? 1 : 0));
        dest.writeString(lat);
        dest.writeString(licenceImgPath);
        dest.writeString(lng);
        dest.writeString(maturity);
        dest.writeString(name);
        dest.writeString(otherImgPath);
        dest.writeString(owner);
        dest.writeString(ownerPhoneNO);
        dest.writeString(provinceID);
        dest.writeString(provinceName);
        dest.writeString(shopTypeID);
        dest.writeString(shopTypeName);
        dest.writeString(email);
    }
}
