/*
 * Maps each PayType to a PaymentStrategy class and returns the Completable that the strategy
 * builds for a request. Strategies are created lazily by reflection, so each needs a public
 * no-argument constructor, and the instance is cached per type and reused for later payments.
 * create returns null for an unregistered type or when instantiation fails.
 */
package com.teltefen.crm.pay;

import io.reactivex.Completable;

import com.teltefen.crm.pay.impl.AlipayStrategy;
import com.teltefen.crm.pay.impl.WechatStrategy;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付工厂
 *
 */

public final class PaymentFactory {

    private static final Map<PayType, Class<? extends PaymentStrategy>> strategyClasses = new HashMap<>();
    private static final Map<PayType, PaymentStrategy> strategyInstances;

    static {
        strategyClasses.put(PayType.ALIPAY, AlipayStrategy.class);
        strategyClasses.put(PayType.WXPAY, WechatStrategy.class);
        strategyInstances = new HashMap<>();
    }

    private PaymentFactory() {

    }

    /**
     * 创建支付过程
     *
     * @param payType 支付类型
     * @param request 参数
     * @return 支付过程；支付类型未注册或策略无法创建时返回 null
     */
    @SuppressWarnings("all")
    public static Completable create(PayType payType, PayRequest request) {
        Class<? extends PaymentStrategy> clazz = strategyClasses.get(payType);
        Completable completable = null;
        if(clazz != null) {
            PaymentStrategy strategy = strategyInstances.get(payType);
            // The first use of a type builds the strategy and later calls reuse it, so a strategy
            // with fields, such as WechatStrategy, keeps that state across payments.
            if(strategy == null) {
                try {
                    strategy = clazz.newInstance();
                    strategyInstances.put(payType, strategy);
                } catch(Exception e) {
                    e.printStackTrace();
                    return null; // 走到这里就彻底没办法
                }
            }
            // The strategy checks its arguments here, synchronously, so an invalid request throws
            // from create rather than through the Completable.
            completable = strategy.createPayment(request);
        }
        return completable;
    }

    public enum PayType {
        ALIPAY, WXPAY
    }
}
