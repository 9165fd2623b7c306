package com.teltefen.crm.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Body of POST /phone/reset: the account password, checked before the bound phone may change.
 */
public class VerificationRequest {
    @SerializedName("password")
    private String password;

    public void setPassword(String password) {
        this.password = password;
    }
}
