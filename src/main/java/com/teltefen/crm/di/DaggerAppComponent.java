/*
 * Implements AppComponent2 by wiring the module factories into a chain of providers. The context
 * feeds user preferences, which feed the OkHttp client; the client and Gson feed Retrofit; and the
 * context plus Retrofit feed the remote data source behind DataRepository. Values are created
 * lazily on the first get() and reused afterwards. A component is obtained only through
 * Builder.build().
 */
package com.teltefen.crm.di;

import android.content.Context;

import com.google.gson.Gson;
import com.teltefen.crm.business.push.CrmPushService;
import com.teltefen.crm.business.push.CrmPushService_MembersInjector;
import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.source.DataRepositoryFactory;
import com.teltefen.crm.data.source.DataSource;
import com.teltefen.crm.data.source.UserPreferences;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent2 {
  private MembersInjector<CrmPushService> crmPushServiceMembersInjector;
  private Provider<DataRepository> dataRepositoryProvider;
  private Provider<DataSource> remoteDataSourceProvider;
  private Provider<Retrofit> retrofitProvider;
  private Provider<OkHttpClient> okHttpClientProvider;
  private Provider<UserPreferences> localDataSourceProvider;
  private Provider<Context> contextProvider;
  private Provider<Gson> gsonProvider;

  private DaggerAppComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Order matters: each factory captures the provider fields assigned above it, so moving a line
    // earlier would hand it a null provider. DoubleCheck makes each provider create its value once
    // and return that same instance afterwards.
    this.contextProvider = DoubleCheck.provider(com.teltefen.crm.di.ContextFactory.create(builder.contextModule));
    this.localDataSourceProvider = DoubleCheck.provider(com.teltefen.crm.di.LocalDataSourceFactory.create(builder.appModule, contextProvider));
    this.okHttpClientProvider = DoubleCheck.provider(com.teltefen.crm.di.OkHttpClientFactory.create(builder.appModule, localDataSourceProvider));
    this.gsonProvider = DoubleCheck.provider(com.teltefen.crm.di.GsonFactory.create(builder.appModule));
    this.retrofitProvider = DoubleCheck.provider(com.teltefen.crm.di.RetrofitFactory.create(builder.appModule, okHttpClientProvider, gsonProvider));
    this.remoteDataSourceProvider = DoubleCheck.provider(com.teltefen.crm.di.RemoteDataSourceFactory.create(builder.appModule, contextProvider, retrofitProvider));
    this.dataRepositoryProvider = DoubleCheck.provider(DataRepositoryFactory.create(remoteDataSourceProvider));
    // The injector receives the same cached repository and preferences providers, so the push
    // service shares the instances that the getters below return.
    this.crmPushServiceMembersInjector = CrmPushService_MembersInjector.create(dataRepositoryProvider, localDataSourceProvider);
  }

  @Override
  public void injectCrmPushService(CrmPushService service) {  
    crmPushServiceMembersInjector.injectMembers(service);
  }

  @Override
  public DataRepository getDataRepository() {  
    return dataRepositoryProvider.get();
  }

  @Override
  public UserPreferences getLocalDataSource() {  
    return localDataSourceProvider.get();
  }

  @Override
  public Gson getGson() {  
    return gsonProvider.get();
  }

  public static final class Builder {
    private AppContextModule contextModule;
    private AppModule appModule;

    private Builder() {  
    }

    public Builder contextModule(AppContextModule contextModule) {  
      // Passing null throws NullPointerException immediately, rather than failing later at build
      // time.
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {  
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent2 build() {  
      // The context module has no default, so building without it throws IllegalStateException
      // naming AppContextModule.
      if(contextModule == null) {
        throw new IllegalStateException(AppContextModule.class.getCanonicalName() + " must be set");
      }
      // AppModule has a no-argument constructor, so it is created here when the caller omits it.
      if(appModule == null) {
        this.appModule = new AppModule();
      }
      return new DaggerAppComponent(this);
    }
  }
}
