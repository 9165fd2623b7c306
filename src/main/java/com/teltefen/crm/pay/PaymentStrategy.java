package com.teltefen.crm.pay;

import io.reactivex.Completable;

/**
 * 支付策略
 *
 */

public interface PaymentStrategy {

    /**
     * 产生支付业务链
     *
     * @param request 参数
     */
    Completable createPayment(PayRequest request);
}
