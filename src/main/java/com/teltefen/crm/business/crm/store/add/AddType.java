package com.teltefen.crm.business.crm.store.add;

/**
 * 添加类型
 *
 */
public enum AddType {
    /**
     * 普通添加
     */
    NORMAL,
    /**
     * 审核添加
     */
    REVIEW

}
