/*
 * Builds the OkHttpClient through AppModule.provideOkHttpClient. It resolves the UserPreferences
 * provider on each get(), so the token interceptor receives whatever instance that provider
 * returns.
 */
package com.teltefen.crm.di;

import com.teltefen.crm.data.source.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;
  private final Provider<UserPreferences> localDataSourceProvider;

  public OkHttpClientFactory(AppModule module,
      Provider<UserPreferences> localDataSourceProvider) {  
    assert module != null;
    this.module = module;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  public static Factory<OkHttpClient> create(AppModule module,
      Provider<UserPreferences> localDataSourceProvider) {  
    return new OkHttpClientFactory(module, localDataSourceProvider);
  }

  @Override
  public OkHttpClient get() {  
    // In DaggerAppComponent both providers are DoubleCheck-wrapped, so the preferences passed here
    // are the same object the component exposes. A null client throws NullPointerException.
    return Preconditions.checkNotNull(module.provideOkHttpClient(localDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
