/*
 * Groups a list of ShopVisit records, a list of Shop records and one MonthlySales total into a
 * single report. Gson reads it from "shopVisits", "shops" and "userSales", and it can travel as a
 * Parcel. Each part is parceled by its own class, so only the outer order (list, list, object)
 * must match in both directions.
 */
package com.teltefen.crm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SalesReport implements Parcelable {
    @SerializedName(value = "shopVisits")
    private List<ShopVisit> shopVisits;
    @SerializedName(value = "shops")
    private List<Shop> shops;
    @SerializedName(value = "userSales")
    private MonthlySales userSales;

    public SalesReport() {
    }

    protected SalesReport(Parcel in) {
        shopVisits = in.createTypedArrayList(ShopVisit.CREATOR);
        shops = in.createTypedArrayList(Shop.CREATOR);
        // readParcelable needs a class loader that can find MonthlySales; a null userSales written
        // by writeParcelable reads back as null.
        userSales = in.readParcelable(MonthlySales.class.getClassLoader());
    }

    public static final Creator<SalesReport> CREATOR = new Creator<SalesReport>() {
        @Override
        public SalesReport createFromParcel(Parcel in) {
            return new SalesReport(in);
        }

        @Override
        public SalesReport[] newArray(int size) {
            return new SalesReport[size];
        }
    };

    public List<ShopVisit> getShopVisits() {
        return shopVisits;
    }

    public List<Shop> getShops() {
        return shops;
    }

    public MonthlySales getUserSales() {
        return userSales;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(shopVisits);
        dest.writeTypedList(shops);
        dest.writeParcelable(userSales, flags);
    }
}
