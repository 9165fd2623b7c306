/*
 * Describes one user account decoded by Gson, including role, contact details, sales target,
 * balance and zone fields, and lets it travel between Android components as a Parcelable. Fluent
 * setters return this, so an instance can be built or adjusted in one chained expression. The
 * Parcel constructor and writeToParcel mirror each other slot for slot. Identity rests on userId
 * alone: equals and hashCode ignore every other field, so two copies of a user with different
 * details compare equal.
 */
package com.teltefen.crm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserInfo implements Parcelable {
    /**
     * Unlike the primitive flags below, admin is a boxed Boolean and can hold null when the JSON
     * key is missing. getAdmin can therefore return null, and unboxing that result directly would
     * throw.
     */
    @SerializedName("admin")
    private Boolean admin;
    @SerializedName("agentID")
    private String agentId;
    @SerializedName("avatarPath")
    private String avatarPath;
    @SerializedName("balance")
    private int balance;
    @SerializedName("birthDay")
    private String birthDay;
    @SerializedName("createTime")
    private long createTime;
    @SerializedName("departmentID")
    private String departmentId;
    @SerializedName("email")
    private String email;
    @SerializedName("hireDate")
    private long hireDate;
    @SerializedName("hobby")
    private String hobby;
    @SerializedName("homeAddress")
    private String homeAddress;
    @SerializedName("id")
    private String userId;
    @SerializedName("identityCardNO")
    private String identityCardNo;
    @SerializedName("isActive")
    private boolean active;
    @SerializedName("isChangePasswordInOneHour")
    private boolean changePasswordInOneHour;
    @SerializedName("leaveDate")
    private long leaveDate;
    @SerializedName("marriage")
    private boolean marriage;
    @SerializedName("parentID")
    private String parentId;
    @SerializedName("parentQDZoneInfo")
    private String parentQdZoneInfo;
    @SerializedName("phoneNO")
    private String phoneNo;
    @SerializedName("qdZoneInfo")
    private String qdZoneInfo;
    @SerializedName("qq")
    private String qq;
    @SerializedName("role")
    private String role;
    @SerializedName("salesTarget")
    private int salesTarget;
    @SerializedName("sex")
    private String sex;
    @SerializedName("shopZoneID")
    private String shopZoneId;
    @SerializedName("shopZoneName")
    private String shopZoneName;
    @SerializedName("showName")
    private String showName;
    @SerializedName("speciality")
    private String speciality;
    /**
     * status is a boxed Integer for the same reason as admin: a null survives both JSON decoding
     * and the Parcel round trip.
     */
    @SerializedName("status")
    private Integer status;
    @SerializedName("wechat")
    private String wechat;

    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    public UserInfo() {
    }

    /**
     * The read order differs from the declaration order, with balance, birthDay and the later
     * fields placed after wechat. It must match writeToParcel exactly, and any new field belongs
     * at the same position in both methods.
     */
    protected UserInfo(Parcel in) {
        // readValue reads the type tag that writeValue put ahead of the value, which is how a null
        // admin comes back as null rather than false.
        admin = (Boolean) in.readValue(Boolean.class.getClassLoader());
        agentId = in.readString();
        avatarPath = in.readString();
        createTime = in.readLong();
        departmentId = in.readString();
        email = in.readString();
        hireDate = in.readLong();
        hobby = in.readString();
        homeAddress = in.readString();
        userId = in.readString();
        identityCardNo = in.readString();
        leaveDate = in.readLong();
        // marriage, active and changePasswordInOneHour are primitive, so each crosses the Parcel
        // as a single byte, 1 or 0.
        marriage = in.readByte() != 0;
        parentId = in.readString();
        phoneNo = in.readString();
        qq = in.readString();
        role = in.readString();
        salesTarget = in.readInt();
        sex = in.readString();
        shopZoneId = in.readString();
        showName = in.readString();
        speciality = in.readString();
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        wechat = in.readString();
        balance = in.readInt();
        birthDay = in.readString();
        active = in.readByte() != 0;
        changePasswordInOneHour = in.readByte() != 0;
        parentQdZoneInfo = in.readString();
        qdZoneInfo = in.readString();
        shopZoneName = in.readString();
    }

    /**
     * Each setter assigns one field and returns this so calls can chain, as in new
     * UserInfo().setUserId(id).setRole(role).
     */
    public UserInfo setBalance(int balance) {
        this.balance = balance;
        return this;
    }

    public UserInfo setHireDate(long hireDate) {
        this.hireDate = hireDate;
        return this;
    }

    public UserInfo setAdmin(Boolean admin) {
        this.admin = admin;
        return this;
    }

    public UserInfo setAgentId(String agentId) {
        this.agentId = agentId;
        return this;
    }

    public Boolean getAdmin() {
        return admin;
    }

    public UserInfo setAvatarPath(String avatarPath) {
        this.avatarPath = avatarPath;
        return this;
    }

    public String getAgentId() {
        return agentId;
    }

    public UserInfo setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
        return this;
    }

    public String getAvatarPath() {
        return avatarPath;
    }

    /**
     * Changing userId changes the results of equals and hashCode. Calling this on an instance held
     * in a HashSet or used as a HashMap key would make later lookups miss it.
     */
    public UserInfo setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getHireDate() {
        return hireDate;
    }

    public UserInfo setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
        return this;
    }

    public UserInfo setRole(String role) {
        this.role = role;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public UserInfo setSex(String sex) {
        this.sex = sex;
        return this;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public UserInfo setShowName(String showName) {
        this.showName = showName;
        return this;
    }

    public String getRole() {
        return role;
    }

    public String getSex() {
        return sex;
    }

    public String getShowName() {
        return showName;
    }

    public int getBalance() {
        return balance;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue adds a type tag and handles null, which the boxed admin and status fields
        // need. writeByte or writeInt would throw when unboxing a null.
        dest.writeValue(admin);
        dest.writeString(agentId);
        dest.writeString(avatarPath);
        dest.writeLong(createTime);
        dest.writeString(departmentId);
        dest.writeString(email);
        dest.writeLong(hireDate);
        dest.writeString(hobby);
        dest.writeString(homeAddress);
        dest.writeString(userId);
        dest.writeString(identityCardNo);
        dest.writeLong(leaveDate);
        dest.writeByte((byte) (marriage ? 1 : 0));
        dest.writeString(parentId);
        dest.writeString(phoneNo);
        dest.writeString(qq);
        dest.writeString(role);
        dest.writeInt(salesTarget);
        dest.writeString(sex);
        dest.writeString(shopZoneId);
        dest.writeString(showName);
        dest.writeString(speciality);
        dest.writeValue(status);
        dest.writeString(wechat);
        dest.writeInt(balance);
        dest.writeString(birthDay);
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeByte((byte) (changePasswordInOneHour ? 1 : 0));
        dest.writeString(parentQdZoneInfo);
        dest.writeString(qdZoneInfo);
        dest.writeString(shopZoneName);
    }

    /** Users are the same user when their ids match (pickers leave out users already chosen). */
    @Override
    public boolean equals(Object o) {
        // A null userId makes an instance equal only to itself, so two users without ids never
        // match. The instanceof test also lets a subclass instance equal a UserInfo with the same
        // id.
        return this == o || o instanceof UserInfo && userId != null && userId.equals(((UserInfo) o).userId);
    }

    @Override
    public int hashCode() {
        // Null ids hash to 0, which fits equals because it never treats two distinct null-id
        // instances as equal.
        return userId == null ? 0 : userId.hashCode();
    }
}
