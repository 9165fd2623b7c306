// Stand-in for the Getui push SDK's PushManager (com.igexin.sdk.PushManager), which no registry
// serves. Nothing leaves this machine: initialize gives this install a client id, and deliver hands
// a message to the registered GTIntentService by starting it with the payload.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.message.GTTransmitMessage;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private Context context;
    private String clientId;
    private Class<? extends GTIntentService> serviceClass;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** The second argument (a custom push service in the real SDK) is not used here. */
    public void initialize(Context context, Class<?> userPushService) {
        this.context = context.getApplicationContext();
        if (clientId == null)
            clientId = UUID.randomUUID().toString().replace("-", "");
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        this.context = context.getApplicationContext();
        this.serviceClass = service;
    }

    /** Null until initialize has run. */
    public String getClientid(Context context) {
        return clientId;
    }

    /** Hands the message to the registered service; false when no service is registered. */
    public static boolean deliver(GTTransmitMessage message) {
        PushManager m = INSTANCE;
        if (m.serviceClass == null || m.context == null)
            return false;
        m.context.startService(new Intent(m.context, m.serviceClass)
                .putExtra(GTIntentService.EXTRA_PAYLOAD, message.getPayload()));
        return true;
    }
}
