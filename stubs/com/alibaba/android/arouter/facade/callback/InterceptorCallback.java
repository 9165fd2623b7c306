// Stand-in for the ARouter fork's InterceptorCallback, written from the project's callers.
package com.alibaba.android.arouter.facade.callback;

import com.alibaba.android.arouter.facade.Postcard;

public interface InterceptorCallback {
    /** Hands the postcard to the next interceptor, after the last one the navigation proceeds. */
    void onContinue(Postcard postcard);

    /** Stops the navigation; nothing is started. */
    void onInterrupt(Throwable exception);
}
