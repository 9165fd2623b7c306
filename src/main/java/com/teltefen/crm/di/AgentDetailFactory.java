/*
 * Supplies AgentsDetailContract.View2 for injection by calling ComponentModule.getAgentsDetail()
 * on each get(). This factory caches nothing, so whether callers share one view is up to that
 * module method.
 */
package com.teltefen.crm.di;

import com.teltefen.crm.business.agents.detail.AgentsDetailContract;

import dagger.internal.Factory;

public final class AgentDetailFactory implements Factory<AgentsDetailContract.View2> {
  private final ComponentModule module;

  public AgentDetailFactory(ComponentModule module) {  
    // This null check runs only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  public static Factory<AgentsDetailContract.View2> create(ComponentModule module) {  
    return new AgentDetailFactory(module);
  }

  @Override
  public AgentsDetailContract.View2 get() {  
    return module.getAgentsDetail();
  }
}
