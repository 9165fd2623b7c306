package com.teltefen.crm.toast;

/**
 * Instantiate component task
 */

final class InstantiateComponentTask implements Runnable
{

    private final ToastManager manager;
    private final Class componentClass;
    private final ToastManager.ComponentType type;

    private InstantiateComponentTask(ToastManager manager, Class componentClass, ToastManager.ComponentType type)
    {
        this.manager = manager;
        this.componentClass = componentClass;
        this.type = type;
    }

    /**
     * Create a instantiate component task
     *
     * @param componentClass Component class
     * @param type Component type
     * @return Runnable
     */
    public static Runnable create(ToastManager manager, Class componentClass, ToastManager.ComponentType type)
    {
        return new InstantiateComponentTask(manager, componentClass, type);
    }

    @Override
    public void run()
    {
        // Run through the main-looper Handler so that init, which builds a Toast, happens on a
        // Looper thread and before the show task queued after it.
        manager.instantiateComponent(componentClass, type);
    }
}
