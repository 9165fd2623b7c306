/*
 * Holds one shop statistics record decoded by Gson: agent and record ids plus two int counts. It
 * is carried through a Parcel field by field.
 */
package com.teltefen.crm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ShopStats implements Parcelable {
    @SerializedName("agentID")
    private String agentId;
    @SerializedName("id")
    private String recordId;
    @SerializedName("shopLife")
    private int shopLife;
    @SerializedName("storage")
    private int storage;

    public static final Creator<ShopStats> CREATOR = new Creator<ShopStats>() {
        @Override
        public ShopStats createFromParcel(Parcel in) {
            return new ShopStats(in);
        }

        @Override
        public ShopStats[] newArray(int size) {
            return new ShopStats[size];
        }
    };

    public ShopStats() {
    }

    /**
     * Two strings and then two ints are read in writeToParcel's order. shopLife and storage are
     * both ints, so swapping their reads would exchange the values silently.
     */
    protected ShopStats(Parcel in) {
        agentId = in.readString();
        recordId = in.readString();
        shopLife = in.readInt();
        storage = in.readInt();
    }

    public int getStorage() {
        return storage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(agentId);
        dest.writeString(recordId);
        dest.writeInt(shopLife);
        dest.writeInt(storage);
    }
}
