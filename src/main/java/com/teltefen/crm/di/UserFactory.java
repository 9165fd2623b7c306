/*
 * A Factory for UserListContract.View2 that keeps no copy: each get() asks the module's getUser,
 * so later setUser calls change later results.
 */
package com.teltefen.crm.di;

import com.teltefen.crm.business.mine.user.UserListContract.View2;

import dagger.internal.Factory;

public final class UserFactory implements Factory<View2> {
  private final ComponentModule module;

  public UserFactory(ComponentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public View2 get() {
    return provideUser();
  }

  public static Factory<View2> create(ComponentModule module) {
    return new UserFactory(module);
  }

  public View2 provideUser() {
    return module.getUser();
  }
}
