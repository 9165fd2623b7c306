/*
 * Getui push intent service that stores the client id it receives and turns transmitted JSON
 * payloads into in-app navigation. Its dependencies are injected in onCreate from the App
 * component. Each payload is parsed into a ContentItem, and an analytics event is posted on the
 * event bus. The item type then selects an ARouter route: "1" opens the store review screen with
 * the content as external_id, and "2" opens the notification screen.
 */
package com.teltefen.crm.business.push;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.orhanobut.logger.Logger;
import com.teltefen.crm.business.App;
import com.teltefen.crm.data.event.AnalyticsEvent;
import com.teltefen.crm.data.event.EventBus;
import com.teltefen.crm.data.model.ContentItem;
import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.source.UserPreferences;

import javax.inject.Inject;

public class CrmPushService extends GTIntentService {

  /**
   * Created lazily by getGson on first use and then reused for every later message handled by this
   * service instance.
   */
  private Gson gson;

  /**
   * Filled by the app component in onCreate, so these stay null until that injection has run.
   */
  @Inject DataRepository dataRepository;
  @Inject UserPreferences dataSource;

  private Gson getGson() {
    if (gson == null) {
      gson = new Gson();
    }
    return gson;
  }

  public CrmPushService() {
  }

  @Override
  public void onCreate() {
    // super.onCreate runs first, then this instance is passed to the component's
    // injectCrmPushService to set the injected fields.
    super.onCreate();
    ((App) getApplication()).getAppComponent().injectCrmPushService(this);
  }

  @Override public void onReceiveServicePid(Context context, int pid) {
  }

  @Override public void onReceiveClientId(Context context, String clientid) {
    // The client id is saved through the user preferences so other code can read it later.
    dataSource.setClientId(clientid);
    Logger.d(clientid);
  }

  @Override
  public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
    // Empty payloads are ignored, so no analytics event or navigation happens for them.
    if (msg != null && msg.getPayload().length > 0) {
      // The bytes are decoded with the platform default charset.
      String payload = new String(msg.getPayload());

      try {

        // Malformed JSON makes Gson throw JsonSyntaxException, which the catch below handles by
        // dropping the message.
        ContentItem item = getGson().fromJson(payload, ContentItem.class);

        // The analytics event is posted for every parsed payload before the type is checked,
        // including types that match no case.
        EventBus.getInstance().post(AnalyticsEvent.create());
        switch (item.getType()) {
          // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a service
          // context rather than from an activity.
          case "1":
            ARouter.getInstance()
                .build("/business/crm/store/review")
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .withString("external_id", item.getContent())
                .navigation(this);
            break;
          case "2":
            // 通知公告
            ARouter.getInstance()
                .build("/business/mine/notify")
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation(this);
            break;
        }
      } catch (JsonSyntaxException e) {
        // Only JSON syntax errors are caught here; the stack trace is printed and the message is
        // otherwise discarded.
        e.printStackTrace();
      }
    }
  }

  @Override public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
    // Null command messages are skipped, and others are only logged.
    if (gtCmdMessage != null) {
      Logger.d(gtCmdMessage);
    }
  }

  @Override public void onReceiveOnlineState(Context context, boolean online) {
  }
}
