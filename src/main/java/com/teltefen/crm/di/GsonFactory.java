/*
 * Wraps AppModule.provideGson() as a Dagger factory. Each get() calls the module again;
 * DaggerAppComponent's DoubleCheck wrapper is what keeps a single Gson.
 */
package com.teltefen.crm.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
  private final AppModule module;

  public GsonFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  public static Factory<Gson> create(AppModule module) {  
    return new GsonFactory(module);
  }

  @Override
  public Gson get() {  
    return Preconditions.checkNotNull(module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
