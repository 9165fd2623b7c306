/*
 * Holds one user's sales figure and sales target for a month. Gson fills it from JSON through the
 * SerializedName keys, and Android components pass it to each other as a Parcelable. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, so the two must change
 * together.
 */
package com.teltefen.crm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MonthlySales implements Parcelable {
    @SerializedName("id")
    private String recordId;
    @SerializedName("sales")
    private float sales;
    @SerializedName("salesTarget")
    private float salesTarget;
    @SerializedName("month")
    private String month;
    @SerializedName("userID")
    private String userId;

    /**
     * Gson calls this no-arg constructor when one exists, so sales and target stay at 0 for a
     * record whose JSON lacks those keys.
     */
    public MonthlySales() {
        sales = new Float(0);
        salesTarget = new Float(0);
    }

    /**
     * Parcel order is recordId, month, sales, salesTarget, userId, which is not declaration order;
     * reading in any other order shifts every later value.
     */
    protected MonthlySales(Parcel in) {
        recordId = in.readString();
        month = in.readString();
        sales = in.readFloat();
        salesTarget = in.readFloat();
        userId = in.readString();
    }

    public static final Creator<MonthlySales> CREATOR = new Creator<MonthlySales>() {
        public MonthlySales createMonthlySales(Parcel in) {
            return new MonthlySales(in);
        }

        public MonthlySales[] newMonthlySalesArray(int size) {
            return new MonthlySales[size];
        }

        @Override
        public MonthlySales createFromParcel(Parcel in) {
            return createMonthlySales(in);
        }

        @Override
        public MonthlySales[] newArray(int size) {
            return newMonthlySalesArray(size);
        }
    };

    public float getSales() {
        return sales;
    }

    public float getSalesTarget() {
        return salesTarget;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(recordId);
        dest.writeString(month);
        dest.writeFloat(sales);
        dest.writeFloat(salesTarget);
        dest.writeString(userId);
    }
}
