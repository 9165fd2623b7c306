/*
 * Assembles Retrofit via AppModule.provideRetrofit from the OkHttpClient and Gson providers. Those
 * providers are queried only when get() runs, so no network setup happens when the component is
 * constructed.
 */
package com.teltefen.crm.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<Gson> gsonProvider;

  public RetrofitFactory(AppModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {  
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static Factory<Retrofit> create(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {  
    return new RetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  @Override
  public Retrofit get() {  
    // Both arguments are resolved before the module call. In DaggerAppComponent their DoubleCheck
    // wrappers make repeated calls reuse one client and one Gson, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideRetrofit(okHttpClientProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
