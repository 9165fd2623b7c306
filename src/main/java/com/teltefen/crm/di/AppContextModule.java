/*
 * Exposes the App passed to the constructor as the injectable Context, and under a @Singleton
 * component that one App instance is the binding that gets reused.
 */
package com.teltefen.crm.di;

import android.content.Context;

import com.teltefen.crm.business.App;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * application 的上下文
 */
@Module
public final class AppContextModule {
    private final App app;

    public AppContextModule(App app) {
        this.app = app;
    }

    @Provides
    @Singleton
    Context provideContext() {
        return app;
    }
}
