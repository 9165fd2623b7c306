/*
 * Sends a payment request through IWXAPI and finishes when a PayResultEvent arrives on EventBus: a
 * success event completes, and a failure turns the event's message into a PaymentException. The
 * API object is created and registered with the appid of the first payment, then reused. The event
 * subscription is kept in disposable, replaced on each new request and disposed when the
 * Completable terminates or is disposed.
 */
package com.teltefen.crm.pay.impl;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.teltefen.crm.data.event.PayResultEvent;
import com.teltefen.crm.data.event.EventBus;
import com.teltefen.crm.pay.PayRequest;
import com.teltefen.crm.pay.PaymentException;
import com.teltefen.crm.pay.PaymentStrategy;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 微信支付
 *
 */

public class WechatStrategy implements PaymentStrategy {

    private IWXAPI api;
    private Disposable disposable;

    @Override
    public Completable createPayment(PayRequest request) {
        final String appid = request != null ? request.getParam("appid") : null;
        if(appid == null) {
            throw new IllegalArgumentException("微信支付appid不能为空");
        }
        if(api == null) {
            api = WXAPIFactory.createWXAPI(request.getActivity(), null);
            api.registerApp(appid);
        }
        // Completion does not come from sendReq. It comes from a PayResultEvent received through
        // EventBus.
        return Completable.create(emitter -> sendPayRequest(appid, request, emitter))
                .doFinally(this::dispose)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Runs from doFinally, so the event listener stops on completion, on error or on disposal.
     */
    void dispose() throws Exception {
        if(disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    void sendPayRequest(String appid, PayRequest request, CompletableEmitter emitter) throws Exception {
        PayReq req = new PayReq();
        req.appId = appid;
        req.partnerId = request.getParam("partnerId");
        req.prepayId = request.getParam("prepayId");
        // Fixed package value; the other fields come from request parameters, and any missing
        // parameter stays null.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = request.getParam("nonceStr");
        req.timeStamp = request.getParam("timeStamp");
        req.sign = request.getParam("sign");
        api.sendReq(req);

        // Drops the listener left over from an earlier payment, so it does not also receive this
        // payment's event.
        if(disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        // Only PayResultEvent instances reach this listener, and each event's success flag decides
        // how the Completable ends.
        disposable = EventBus.getInstance().toObservable(PayResultEvent.class).subscribe(event -> {
            if(event.isSuccess()) {
                emitter.onComplete();
            }
            else {
                emitter.onError(new PaymentException(event.getMessage()));
            }
        });
    }
}
