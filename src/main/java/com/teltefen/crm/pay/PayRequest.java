/*
 * Holds the host Activity and string key-value parameters for one payment. withParam returns this
 * so calls can be chained, and a repeated key replaces the earlier value. The map is created on
 * the first withParam, so getParam returns null both for a missing key and before any parameter is
 * set.
 */
package com.teltefen.crm.pay;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付过程中所需参数
 *
 */

public class PayRequest {

    private Map<String, String> params; // 参数
    private Activity activity; // 启动的宿主页面

    public PayRequest(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public PayRequest withParam(String key, String value) {
        if(params == null) {
            params = new HashMap<>();
        }
        params.put(key, value);
        return this;
    }

    public String getParam(String key) {
        return params != null ? params.get(key) : null;
    }
}
