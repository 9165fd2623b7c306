// Stand-in for the ARouter fork's Warehouse, written from the project's callers.
package com.alibaba.android.arouter.core;

import com.alibaba.android.arouter.facade.template.ICallBack;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The route table and the instances the router has built. Filled by LogisticsCenter. */
public class Warehouse {
    /** @Route path -> class. */
    static final Map<String, Class<?>> routes = new HashMap<>();
    /** @Interceptor classes in priority order, and their instances once the first navigation ran. */
    static final List<Class<?>> interceptorClasses = new ArrayList<>();
    static List<IInterceptor> interceptors;
    static final Map<Class<?>, IProvider> providers = new HashMap<>();

    /** @ExecuteCallBack ICallBack classes, keyed by class name; CallBackServiceImpl builds the instances. */
    public static final Map<String, Class<? extends ICallBack>> callbackClasses = new HashMap<>();
    public static final Map<String, ICallBack> callbacks = new ConcurrentHashMap<>();
}
