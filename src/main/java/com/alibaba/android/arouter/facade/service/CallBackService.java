/*
 * Service contract whose excute passes a postcard to the callback registered under a given name.
 */
package com.alibaba.android.arouter.facade.service;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.IProvider;

public interface CallBackService extends IProvider {

    /**
     * 执行指定处理
     *
     * @param name
     * @param postcard
     */
    void excute(String name, Postcard postcard);
}
