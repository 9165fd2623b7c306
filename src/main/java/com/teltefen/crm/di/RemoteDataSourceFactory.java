/*
 * Creates the DataSource behind DataRepository by calling AppModule.provideRemoteDataSource with a
 * Context and a Retrofit. Both are taken from providers at get() time rather than at construction.
 */
package com.teltefen.crm.di;

import android.content.Context;

import com.teltefen.crm.data.source.DataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteDataSourceFactory implements Factory<DataSource> {
  private final AppModule module;
  private final Provider<Context> contextProvider;
  private final Provider<Retrofit> retrofitProvider;

  public RemoteDataSourceFactory(AppModule module, Provider<Context> contextProvider,
      Provider<Retrofit> retrofitProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  public static Factory<DataSource> create(AppModule module, Provider<Context> contextProvider,
      Provider<Retrofit> retrofitProvider) {  
    return new RemoteDataSourceFactory(module, contextProvider, retrofitProvider);
  }

  @Override
  public DataSource get() {  
    // In DaggerAppComponent's graph, resolving retrofitProvider here is what first builds
    // Retrofit, and through it OkHttpClient, Gson and UserPreferences. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideRemoteDataSource(contextProvider.get(), retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
