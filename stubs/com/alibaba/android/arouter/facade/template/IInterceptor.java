// Stand-in for the ARouter fork's IInterceptor, written from the project's callers.
package com.alibaba.android.arouter.facade.template;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;

public interface IInterceptor extends IProvider {
    /** Must call callback.onContinue or callback.onInterrupt. */
    void process(Postcard postcard, InterceptorCallback callback);
}
