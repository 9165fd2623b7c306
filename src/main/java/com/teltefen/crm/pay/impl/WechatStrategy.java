package com.teltefen.crm.pay.impl;

import com.f.a.a.d.PayReq;
import com.f.a.a.e.IWXAPI;
import com.f.a.a.e.WXAPIFactory;
import com.teltefen.crm.data.event.PayResultEvent;
import com.teltefen.crm.data.event.RxBus;
import com.teltefen.crm.pay.PayRequest;
import com.teltefen.crm.pay.PaymentException;
import com.teltefen.crm.pay.PaymentStrategy;

import b.a.Completable;
import b.a.CompletableEmitter;
import b.a.b.Disposable;
import b.a.i.Schedulers;

/**
 * 微信支付
 *
 */

public class WechatStrategy implements PaymentStrategy {

    /**
     * Created and registered once per strategy instance with the first appid seen. Because the
     * factory reuses the instance, later appids are never registered.
     */
    private IWXAPI api;
    private Disposable disposable;

    @Override
    public Completable createPayment(PayRequest request) {
        // Only appid is required. The other fields are read without checks and may be null.
        final String appid = request != null ? request.getParam("appid") : null;
        if(appid == null) {
            throw new IllegalArgumentException("微信支付appid不能为空");
        }
        if(api == null) {
            api = WXAPIFactory.createWXAPI(request.getActivity(), null);
            api.registerApp(appid);
        }
        // Completion does not come from sendReq. It comes from a PayResultEvent received through
        // RxBus.
        return Completable.create(emitter -> sendPayRequest(appid, request, emitter))
                .a(this::dispose)
                .b(Schedulers.a());
    }

    /**
     * Drops the bus subscription if one exists and clears the field, so calling it twice is
     * harmless.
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
        req.partnerId = request.getParam("partnerId ");
        req.prepayId = request.getParam("prepayId");
        req.packageValue = "Sign=WXPay";
        req.nonceStr = request.getParam("nonceStr");
        req.timeStamp = request.getParam("timeStamp");
        req.sign = request.getParam("sign");
        api.sendReq(req);

        // Only one bus subscription is kept. A new payment replaces the previous listener, so an
        // older emitter is not completed by this result.
        if(disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        // A success event completes the emitter. A failure becomes a PaymentException carrying the
        // event's message.
        disposable = RxBus.getDefault().toObservable(PayResultEvent.class).a(event -> {
            if(event.isSuccess()) {
                emitter.onComplete();
            }
            else {
                emitter.onError(new PaymentException(event.getMessage()));
            }
        });
    }
}
