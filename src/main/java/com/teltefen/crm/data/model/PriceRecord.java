/*
 * Holds one yearly price entry, made of an id, a double price and an int year. Gson decodes it,
 * and a Parcel copies it as a string, a double and an int, in that order.
 */
package com.teltefen.crm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PriceRecord implements Parcelable {
    @SerializedName("id")
    private String recordId;
    @SerializedName("price")
    private double price;
    @SerializedName("year")
    private int year;

    public static final Creator<PriceRecord> CREATOR = new Creator<PriceRecord>() {
        @Override
        public PriceRecord createFromParcel(Parcel in) {
            return new PriceRecord(in);
        }

        @Override
        public PriceRecord[] newArray(int size) {
            return new PriceRecord[size];
        }
    };

    public PriceRecord() {
    }

    /**
     * Values are read back as string, double and int, in the order writeToParcel wrote them.
     * recordId has no getter and is only carried along.
     */
    protected PriceRecord(Parcel in) {
        recordId = in.readString();
        price = in.readDouble();
        year = in.readInt();
    }

    public double getPrice() {
        return price;
    }

    public int getYear() {
        return year;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(recordId);
        dest.writeDouble(price);
        dest.writeInt(year);
    }
}
