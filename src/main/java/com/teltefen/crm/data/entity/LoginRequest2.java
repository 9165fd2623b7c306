package com.teltefen.crm.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Body of POST /login. username is the phone number; clientType "A" marks the Android app and
 * clientId is the push client id, so the server can reach this device.
 */
public class LoginRequest2 {
    @SerializedName("username")
    private String username;
    @SerializedName("password")
    private String password;
    @SerializedName("clientType")
    private String clientType;
    @SerializedName("clientId")
    private String clientId;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
