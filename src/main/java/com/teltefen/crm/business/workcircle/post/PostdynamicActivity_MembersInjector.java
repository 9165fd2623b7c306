/*
 * Fills the presenter field of a PostdynamicActivity from the supplied provider. injectMembers
 * delegates to injectActivity, which throws NullPointerException for a null instance and otherwise
 * asks the provider for a presenter on each call.
 */
package com.teltefen.crm.business.workcircle.post;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostdynamicActivity_MembersInjector implements MembersInjector<PostdynamicActivity> {
  private final Provider<PostdynamicPresenter> presenterProvider;
  // The assert fires only when assertions are enabled; with them off, a null provider fails later,
  // at injection.
  public PostdynamicActivity_MembersInjector(Provider<PostdynamicPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }
  public static MembersInjector<PostdynamicActivity> create(Provider<PostdynamicPresenter> presenterProvider) {  
    return new PostdynamicActivity_MembersInjector(presenterProvider);
}
  @Override
  public void injectMembers(PostdynamicActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(PostdynamicActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

}
