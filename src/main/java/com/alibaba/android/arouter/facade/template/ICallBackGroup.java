/*
 * Adds entries that map names to callback classes into the map given to loadInto.
 */
package com.alibaba.android.arouter.facade.template;

import java.util.Map;

public interface ICallBackGroup {

    /**
     * 加载调用者到对应的注册中心
     *
     * @param callBacks 调用者注册中心
     */
    void loadInto(Map<String, Class<? extends ICallBack>> callBacks);
}
