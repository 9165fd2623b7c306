/*
 * Declares what the singleton-scoped graph built from AppModule and AppContextModule exposes:
 * field injection into CrmPushService, plus direct access to the data repository, user preferences
 * and Gson.
 */
package com.teltefen.crm.di;

import com.google.gson.Gson;
import com.teltefen.crm.business.push.CrmPushService;
import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.source.UserPreferences;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(
    modules = {
        AppModule.class,
        AppContextModule.class,
    }
)
public interface AppComponent2 {

    void injectCrmPushService(CrmPushService service);

    DataRepository getDataRepository();

    UserPreferences getLocalDataSource();

    Gson getGson();

}
