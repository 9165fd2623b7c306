/*
 * Unchecked exception that the payment strategies emit as the error when a payment fails.
 */
package com.teltefen.crm.pay;

/**
 * 支付过程中的异常
 *
 */

public class PaymentException extends RuntimeException {
    public PaymentException() {
        super();
    }

    public PaymentException(String message) {
        super(message);
    }
}
