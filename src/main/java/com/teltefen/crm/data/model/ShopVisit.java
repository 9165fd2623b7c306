/*
 * Pairs a visit id with two Parcelable parts that Gson maps from the JSON keys shopVisitInfo and
 * shopVisitSignIn. writeToParcel writes the id and then each part through writeParcelable. The
 * Parcel constructor reads them in that order, using each class's loader to find its CREATOR.
 * Unlike Shop, the no-argument constructor leaves both parts null, so the getters can return null
 * when a key is absent.
 */
package com.teltefen.crm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ShopVisit implements Parcelable {

    @SerializedName("id")
    private String id;

    @SerializedName("shopVisitInfo")
    private VisitRemind visitInfo;

    @SerializedName("shopVisitSignIn")
    private ShopVisitSignIn visitSignIn;

    public ShopVisit() {
    }

    protected ShopVisit(Parcel in) {
        id = in.readString();
        visitInfo = in.readParcelable(VisitRemind.class.getClassLoader());
        visitSignIn = in.readParcelable(ShopVisitSignIn.class.getClassLoader());
    }

    public static final Creator<ShopVisit> CREATOR = new Creator<ShopVisit>() {
        @Override
        public ShopVisit createFromParcel(Parcel in) {
            return new ShopVisit(in);
        }

        @Override
        public ShopVisit[] newArray(int size) {
            return new ShopVisit[size];
        }
    };

    public String getId() {
        return id;
    }

    public VisitRemind getVisitInfo() {
        return visitInfo;
    }

    public ShopVisitSignIn getVisitSignIn() {
        return visitSignIn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeParcelable(visitInfo, flags);
        dest.writeParcelable(visitSignIn, flags);
    }
}
