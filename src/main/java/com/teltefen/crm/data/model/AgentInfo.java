/*
 * Holds one agent record that Gson reads from JSON keys such as "agentID" and "phoneNO", and lets
 * it be passed between Android components as a Parcel. The protected Parcel constructor and
 * writeToParcel must handle the eighteen fields in exactly the same order and with matching types,
 * because a Parcel is read back by position, not by name. CREATOR is what Android calls to rebuild
 * an instance. Only four fields have getters; the other fourteen are kept and parceled but have no
 * accessor in this class.
 */
package com.teltefen.crm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AgentInfo implements Parcelable {
    @SerializedName(value = "agentID")
    private String agentId;
    @SerializedName(value = "agentName")
    private String agentName;
    @SerializedName(value = "agentOpen")
    private String agentOpen;
    @SerializedName(value = "areaName")
    private String areaName;
    @SerializedName(value = "commission")
    private int commission;
    @SerializedName(value = "commissionMonth")
    private int commissionMonth;
    @SerializedName(value = "commissionQuarter")
    private int commissionQuarter;
    @SerializedName(value = "commissionShould")
    private int commissionShould;
    @SerializedName(value = "commissionShouldMonth")
    private int commissionShouldMonth;
    @SerializedName(value = "commissionShouldQuarter")
    private int commissionShouldQuarter;
    @SerializedName(value = "companyName")
    private String companyName;
    /**
     * createdAt is a long that travels through writeLong and readLong; if the JSON key is missing,
     * Gson leaves it at 0.
     */
    @SerializedName(value = "createdAt")
    private long createdAt;
    @SerializedName(value = "id")
    private String id;
    @SerializedName(value = "phoneNO")
    private String phoneNo;
    @SerializedName(value = "price")
    private int price;
    @SerializedName(value = "shopId")
    private String shopId;
    @SerializedName(value = "shopName")
    private String shopName;
    @SerializedName(value = "vipPrice")
    private int vipPrice;

    /**
     * Gson can build instances through this no-argument constructor; any key missing from the JSON
     * leaves its field null or 0.
     */
    public AgentInfo() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. A String written as null comes back
     * null, while the int and long slots always yield a number.
     */
    protected AgentInfo(Parcel in) {
        agentId = in.readString();
        agentName = in.readString();
        agentOpen = in.readString();
        areaName = in.readString();
        commission = in.readInt();
        commissionMonth = in.readInt();
        commissionQuarter = in.readInt();
        commissionShould = in.readInt();
        commissionShouldMonth = in.readInt();
        commissionShouldQuarter = in.readInt();
        companyName = in.readString();
        createdAt = in.readLong();
        id = in.readString();
        phoneNo = in.readString();
        price = in.readInt();
        shopId = in.readString();
        shopName = in.readString();
        vipPrice = in.readInt();
    }

    /**
     * Android uses this to rebuild AgentInfo objects, and typed arrays of them, from a Parcel, for
     * example when an instance is passed in an Intent extra.
     */
    public static final Creator<AgentInfo> CREATOR = new Creator<AgentInfo>() {
        @Override
        public AgentInfo createFromParcel(Parcel in) {
            return new AgentInfo(in);
        }

        @Override
        public AgentInfo[] newArray(int size) {
            return new AgentInfo[size];
        }
    };

    public String getAgentName() {
        return agentName;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public int getPrice() {
        return price;
    }

    public String getShopName() {
        return shopName;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the eighteen fields in the same order the Parcel constructor reads them. Adding,
     * removing or reordering a field on one side only shifts every later value, so both sides must
     * change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(agentId);
        dest.writeString(agentName);
        dest.writeString(agentOpen);
        dest.writeString(areaName);
        dest.writeInt(commission);
        dest.writeInt(commissionMonth);
        dest.writeInt(commissionQuarter);
        dest.writeInt(commissionShould);
        dest.writeInt(commissionShouldMonth);
        dest.writeInt(commissionShouldQuarter);
        dest.writeString(companyName);
        dest.writeLong(createdAt);
        dest.writeString(id);
        dest.writeString(phoneNo);
        dest.writeInt(price);
        dest.writeString(shopId);
        dest.writeString(shopName);
        dest.writeInt(vipPrice);
    }
}
