/*
 * Builds one instance of each registered callback class on a background executor, then hands
 * postcards to those instances by name. init queues a task that creates, initializes and stores an
 * instance for each entry of Warehouse.callbackClasses in Warehouse.callbacks. excute waits on a
 * shared lock until that task sets either the success flag or the failure flag, then passes the
 * postcard to the instance stored under the given name. The flags and the lock are static, so
 * every instance of this class shares them.
 */
package com.alibaba.android.arouter.core;

import android.content.Context;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.CallBackService;
import com.alibaba.android.arouter.facade.template.ICallBack;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.MapUtils;

import java.lang.reflect.Constructor;
import java.util.Map;

/**
 * Routed service at this path. Callers of excute block until the background init has built every
 * callback instance or has failed.
 */
@Route(path = "/arouter/service/callback")
public class CallBackServiceImpl implements CallBackService{

    /**
     * Set once the loop has built every class in callbackClasses. After the wait ends, excute
     * reads it to tell success from failure.
     */
    private static boolean  recipientInit     = false;
    /**
     * Set when any constructor lookup, newInstance or init call throws, so waiting callers stop
     * instead of waiting forever.
     */
    private static boolean  recipientInitFailed = false;
    private static final Object RECIPIENTINIT_LOCK = new Object();

    /**
     * 如果调用者尚未初始化完成，等待完成
     */
    private static void chckRecipientInitStatus() {
        synchronized (RECIPIENTINIT_LOCK) {
            // The flags are checked again after each wakeup, because wait also returns on timeout
            // or spuriously. Each wait lasts at most 10 seconds, but the loop keeps waiting until
            // one of the flags is set.
            while (!recipientInit && !recipientInitFailed) {
                try {
                    //每次最多等待10s
                    RECIPIENTINIT_LOCK.wait(10 * 1000);
                }
                catch (InterruptedException e) {
                    // An interrupt ends the wait with a HandlerException that carries the
                    // interrupt message.
                    throw new HandlerException(
                            "ARouter::Recipient init cost too much time error! reason = [" + e.getMessage()
                                    + "]");
                }
            }
        }
    }


    @Override
    public void excute(String name, Postcard postcard) {
        // When no callback instance is stored yet, the call does nothing and does not wait.
        if (MapUtils.isNotEmpty(Warehouse.callbacks)) {
            chckRecipientInitStatus();

            // If the wait ended but recipientInit is still false, the failure flag is what ended
            // it.
            if (!recipientInit) {
                throw new HandlerException("ARouter::ARouter init recipient error,too much long time");
            }

            ICallBack callBack = Warehouse.callbacks.get(name);
            // A name with no stored instance is ignored.
            if (null != callBack) {
                callBack.inform(postcard);
            }
        }
    }

    @Override
    public void init(Context context) {
        // The instances are built on the executor, so init returns at once, and callers of excute
        // do the blocking.
        LogisticsCenter.executor.execute(new Runnable() {
            @Override
            public void run() {
                // When callbackClasses is empty, this task sets neither flag.
                if (MapUtils.isNotEmpty(Warehouse.callbackClasses)) {
                    //初始化 ICallBack 实例
                    for (Map.Entry<String, Class<? extends ICallBack>> entry : Warehouse.callbackClasses.entrySet()) {
                        String name = entry.getKey();
                        Class<? extends ICallBack> iClazz = entry.getValue();

                        try {
                            //获取构造方法
                            Constructor<? extends ICallBack> constructor = iClazz.getConstructor();

                            //创建处理实例
                            ICallBack callBack = constructor.newInstance();
                            //初始化处理
                            callBack.init(context);

                            Warehouse.callbacks.put(name, callBack);
                        } catch (Exception e) {
                            // Waiters are flagged and woken before the rethrow. The first class
                            // that fails stops the loop, and instances already built stay in
                            // callbacks.
                            synchronized (RECIPIENTINIT_LOCK) {
                                recipientInitFailed = true;
                                RECIPIENTINIT_LOCK.notifyAll();
                            }
                            throw new HandlerException(
                                    "ARouter::ARouter init recipient error! name = [" + iClazz.getName()
                                            + "]," + "reason = [" + e.getMessage() + "]");
                        }
                    }

                    // Reached only when the loop finished without an exception.
                    recipientInit = true;

                    ARouter.logger.info("ARouter::", "ARouter recipient init over");

                    //通知所有等待的线程
                    synchronized (RECIPIENTINIT_LOCK) {
                        RECIPIENTINIT_LOCK.notifyAll();
                    }
                }
            }
        });
    }
}
