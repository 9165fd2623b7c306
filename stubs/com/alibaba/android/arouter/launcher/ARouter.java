// Stand-in for the ARouter fork's ARouter, written from the project's callers.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.core.Warehouse;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.service.CallBackService;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.ILogger;
import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

/**
 * Routes by path. init scans the class path for @Route, @Interceptor and @ExecuteCallBack classes
 * and builds the callback service (/arouter/service/callback), whose init builds the ICallBack
 * instances in the background. A path whose class is an IProvider returns its single instance,
 * with no interceptors. Any other path runs the interceptors (built and init(Application) at the
 * first such navigation) in priority order, then starts the Activity on the main thread and informs
 * every registered ICallBack through the callback service.
 */
public final class ARouter {
    private static final String TAG = "ARouter::";
    public static ILogger logger = (tag, message) -> Log.i(tag, message);

    private static final ARouter instance = new ARouter();
    private static Application application;
    private static CallBackService callBackService;

    private ARouter() {
    }

    public static synchronized void init(Application app) {
        application = app;
        LogisticsCenter.init(app);
        callBackService = (CallBackService) instance.build("/arouter/service/callback").navigation();
    }

    public static ARouter getInstance() {
        return instance;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** requestCode < 0: plain startActivity. Returns the provider instance for a provider path. */
    public Object navigation(final Postcard postcard, final int requestCode, final boolean finish) {
        final Class<?> target = LogisticsCenter.route(postcard.getPath());
        if (target == null) {
            logger.info(TAG, "There is no route matched, path = [" + postcard.getPath() + "]");
            return null;
        }
        if (IProvider.class.isAssignableFrom(target)) {
            return LogisticsCenter.provider(target, application);
        }
        final List<IInterceptor> interceptors = LogisticsCenter.interceptors(application);
        new InterceptorCallback() {
            private int index;

            @Override
            public void onContinue(Postcard card) {
                if (index < interceptors.size()) {
                    interceptors.get(index++).process(card, this);
                } else {
                    runInMainThread(() -> start(card, target, requestCode, finish));
                }
            }

            @Override
            public void onInterrupt(Throwable exception) {
                logger.info(TAG, "Navigation to [" + postcard.getPath() + "] interrupted: " + exception.getMessage());
            }
        }.onContinue(postcard);
        return null;
    }

    private static void runInMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static void start(Postcard postcard, Class<?> target, int requestCode, boolean finish) {
        Context context = postcard.getOrigin() == null ? application : (Context) postcard.getOrigin();
        Intent intent = new Intent(context, target).putExtras(postcard.getExtras()).setFlags(postcard.getFlags());
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (requestCode >= 0 && context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
        if (callBackService != null) {
            for (String name : Warehouse.callbackClasses.keySet()) callBackService.excute(name, postcard);
        }
        if (finish && context instanceof Activity) ((Activity) context).finish();
    }
}
