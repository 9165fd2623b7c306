// Stand-in for the ARouter fork's LogisticsCenter, written from the project's callers.
package com.alibaba.android.arouter.core;

import android.content.Context;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.facade.annotation.ExecuteCallBack;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.ICallBack;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.jar.JarEntry;

/**
 * Builds the route table from the class path (no dex files on a JVM host): every top-level class
 * under the scanned packages, in directories and jars, is loaded uninitialised and its annotations
 * read. Also builds providers and interceptors on demand.
 */
public class LogisticsCenter {
    private static final String[] PACKAGES = {"com/teltefen/crm/", "com/alibaba/android/arouter/"};
    private static final String CALLBACK_MARK = "L" + ExecuteCallBack.class.getName().replace('.', '/') + ";";

    /** Daemon threads, so background work never keeps the process alive. */
    public static final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "ARouter-task");
        thread.setDaemon(true);
        return thread;
    });

    /** A new init (a new Application) builds providers and interceptors anew; the scan is kept. */
    public static synchronized void init(Context context) {
        Warehouse.interceptors = null;
        Warehouse.providers.clear();
        Warehouse.callbacks.clear();
        if (!Warehouse.routes.isEmpty()) return;
        ClassLoader loader = LogisticsCenter.class.getClassLoader();
        Set<String> names = new TreeSet<>();
        try {
            for (String pkg : PACKAGES) {
                for (Enumeration<URL> urls = loader.getResources(pkg); urls.hasMoreElements(); ) {
                    URL url = urls.nextElement();
                    if ("file".equals(url.getProtocol())) {
                        walk(new File(url.toURI()), pkg, names);
                    } else if ("jar".equals(url.getProtocol())) {
                        for (Enumeration<JarEntry> e = ((JarURLConnection) url.openConnection()).getJarFile().entries(); e.hasMoreElements(); ) {
                            String entry = e.nextElement().getName();
                            if (entry.startsWith(pkg)) add(entry, names);
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new HandlerException("ARouter::scan of the class path failed: " + e);
        }
        List<Class<?>> interceptors = new ArrayList<>();
        for (String name : names) {
            try {
                Class<?> clazz = Class.forName(name, false, loader);
                Route route = clazz.getAnnotation(Route.class);
                if (route != null) Warehouse.routes.put(route.path(), clazz);
                if (clazz.isAnnotationPresent(Interceptor.class)) interceptors.add(clazz);
                if (ICallBack.class.isAssignableFrom(clazz) && marked(loader, name)) {
                    Warehouse.callbackClasses.put(name, clazz.asSubclass(ICallBack.class));
                }
            } catch (Throwable ignored) {
                // a class that does not load cannot be a target
            }
        }
        Collections.sort(interceptors, Comparator.comparingInt((Class<?> c) -> c.getAnnotation(Interceptor.class).priority()));
        Warehouse.interceptorClasses.addAll(interceptors);
    }

    private static void walk(File dir, String prefix, Set<String> names) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) walk(file, prefix + file.getName() + "/", names);
            else add(prefix + file.getName(), names);
        }
    }

    private static void add(String entry, Set<String> names) {
        if (entry.endsWith(".class") && entry.indexOf('$') < 0) {
            names.add(entry.substring(0, entry.length() - 6).replace('/', '.'));
        }
    }

    /** @ExecuteCallBack has CLASS retention: look for it in the class file itself. */
    private static boolean marked(ClassLoader loader, String name) throws Exception {
        try (InputStream in = loader.getResourceAsStream(name.replace('.', '/') + ".class")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toString("ISO-8859-1").contains(CALLBACK_MARK);
        }
    }

    static Object newInstance(Class<?> clazz) {
        try {
            return clazz.getConstructor().newInstance();
        } catch (Exception e) {
            throw new HandlerException("ARouter::cannot create " + clazz.getName() + ": " + e);
        }
    }

    /** One instance per provider class, init(context) called when it is built. */
    public static synchronized IProvider provider(Class<?> clazz, Context context) {
        IProvider provider = Warehouse.providers.get(clazz);
        if (provider == null) {
            provider = (IProvider) newInstance(clazz);
            provider.init(context);
            Warehouse.providers.put(clazz, provider);
        }
        return provider;
    }

    /** Built and init(context) called at the first navigation that asks for them. */
    public static synchronized List<IInterceptor> interceptors(Context context) {
        if (Warehouse.interceptors == null) {
            List<IInterceptor> list = new ArrayList<>();
            for (Class<?> clazz : Warehouse.interceptorClasses) {
                IInterceptor interceptor = (IInterceptor) newInstance(clazz);
                interceptor.init(context);
                list.add(interceptor);
            }
            Warehouse.interceptors = list;
        }
        return Warehouse.interceptors;
    }

    /** The class under this path, or null. */
    public static Class<?> route(String path) {
        return Warehouse.routes.get(path);
    }
}
