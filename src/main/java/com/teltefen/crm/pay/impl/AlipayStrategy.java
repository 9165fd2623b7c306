/*
 * Runs one PayTask payment for the orderInfo parameter. It completes only when the result map has
 * resultStatus "9000" and a non-empty result; anything else ends with a PaymentException. A
 * missing request or orderInfo throws IllegalArgumentException at once, and the blocking payV2
 * call runs on the io scheduler when the Completable is subscribed.
 */
package com.teltefen.crm.pay.impl;

import android.text.TextUtils;
import com.alipay.sdk.app.PayTask;
import com.teltefen.crm.pay.PayRequest;
import com.teltefen.crm.pay.PaymentException;
import com.teltefen.crm.pay.PaymentStrategy;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * 支付宝支付
 *
 */

public class AlipayStrategy implements PaymentStrategy {

    @Override
    public Completable createPayment(final PayRequest request) {
        final String orderInfo = request != null ? request.getParam("orderInfo") : null;
        if(orderInfo == null) {
            throw new IllegalArgumentException("支付宝支付参数不能为空，且orderInfo不能为空");
        }
        return Completable.create(emitter -> {
            Map<String, String> result = new PayTask(request.getActivity()).payV2(orderInfo, true);
            String info = result.get("resultStatus");
            String memo = result.get("result");
            if(!TextUtils.isEmpty(info) && !TextUtils.isEmpty(memo) && info.equals("9000")) {
                emitter.onComplete();
            }
            else {
                emitter.onError(new PaymentException("支付失败"));
            }
        }).subscribeOn(Schedulers.io());
    }
}
