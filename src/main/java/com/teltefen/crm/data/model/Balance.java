package com.teltefen.crm.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The agent's balance from /agents/balance, in cents.
 */
public class Balance {

    @SerializedName("balance")
    private int balance;

    public int getBalance() {
        return balance;
    }
}
