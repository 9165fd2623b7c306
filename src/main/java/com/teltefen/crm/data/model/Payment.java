package com.teltefen.crm.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to /recharges/payment: what the chosen payment SDK needs, under the keys the
 * pay strategies read from PayRequest (orderInfo for Alipay; appid, partnerId, prepayId, nonceStr,
 * timeStamp and sign for WeChat).
 */
public class Payment {

    @SerializedName("orderInfo")
    private String orderInfo;

    @SerializedName("appid")
    private String appid;

    @SerializedName("partnerId")
    private String partnerId;

    @SerializedName("prepayId")
    private String prepayId;

    @SerializedName("nonceStr")
    private String nonceStr;

    @SerializedName("timeStamp")
    private String timeStamp;

    @SerializedName("sign")
    private String sign;

    public String getOrderInfo() {
        return orderInfo;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }
}
