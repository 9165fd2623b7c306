/*
 * Supplies AddVisitContract.View2 by calling ComponentModule.getVisitAdd() on each get(). The
 * factory stores only the module reference.
 */
package com.teltefen.crm.di;

import com.teltefen.crm.business.crm.visit.add.AddVisitContract;

import dagger.internal.Factory;

public final class CrmVisitAddFactory implements Factory<AddVisitContract.View2> {
  private final ComponentModule module;

  public CrmVisitAddFactory(ComponentModule module) {  
    assert module != null;
    this.module = module;
  }

  public static Factory<AddVisitContract.View2> create(ComponentModule module) {  
    return new CrmVisitAddFactory(module);
  }

  @Override
  public AddVisitContract.View2 get() {  
    return module.getVisitAdd();
  }
}
