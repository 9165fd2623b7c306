package com.teltefen.crm.di;

import com.teltefen.crm.business.mine.user.UserListContract.View2;

import dagger.internal.Factory;

/**
 * Each get call rereads the module, returning whatever setUser stored last, or null.
 */
public final class UserFactory implements Factory<View> {
  private final ComponentModule module;

  public UserFactory(ComponentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public View get() {
    return provideUser();
  }

  public static Factory<View> create(ComponentModule module) {
    return new UserFactory(module);
  }

  public View provideUser() {
    return module.getUser();
  }
}
