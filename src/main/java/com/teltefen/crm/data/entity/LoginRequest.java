/*
 * Carries a login code, password and phone number as a Gson-mapped request body and as a
 * Parcelable. Callers fill the fields through the setters before it is serialized or parcelled.
 */
package com.teltefen.crm.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

//{
//  "code": "string",
//  "password": "string",
//  "phoneno": "string"
//}
public class LoginRequest implements Parcelable {
    public static final Creator<LoginRequest> CREATOR = new Creator<LoginRequest>() {
        @Override
        public LoginRequest createFromParcel(Parcel in) {
            return new LoginRequest(in);
        }

        @Override
        public LoginRequest[] newArray(int size) {
            return new LoginRequest[size];
        }
    };
    @SerializedName("code")
    private String code;
    @SerializedName("password")
    private String password;
    @SerializedName("phoneno")
    private String phoneno;

    public LoginRequest() {

    }

    /**
     * Reads code, password and phoneno in writeToParcel's order. Both methods must change together
     * whenever a field is added.
     */
    protected LoginRequest(Parcel in) {
        code = in.readString();
        password = in.readString();
        phoneno = in.readString();
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhoneno(String phoneno) {
        this.phoneno = phoneno;
    }

    /**
     * Zero means the parcel holds no file descriptors, which fits because only strings are
     * written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(password);
        dest.writeString(phoneno);
    }
}
