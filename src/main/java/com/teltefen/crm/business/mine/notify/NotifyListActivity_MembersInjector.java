package com.teltefen.crm.business.mine.notify;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotifyListActivity_MembersInjector implements MembersInjector<NotifyListActivity> {
  private final Provider<NotifyListPresenter> presenterProvider;

  public NotifyListActivity_MembersInjector(Provider<NotifyListPresenter> presenterProvider) {
    // This check only runs when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotifyListActivity> create(
      Provider<NotifyListPresenter> presenterProvider) {
    return new NotifyListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NotifyListActivity instance) {
    // A null instance fails at once with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
