/*
 * Builds PostdynamicPresenter instances: get calls createPresenter, which constructs a presenter
 * from a repository and a view taken from their providers. It then passes the presenter through
 * the members injector before returning it. Each get call yields a new presenter; this class
 * caches nothing.
 */
package com.teltefen.crm.business.workcircle.post;

import com.teltefen.crm.data.source.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostdynamicPresenter_Factory implements Factory<PostdynamicPresenter> {
  private final MembersInjector<PostdynamicPresenter> membersInjector;
  private final Provider<DataRepository> repositoryProvider;
  private final Provider<PostContract.View2> viewProvider;
  // The asserts check the three dependencies only when assertions are enabled; with them off, a
  // null argument shows up on the first get.
  public PostdynamicPresenter_Factory(MembersInjector<PostdynamicPresenter> membersInjector, Provider<DataRepository> repositoryProvider, Provider<PostContract.View2> viewProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }
  @Override
  public PostdynamicPresenter get() {
    return createPresenter();
  }
  public static Factory<PostdynamicPresenter> create(MembersInjector<PostdynamicPresenter> membersInjector, Provider<DataRepository> repositoryProvider, Provider<PostContract.View2> viewProvider) {  
    return new PostdynamicPresenter_Factory(membersInjector, repositoryProvider, viewProvider);
}
  public PostdynamicPresenter createPresenter() {  
    return MembersInjectors.injectMembers(membersInjector, new PostdynamicPresenter(repositoryProvider.get(), viewProvider.get()));
}
}
