/*
 * Builds the shared networking and data stack. Gson and Retrofit feed the remote data source, and
 * UserPreferences feeds both the token interceptor inside OkHttpClient and direct consumers. Each
 * @Singleton method yields one instance per component, so all requests share one client and one
 * converter.
 */
package com.teltefen.crm.di;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.teltefen.crm.data.http.TokenInterceptor;
import com.teltefen.crm.data.source.DataSource;
import com.teltefen.crm.data.source.UserPreferences;
import com.teltefen.crm.data.source.remote.RemoteDataSource;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class AppModule {

    @Provides
    @Singleton
    Gson provideGson() {
        // Gson with default settings; the same instance backs Retrofit's converter and
        // AppComponent2.getGson().
        return new GsonBuilder()
                .create();
    }

    @Provides
    @Singleton
    DataSource provideRemoteDataSource(Context context, Retrofit retrofit) {
        return new RemoteDataSource(context, retrofit);
    }

    @Provides
    @Singleton
    UserPreferences provideLocalDataSource(Context context) {
        return UserPreferences.getInstance(context);
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(UserPreferences localDataSource) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Connect, read and write each time out after 30000 ms, which is 30 seconds per phase.
        builder.connectTimeout(30000L, TimeUnit.MILLISECONDS);
        builder.readTimeout(30000L, TimeUnit.MILLISECONDS);
        builder.writeTimeout(30000L, TimeUnit.MILLISECONDS);

        // Every request made through this client passes through TokenInterceptor, which receives
        // the shared UserPreferences.
        builder.addInterceptor(new TokenInterceptor(localDataSource));
        return builder.build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient okHttpClient, Gson gson) {
        // The base URL comes from the crm.baseUrl system property when it is set, otherwise from
        // the built-in default. The RxJava 2 adapter subscribes calls on the io scheduler.
        return new Retrofit.Builder()
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.createWithScheduler(io.reactivex.schedulers.Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(System.getProperty("crm.baseUrl", "https://api.crm.example"))
                .client(okHttpClient)
                .build();
    }

}
