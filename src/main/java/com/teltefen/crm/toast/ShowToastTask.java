/*
 * Holds one message and component type so ToastManager.show can queue the display step on its
 * handler; run then calls showOn with them.
 */
package com.teltefen.crm.toast;

/**
 * ShowToastTask
 */

final class ShowToastTask implements Runnable
{

    private final CharSequence text;
    private final ToastManager manager;
    private final ToastManager.ComponentType type;

    private ShowToastTask(ToastManager manager, ToastManager.ComponentType type, CharSequence text)
    {
        this.manager = manager;
        this.type = type;
        this.text = text;
    }


    /**
     * Create a show toast task
     *
     * @param type {@link ToastManager.ComponentType}
     * @param text message text
     */
    public static Runnable create(ToastManager manager, ToastManager.ComponentType type, CharSequence text)
    {
        return new ShowToastTask(manager, type, text);
    }

    @Override
    public void run()
    {
        // Relies on post order: an InstantiateComponentTask queued just before by show has already
        // stored the component.
        manager.showOn(type, text);
    }
}
