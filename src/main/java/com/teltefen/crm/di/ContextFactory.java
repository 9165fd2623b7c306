/*
 * Supplies the Android Context from AppContextModule.provideContext(). A null result throws a
 * NullPointerException with the message below instead of passing null into the graph.
 */
package com.teltefen.crm.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final AppContextModule module;

  public ContextFactory(AppContextModule module) {  
    // Checked only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  public static Factory<Context> create(AppContextModule module) {  
    return new ContextFactory(module);
  }

  @Override
  public Context get() {  
    return Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
