/*
 * Bundles one Agent, the agent's and the signed-in user's UserInfo records, and two shop counts,
 * all decoded by Gson. The bundle travels through a Parcel by nesting the Agent and UserInfo
 * parcels inside its own.
 */
package com.teltefen.crm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AgentOverview implements Parcelable {
    @SerializedName("agent")
    private Agent agent;
    @SerializedName("agentUserInfo")
    private UserInfo agentUserInfo;
    @SerializedName("loginUserInfo")
    private UserInfo loginUserInfo;
    @SerializedName("shopNum")
    private int shopNum;
    @SerializedName("vipShopNum")
    private int vipShopNum;

    public static final Creator<AgentOverview> CREATOR = new Creator<AgentOverview>() {
        @Override
        public AgentOverview createFromParcel(Parcel in) {
            return new AgentOverview(in);
        }

        @Override
        public AgentOverview[] newArray(int size) {
            return new AgentOverview[size];
        }
    };

    public AgentOverview() {
    }

    /**
     * The nested objects are read first and the two ints last, with vipShopNum before shopNum,
     * mirroring writeToParcel. Swapping the two int reads would silently exchange the counts.
     */
    protected AgentOverview(Parcel in) {
        agent = in.readParcelable(Agent.class.getClassLoader());
        agentUserInfo = in.readParcelable(UserInfo.class.getClassLoader());
        loginUserInfo = in.readParcelable(UserInfo.class.getClassLoader());
        vipShopNum = in.readInt();
        shopNum = in.readInt();
    }

    public int getVipShopNum() {
        return vipShopNum;
    }

    public int getShopNum() {
        return shopNum;
    }

    public Agent getAgent() {
        return agent;
    }

    public UserInfo getAgentUserInfo() {
        return agentUserInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public UserInfo getLoginUserInfo() {
        return loginUserInfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each nested object's class, so readParcelable needs a class
        // loader that can find Agent or UserInfo. flags is passed through to the nested writes.
        dest.writeParcelable(agent, flags);
        dest.writeParcelable(agentUserInfo, flags);
        dest.writeParcelable(loginUserInfo, flags);
        dest.writeInt(vipShopNum);
        dest.writeInt(shopNum);
    }
}
