/*
 * Models a shop record that Gson maps from JSON as an id plus two nested objects: a ShopBase with
 * descriptive, contact and location data, and a ShopStatus with people, flags and timing data. All
 * three classes are Parcelable. Shop.writeToParcel writes the id and then hands each nested object
 * to its own writeToParcel through writeParcelable. The private Parcel constructor reads them back
 * in that order through the nested CREATORs. Each class keeps its own fixed parcel sequence, which
 * is not its declaration order. The no-argument Shop constructor fills both nested objects, so a
 * new Shop never starts with null parts.
 */
package com.teltefen.crm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Shop implements Parcelable {

    @SerializedName("id")
    private String id;

    /**
     * Gson only assigns fields whose keys appear in the JSON. When shopBase is absent, this field
     * keeps the empty instance made by the no-argument constructor.
     */
    @SerializedName("shopBase")
    private ShopBase shopBase;

    /**
     * Same rule as shopBase: when the shopStatus key is missing, the blank ShopStatus from the
     * no-argument constructor stays in place.
     */
    @SerializedName("shopStatus")
    private ShopStatus shopStatus;

    /**
     * Creates both nested objects up front, so a Shop built in code, or by Gson through this
     * constructor, has non-null shopBase and shopStatus. id stays null until it is set.
     */
    public Shop() {
        shopBase = new ShopBase();
        shopStatus = new ShopStatus();
    }

    /**
     * Private because only CREATOR rebuilds a Shop from a Parcel. A null nested object written by
     * writeToParcel comes back as null here, unlike with the no-argument constructor.
     */
    private Shop(Parcel in) {
        id = in.readString();
        // The class loader lets readParcelable locate ShopBase's CREATOR. The same is done for
        // ShopStatus on the next line, in the order writeToParcel wrote them.
        shopBase = in.readParcelable(ShopBase.class.getClassLoader());
        shopStatus = in.readParcelable(ShopStatus.class.getClassLoader());
    }

    /**
     * Required by the Parcelable contract. Android looks this static field up by name to rebuild
     * Shop instances and arrays of them, for example from an Intent or Bundle.
     */
    public static final Creator<Shop> CREATOR = new Creator<Shop>() {
        @Override
        public Shop createFromParcel(Parcel in) {
            return new Shop(in);
        }

        @Override
        public Shop[] newArray(int size) {
            return new Shop[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the held object, not a copy, so calls to its setters change this Shop directly.
     */
    public ShopBase getShopBase() {
        return shopBase;
    }


    public ShopStatus getShopStatus() {
        return shopStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order id, shopBase, shopStatus must match the private Parcel constructor. flags is
     * passed on to the nested writers, which do not use it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeParcelable(shopBase, flags);
        dest.writeParcelable(shopStatus, flags);
    }

    /**
     * Holds the shop's descriptive, contact and location values. isVip is the only field that is
     * not a string. lat and lng are text, so a caller that needs numbers must parse them.
     */
    public static class ShopBase implements Parcelable {

        @SerializedName("address")
        private String address;

        @SerializedName("areaID")
        private String areaId;

        @SerializedName("areaName")
        private String areaName;

        @SerializedName("cityID")
        private String cityId;

        @SerializedName("cityName")
        private String cityName;

        @SerializedName("email")
        private String email;

        @SerializedName("externalSystemShopID")
        private String externalSystemShopId;

        @SerializedName("identityCardNO")
        private String identityCardNo;

        @SerializedName("imgPath")
        private String imgPath;

        /**
         * Boolean from the JSON key isVIP. In the parcel it travels as a single byte.
         */
        @SerializedName("isVIP")
        private boolean isVip;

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
        private String ownerPhoneNo;

        @SerializedName("provinceID")
        private String provinceId;

        @SerializedName("provinceName")
        private String provinceName;

        @SerializedName("shopTypeID")
        private String shopTypeId;

        @SerializedName("shopTypeName")
        private String shopTypeName;

        /**
         * Leaves every string null and isVip false. Shop's no-argument constructor uses this blank
         * state.
         */
        public ShopBase() {
        }

        /**
         * Reads 22 values. First come the strings address to imgPath, then isVip as a byte, then
         * the strings lat to shopTypeName, and finally email and externalSystemShopId. This does
         * not follow the declaration order, where email and externalSystemShopId come sixth and
         * seventh. A new field must take the same position here and in writeToParcel.
         */
        protected ShopBase(Parcel in) {
            address = in.readString();
            areaId = in.readString();
            areaName = in.readString();
            cityId = in.readString();
            cityName = in.readString();
            identityCardNo = in.readString();
            imgPath = in.readString();
            // Any non-zero byte reads as true; writeToParcel only writes 1 or 0.
            isVip = in.readByte() != 0;
            lat = in.readString();
            licenceImgPath = in.readString();
            lng = in.readString();
            maturity = in.readString();
            name = in.readString();
            otherImgPath = in.readString();
            owner = in.readString();
            ownerPhoneNo = in.readString();
            provinceId = in.readString();
            provinceName = in.readString();
            shopTypeId = in.readString();
            shopTypeName = in.readString();
            email = in.readString();
            externalSystemShopId = in.readString();
        }

        /**
         * Shop's Parcel constructor reaches this CREATOR through ShopBase's class loader when
         * calling readParcelable.
         */
        public static final Creator<ShopBase> CREATOR = new Creator<ShopBase>() {
            @Override
            public ShopBase createFromParcel(Parcel in) {
                return new ShopBase(in);
            }

            @Override
            public ShopBase[] newArray(int size) {
                return new ShopBase[size];
            }
        };

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getIdentityCardNo() {
            return identityCardNo;
        }

        public void setIdentityCardNo(String identityCardNo) {
            this.identityCardNo = identityCardNo;
        }

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public boolean isVip() {
            return isVip;
        }

        public String getLat() {
            return lat;
        }

        public void setLicenceImgPath(String licenceImgPath) {
            this.licenceImgPath = licenceImgPath;
        }

        public String getLicenceImgPath() {
            return licenceImgPath;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getLng() {
            return lng;
        }

        public void setMaturity(String maturity) {
            this.maturity = maturity;
        }

        public String getMaturity() {
            return maturity;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setOtherImgPath(String otherImgPath) {
            this.otherImgPath = otherImgPath;
        }

        public String getOtherImgPath() {
            return otherImgPath;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public String getOwner() {
            return owner;
        }

        public void setOwnerPhoneNo(String ownerPhoneNo) {
            this.ownerPhoneNo = ownerPhoneNo;
        }

        public String getOwnerPhoneNo() {
            return ownerPhoneNo;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setShopTypeId(String shopTypeId) {
            this.shopTypeId = shopTypeId;
        }

        public String getShopTypeId() {
            return shopTypeId;
        }

        public void setShopTypeName(String shopTypeName) {
            this.shopTypeName = shopTypeName;
        }

        public String getShopTypeName() {
            return shopTypeName;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getEmail() {
            return email;
        }

        /**
         * Writes exactly the sequence the Parcel constructor reads. The flags argument i is not
         * used because every value is a string or a byte.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(address);
            parcel.writeString(areaId);
            parcel.writeString(areaName);
            parcel.writeString(cityId);
            parcel.writeString(cityName);
            parcel.writeString(identityCardNo);
            parcel.writeString(imgPath);
            // Stores isVip as 1 for true and 0 for false, the single byte that the constructor
            // reads back at the same position.
            parcel.writeByte((byte) (isVip ? 1 : 0));
            parcel.writeString(lat);
            parcel.writeString(licenceImgPath);
            parcel.writeString(lng);
            parcel.writeString(maturity);
            parcel.writeString(name);
            parcel.writeString(otherImgPath);
            parcel.writeString(owner);
            parcel.writeString(ownerPhoneNo);
            parcel.writeString(provinceId);
            parcel.writeString(provinceName);
            parcel.writeString(shopTypeId);
            parcel.writeString(shopTypeName);
            parcel.writeString(email);
            parcel.writeString(externalSystemShopId);
        }
    }

    /**
     * Holds the shop's status data: ids and names for the agent, creator, customer service,
     * seller, department, zone and opportunity, plus flags, timestamps and counters. isOpportunity
     * and isPublic are strings, so they are parcelled with writeString. The four boolean fields go
     * as single bytes.
     */
    public static class ShopStatus implements Parcelable {

        @SerializedName("agentID")
        private String agentId;

        @SerializedName("agentName")
        private String agentName;

        @SerializedName("avatarPath")
        private String avatarPath;

        /**
         * Numeric value from the JSON key createTime. With the no-argument constructor it stays 0
         * when the key is absent.
         */
        @SerializedName("createTime")
        private long createTime;

        @SerializedName("createrID")
        private String createrId;

        @SerializedName("createrName")
        private String createrName;

        @SerializedName("customerServiceID")
        private String customerServiceId;

        @SerializedName("customerServiceName")
        private String customerServiceName;

        @SerializedName("editAgent")
        private int editAgent;

        @SerializedName("departmentID")
        private String departmentId;

        @SerializedName("isCrmCreate")
        private boolean isCrmCreate;

        @SerializedName("isDelete")
        private boolean isDelete;

        @SerializedName("isForgotten")
        private boolean isForgotten;

        /**
         * A String despite the is prefix, so it must be compared as text. The same holds for
         * isPublic below.
         */
        @SerializedName("isOpportunity")
        private String isOpportunity;

        @SerializedName("isPublic")
        private String isPublic;

        @SerializedName("isWaitToAssign")
        private boolean isWaitToAssign;

        @SerializedName("lastApprovalTime")
        private long lastApprovalTime;

        /**
         * The explicit 0L equals Java's default for long, so a new instance and an absent JSON key
         * both give 0.
         */
        @SerializedName("lastContactTime")
        private long lastContactTime = 0L;

        @SerializedName("opportunityID")
        private String opportunityId;

        @SerializedName("sellerID")
        private String sellerId;

        @SerializedName("sellerName")
        private String sellerName;

        @SerializedName("shopZoneID")
        private String shopZoneId;

        @SerializedName("sort")
        private String sort;

        @SerializedName("status")
        private String status;

        @SerializedName("transferTimes")
        private String transferTimes;

        /**
         * Leaves strings null, booleans false and numbers 0, which is the blank status that Shop's
         * no-argument constructor stores.
         */
        public ShopStatus() {
        }

        /**
         * Reads 25 values in a fixed order that differs from the declarations. First come the ids,
         * names, isPublic and the two earlier timestamps. Then agentName, avatarPath and editAgent
         * as an int. Then the booleans as bytes, with isOpportunity among them. lastApprovalTime,
         * opportunityId and sort come last. Each position and type must match writeToParcel: a
         * long read where an int was written takes the wrong number of bytes and shifts every
         * later field.
         */
        protected ShopStatus(Parcel in) {
            agentId = in.readString();
            createTime = in.readLong();
            createrId = in.readString();
            createrName = in.readString();
            customerServiceId = in.readString();
            customerServiceName = in.readString();
            departmentId = in.readString();
            isPublic = in.readString();
            lastContactTime = in.readLong();
            sellerId = in.readString();
            sellerName = in.readString();
            shopZoneId = in.readString();
            status = in.readString();
            transferTimes = in.readString();
            agentName = in.readString();
            avatarPath = in.readString();
            editAgent = in.readInt();
            isCrmCreate = in.readByte() != 0;
            isDelete = in.readByte() != 0;
            isForgotten = in.readByte() != 0;
            isOpportunity = in.readString();
            isWaitToAssign = in.readByte() != 0;
            lastApprovalTime = in.readLong();
            opportunityId = in.readString();
            sort = in.readString();
        }

        /**
         * Shop's Parcel constructor uses this CREATOR through ShopStatus's class loader.
         */
        public static final Creator<ShopStatus> CREATOR = new Creator<ShopStatus>() {
            @Override
            public ShopStatus createFromParcel(Parcel in) {
                return new ShopStatus(in);
            }

            @Override
            public ShopStatus[] newArray(int size) {
                return new ShopStatus[size];
            }
        };

        public long getCreateTime() {
            return createTime;
        }

        public String getCreaterId() {
            return createrId;
        }

        public String getCreaterName() {
            return createrName;
        }

        public long getLastContactTime() {
            return lastContactTime;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getSellerName() {
            return sellerName;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Mirrors the constructor's 25-value sequence position by position. The flags argument i
         * is unused because nothing nested is written.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(agentId);
            parcel.writeLong(createTime);
            parcel.writeString(createrId);
            parcel.writeString(createrName);
            parcel.writeString(customerServiceId);
            parcel.writeString(customerServiceName);
            parcel.writeString(departmentId);
            parcel.writeString(isPublic);
            parcel.writeLong(lastContactTime);
            parcel.writeString(sellerId);
            parcel.writeString(sellerName);
            parcel.writeString(shopZoneId);
            parcel.writeString(status);
            parcel.writeString(transferTimes);
            parcel.writeString(agentName);
            parcel.writeString(avatarPath);
            parcel.writeInt(editAgent);
            // Each boolean becomes 1 or 0 in one byte, and the constructor turns any non-zero byte
            // back into true.
            parcel.writeByte((byte) (isCrmCreate ? 1 : 0));
            parcel.writeByte((byte) (isDelete ? 1 : 0));
            parcel.writeByte((byte) (isForgotten ? 1 : 0));
            parcel.writeString(isOpportunity);
            parcel.writeByte((byte) (isWaitToAssign ? 1 : 0));
            parcel.writeLong(lastApprovalTime);
            parcel.writeString(opportunityId);
            parcel.writeString(sort);
        }
    }
}
