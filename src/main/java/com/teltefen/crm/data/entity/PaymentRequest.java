package com.teltefen.crm.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Body of POST /recharges/payment: the amount in cents and the pay platform, one of the names
 * /payPlatform lists. The keys match the recharge record (Order).
 */
public class PaymentRequest {
    @SerializedName("price")
    private int price;
    @SerializedName("payType")
    private String payType;

    public void setPrice(int price) {
        this.price = price;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
