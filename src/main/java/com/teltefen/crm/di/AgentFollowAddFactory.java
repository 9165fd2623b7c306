/*
 * Provides the AddFollowContract.View2 imported from the agents follow add package, not the store
 * one. Each get() forwards to ComponentModule.getAgentsFollowAdd(), and nothing is cached.
 */
package com.teltefen.crm.di;

import com.teltefen.crm.business.agents.follow.add.AddFollowContract;

import dagger.internal.Factory;

public final class AgentFollowAddFactory implements Factory<AddFollowContract.View2> {
  private final ComponentModule module;

  public AgentFollowAddFactory(ComponentModule module) {  
    assert module != null;
    this.module = module;
  }

  public static Factory<AddFollowContract.View2> create(ComponentModule module) {  
    return new AgentFollowAddFactory(module);
  }

  @Override
  public AddFollowContract.View2 get() {  
    return module.getAgentsFollowAdd();
  }
}
