/*
 * Callback that receives, through inform, the postcard dispatched to its name.
 */
package com.alibaba.android.arouter.facade.template;

import com.alibaba.android.arouter.facade.Postcard;

public interface ICallBack extends IProvider {

    /**
     * 执行的事件
     *
     * @param postcard 跳转过程传递的信息
     */
    void inform(Postcard postcard);
}
