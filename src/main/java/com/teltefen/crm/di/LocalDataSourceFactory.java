/*
 * Produces UserPreferences from AppModule.provideLocalDataSource. It takes the Context from the
 * injected provider only when get() is called, not at construction.
 */
package com.teltefen.crm.di;

import android.content.Context;

import com.teltefen.crm.data.source.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDataSourceFactory implements Factory<UserPreferences> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public LocalDataSourceFactory(AppModule module, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<UserPreferences> create(AppModule module, Provider<Context> contextProvider) {  
    return new LocalDataSourceFactory(module, contextProvider);
  }

  @Override
  public UserPreferences get() {  
    // A null return from the module becomes a NullPointerException carrying this message, so
    // dependents such as the OkHttp client factory never receive null.
    return Preconditions.checkNotNull(module.provideLocalDataSource(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
