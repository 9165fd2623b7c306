package com.teltefen.crm.data.event;

/**
 * Posted when a push message arrives, so the message counts are loaded again. Carries no data.
 */
public class AnalyticsEvent {

    private AnalyticsEvent() {
    }

    public static AnalyticsEvent create() {
        return new AnalyticsEvent();
    }
}
