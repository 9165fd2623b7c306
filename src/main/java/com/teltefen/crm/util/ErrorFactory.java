/*
 * Builds the AppException instances raised when no user is logged in or when the logged-in role
 * lacks permission.
 */
package com.teltefen.crm.util;

import com.teltefen.crm.base.AppException;

public final class ErrorFactory {

    private ErrorFactory() {
    }

    public static AppException loginRequiredError() {
        return new AppException("请先登陆后操作");
    }

    /** 返回一个对应没有权限异常 */
    public static AppException permissionDeniedError() {
        return new AppException("当前登录角色没有操作权限");
    }
}
