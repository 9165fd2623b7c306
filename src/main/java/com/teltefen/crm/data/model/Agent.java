/*
 * Holds one agent record decoded by Gson from JSON, with each field bound to a JSON key through
 * @SerializedName, and lets it pass between Android components as a Parcelable. writeToParcel
 * flattens the fields into a Parcel in one fixed sequence. The Parcel constructor, reached through
 * CREATOR, reads them back in that same sequence. A Parcel carries no field names, so the two
 * lists must always be edited together. The class has no setters, so fields are filled only by
 * Gson's reflection or by the Parcel constructor.
 */
package com.teltefen.crm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Agent implements Parcelable {
    /**
     * Gson matches JSON keys by the annotation string, not by the Java field name, so each string
     * must agree with the payload. A field whose key is absent keeps its default of null, 0 or
     * false.
     */
    @SerializedName("account")
    private String account;
    @SerializedName("address")
    private String address;
    @SerializedName("agentCityID")
    private String agentCityId;
    @SerializedName("agentCityName")
    private String agentCityName;
    /**
     * The JSON key here is plain "id" while the Java name is agentId.
     */
    @SerializedName("id")
    private String agentId;
    @SerializedName("agentName")
    private String agentName;
    @SerializedName("agentProvinceID")
    private String agentProvinceId;
    @SerializedName("agentProvinceName")
    private String agentProvinceName;
    @SerializedName("areaID")
    private String areaId;
    @SerializedName("areaName")
    private String areaName;
    @SerializedName("bankName")
    private String bankName;
    @SerializedName("cityID")
    private String cityId;
    @SerializedName("cityName")
    private String cityName;
    @SerializedName("commissionPercent")
    private double commissionPercent;
    @SerializedName("companyName")
    private String companyName;
    @SerializedName("contacterImgPath")
    private String contacterImgPath;
    /**
     * createTime, endTime and startTime are kept as the raw long values from the payload, and
     * nothing in this class converts them.
     */
    @SerializedName("createTime")
    private long createTime;
    @SerializedName("createrImgPath")
    private String createrImgPath;
    @SerializedName("endTime")
    private long endTime;
    @SerializedName("identityCardNO")
    private String identityCardNo;
    /**
     * The JSON key isActived maps to a primitive boolean, so a missing key leaves it false.
     */
    @SerializedName("isActived")
    private boolean actived;
    @SerializedName("licenseImgPath")
    private String licenseImgPath;
    @SerializedName("monthSalesTarget")
    private double monthSalesTarget;
    @SerializedName("phoneNO")
    private String phoneNo;
    @SerializedName("provinceID")
    private String provinceId;
    @SerializedName("provinceName")
    private String provinceName;
    @SerializedName("quarterSalesTarget")
    private double quarterSalesTarget;
    @SerializedName("shopZoneID")
    private String shopZoneId;
    @SerializedName("shopZoneName")
    private String shopZoneName;
    @SerializedName("startTime")
    private long startTime;
    @SerializedName("username")
    private String username;

    /**
     * Parcel looks up this static CREATOR field by name to rebuild an Agent. createFromParcel
     * defers to the protected Parcel constructor, and newArray only allocates an empty array of
     * the requested size.
     */
    public static final Creator<Agent> CREATOR = new Creator<Agent>() {
        @Override
        public Agent createFromParcel(Parcel in) {
            return new Agent(in);
        }

        @Override
        public Agent[] newArray(int size) {
            return new Agent[size];
        }
    };

    /**
     * Gson uses this no-argument constructor when one exists, so every field starts at its Java
     * default before JSON values are applied.
     */
    public Agent() {
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them, which is not the declaration
     * order. Reading one slot too early shifts every later value: moving the agentId read above
     * agentName, for example, would put the name string into agentId.
     */
    protected Agent(Parcel in) {
        account = in.readString();
        address = in.readString();
        agentCityId = in.readString();
        agentCityName = in.readString();
        agentName = in.readString();
        agentProvinceId = in.readString();
        agentProvinceName = in.readString();
        areaId = in.readString();
        areaName = in.readString();
        bankName = in.readString();
        cityId = in.readString();
        cityName = in.readString();
        commissionPercent = in.readDouble();
        companyName = in.readString();
        contacterImgPath = in.readString();
        createTime = in.readLong();
        createrImgPath = in.readString();
        endTime = in.readLong();
        // agentId comes between endTime and identityCardNo in the stream, matching the write side
        // rather than the field's declared position.
        agentId = in.readString();
        identityCardNo = in.readString();
        // A boolean travels as one byte, and any nonzero byte reads back as true.
        actived = in.readByte() != 0;
        licenseImgPath = in.readString();
        monthSalesTarget = in.readDouble();
        phoneNo = in.readString();
        provinceId = in.readString();
        provinceName = in.readString();
        quarterSalesTarget = in.readDouble();
        shopZoneId = in.readString();
        shopZoneName = in.readString();
        startTime = in.readLong();
        username = in.readString();
    }

    public String getAddress() {
        return address;
    }

    public String getAgentCityName() {
        return agentCityName;
    }

    public String getAgentProvinceName() {
        return agentProvinceName;
    }

    public String getAreaName() {
        return areaName;
    }

    /**
     * This returns 0 because no field holds a file descriptor, which is the only special content
     * this bitmask reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getContacterImgPath() {
        return contacterImgPath;
    }

    public String getCreaterImgPath() {
        return createrImgPath;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getIdentityCardNo() {
        return identityCardNo;
    }

    public boolean isActived() {
        return actived;
    }

    public String getLicenseImgPath() {
        return licenseImgPath;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getUsername() {
        return username;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(account);
        dest.writeString(address);
        dest.writeString(agentCityId);
        dest.writeString(agentCityName);
        dest.writeString(agentName);
        dest.writeString(agentProvinceId);
        dest.writeString(agentProvinceName);
        dest.writeString(areaId);
        dest.writeString(areaName);
        dest.writeString(bankName);
        dest.writeString(cityId);
        dest.writeString(cityName);
        dest.writeDouble(commissionPercent);
        dest.writeString(companyName);
        dest.writeString(contacterImgPath);
        dest.writeLong(createTime);
        dest.writeString(createrImgPath);
        dest.writeLong(endTime);
        dest.writeString(agentId);
        dest.writeString(identityCardNo);
        // The boolean is written as 1 or 0, which is the byte the constructor compares with zero.
        dest.writeByte((byte) (actived ? 1 : 0));
        dest.writeString(licenseImgPath);
        dest.writeDouble(monthSalesTarget);
        dest.writeString(phoneNo);
        dest.writeString(provinceId);
        dest.writeString(provinceName);
        dest.writeDouble(quarterSalesTarget);
        dest.writeString(shopZoneId);
        dest.writeString(shopZoneName);
        dest.writeLong(startTime);
        dest.writeString(username);
    }
}
