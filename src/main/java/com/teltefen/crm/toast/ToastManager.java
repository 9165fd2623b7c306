/*
 * Shows short messages through one lazily created ToastComponent per ComponentType, held by a
 * single process-wide instance. show posts work to a Handler on the main looper: if the type has
 * no component yet, createComponent first posts an InstantiateComponentTask that reflectively
 * builds and initializes the registered class, then a ShowToastTask calls showOn. The handler runs
 * posts in order, so the component is stored before the display task reads it.
 */
package com.teltefen.crm.toast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;

import com.orhanobut.logger.Logger;
import com.teltefen.crm.toast.impl.ToastComponentImpl;

import java.util.EnumMap;

/**
 * Toast管理类。。
 */

public final class ToastManager
{

    private final Context appContext;
    private final Handler handler;
    private final EnumMap<ComponentType, Class<? extends ToastComponent>> componentClasses;
    private final EnumMap<ComponentType, ToastComponent> components;
    @SuppressLint("StaticFieldLeak")
    private static ToastManager instance;

    /**
     * 单例构造
     *
     * @param context 应用上下文
     */
    public static ToastManager getInstance(Context context)
    {
        if (instance == null)
        {
            synchronized (ToastManager.class)
            {
                if (instance == null)
                {
                    instance = new ToastManager(context);
                }
            }
        }
        return instance;
    }

    private ToastManager(Context context)
    {
        // Keeps the application context rather than the one passed in, so the long-lived singleton
        // does not hold on to an activity.
        this.appContext = context.getApplicationContext();
        this.componentClasses = new EnumMap<>(ComponentType.class);
        // TOAST is the only registered type; any other type logs an error in createComponent
        // instead of queuing creation.
        this.componentClasses.put(ComponentType.TOAST, ToastComponentImpl.class);

        this.components = new EnumMap<>(ComponentType.class);

        this.handler = new Handler(context.getMainLooper());
    }

    private void createComponent(ComponentType type)
    {
        if (componentClasses.get(type) != null)
        {
            Class<? extends ToastComponent> componentClass = componentClasses.get(type);
            handler.post(InstantiateComponentTask.create(this, componentClass, type));
        }
        else
        {
            Logger.e("%s没有找到对应的组件", type);
        }
    }

    void showOn(ComponentType type, CharSequence text)
    {
        components.get(type).show(text);
    }

    public void show(CharSequence text)
    {
        show(text, ComponentType.TOAST);
    }

    /**
     * Show a toast with a message on text.
     *
     * @param text message string
     * @param type the type
     */
    public void show(CharSequence text, ComponentType type)
    {
        // Two show calls made before the first instantiate task runs both see null and each queue
        // creation; the later instance replaces the earlier one.
        if (components.get(type) == null)
        {
            createComponent(type);
        }

        handler.post(ShowToastTask.create(this, type, text));
    }

    void instantiateComponent(Class componentClass, ComponentType type)
    {
        try
        {
            // newInstance needs an accessible no-argument constructor; on any exception the error
            // is logged and no component is stored for the type.
            ToastComponent component = (ToastComponent) componentClass.newInstance();
            component.init(appContext);
            components.put(type, component);

        }
        catch (Exception e)
        {
            Logger.e("%s提示组件初始化异常:%s", type, e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Available component types
     */
    public enum ComponentType
    {
        /**
         * Toast
         */
        TOAST
    }

}
