/*
 * Pairs a phone number with a verification code for Gson under the keys code and phoneno. It also
 * lets the pair cross Android component boundaries as a Parcel.
 */
package com.teltefen.crm.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PhoneVerification implements Parcelable {
    public static final Creator<PhoneVerification> CREATOR = new Creator<PhoneVerification>() {
        @Override
        public PhoneVerification createFromParcel(Parcel in) {
            return new PhoneVerification(in);
        }

        @Override
        public PhoneVerification[] newArray(int size) {
            return new PhoneVerification[size];
        }
    };
    @SerializedName("code")
    private String code;
    @SerializedName("phoneno")
    private String phoneno;

    public PhoneVerification() {
    }

    /**
     * Reads code before phoneno to mirror writeToParcel. Both fields are strings, so a mismatched
     * order would not fail and would just swap the two values.
     */
    protected PhoneVerification(Parcel in) {
        code = in.readString();
        phoneno = in.readString();
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPhoneno(String phoneno) {
        this.phoneno = phoneno;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(phoneno);
    }
}
