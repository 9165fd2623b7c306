/*
 * Holds one commission entry decoded by Gson, with sales, sales target, commission and rebate
 * amounts plus their percentages, and moves it across Android components as a Parcelable. Fields
 * go into and come out of the Parcel in the same fixed sequence. Read access is through getters
 * only.
 */
package com.teltefen.crm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CommissionRecord implements Parcelable {
    @SerializedName("agentID")
    private String agentId;
    @SerializedName("commission")
    private double commission;
    @SerializedName("commissionPercent")
    private double commissionPercent;
    @SerializedName("id")
    private String recordId;
    /**
     * month is kept as the raw JSON string, and nothing here parses or checks its format.
     */
    @SerializedName("month")
    private String month;
    @SerializedName("rebate")
    private double rebate;
    @SerializedName("rebatePercent")
    private double rebatePercent;
    @SerializedName("sales")
    private double sales;
    @SerializedName("salesTarget")
    private double salesTarget;
    /**
     * type is an int code copied unchanged from JSON and through the Parcel, and this class does
     * not interpret its values.
     */
    @SerializedName("type")
    private int type;

    public static final Creator<CommissionRecord> CREATOR = new Creator<CommissionRecord>() {
        @Override
        public CommissionRecord createFromParcel(Parcel in) {
            return new CommissionRecord(in);
        }

        @Override
        public CommissionRecord[] newArray(int size) {
            return new CommissionRecord[size];
        }
    };

    public CommissionRecord() {
    }

    /**
     * Reads follow writeToParcel's order. A Parcel does no per-slot type check, so swapping two
     * adjacent double reads, such as sales and salesTarget, would exchange their values without
     * any error.
     */
    protected CommissionRecord(Parcel in) {
        agentId = in.readString();
        commission = in.readDouble();
        commissionPercent = in.readDouble();
        recordId = in.readString();
        month = in.readString();
        rebate = in.readDouble();
        rebatePercent = in.readDouble();
        sales = in.readDouble();
        salesTarget = in.readDouble();
        type = in.readInt();
    }

    public double getCommission() {
        return commission;
    }

    public double getCommissionPercent() {
        return commissionPercent;
    }

    public String getMonth() {
        return month;
    }

    public double getRebate() {
        return rebate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public double getRebatePercent() {
        return rebatePercent;
    }

    public double getSales() {
        return sales;
    }

    public double getSalesTarget() {
        return salesTarget;
    }

    public int getType() {
        return type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(agentId);
        dest.writeDouble(commission);
        dest.writeDouble(commissionPercent);
        dest.writeString(recordId);
        dest.writeString(month);
        dest.writeDouble(rebate);
        dest.writeDouble(rebatePercent);
        dest.writeDouble(sales);
        dest.writeDouble(salesTarget);
        dest.writeInt(type);
    }
}
