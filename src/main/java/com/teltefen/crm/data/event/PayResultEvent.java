package com.teltefen.crm.data.event;

/**
 * Result of a WeChat payment, posted by the screen that receives WeChat's answer; WechatStrategy
 * completes or fails its payment on it.
 */
public class PayResultEvent {

    private final boolean success;
    private final String message;

    public PayResultEvent(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
