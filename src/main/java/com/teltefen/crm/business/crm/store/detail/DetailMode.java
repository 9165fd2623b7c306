/*
 * Five plain mode constants, carrying no fields or methods.
 */
package com.teltefen.crm.business.crm.store.detail;

public enum DetailMode {
    NORMAL,
    OPENSEA,
    BUSINESS,
    BUSINESS_OPENSEA,
    AGENTS
}
