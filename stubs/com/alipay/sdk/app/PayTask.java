// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask, which no registry serves.
// There is no Alipay client, merchant key or payment server here, so no order can be paid:
// every call answers as Alipay does for an order that was not paid (resultStatus 4000).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Pays the order described by orderInfo; blocks until there is an answer, so call it off the
     * main thread. Keys: resultStatus, result, memo.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "Alipay is not available in this build; the order was not paid");
        return result;
    }
}
