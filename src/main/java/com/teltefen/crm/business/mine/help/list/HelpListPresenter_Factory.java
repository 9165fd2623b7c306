/*
 * Creates a HelpListPresenter by constructing it with a repository and a view from their
 * providers, then running the members injector on it. Each get call builds a new presenter.
 */
package com.teltefen.crm.business.mine.help.list;

import com.teltefen.crm.data.source.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HelpListPresenter_Factory implements Factory {
  private final MembersInjector<HelpListPresenter> membersInjector;
  
  private final Provider<DataRepository> repositoryProvider;
  
  private final Provider<HelpListContract.View2> viewProvider;
  
  public HelpListPresenter_Factory(MembersInjector<HelpListPresenter> membersInjector, Provider<DataRepository> repositoryProvider, Provider<HelpListContract.View2> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }
  
  public HelpListPresenter newInstance() {
    // The repository is fetched before the view. Member injection runs on the already constructed
    // presenter, and the injected instance is returned.
    return MembersInjectors.injectMembers(this.membersInjector, new HelpListPresenter(this.repositoryProvider.get(), this.viewProvider.get()));
  }
  
  public static Factory<HelpListPresenter> create(MembersInjector<HelpListPresenter> membersInjector, Provider<DataRepository> repositoryProvider, Provider<HelpListContract.View2> viewProvider) {
    return new HelpListPresenter_Factory(membersInjector, repositoryProvider, viewProvider);
  }

  @Override
  public Object get() {
    return newInstance();
  }
}
