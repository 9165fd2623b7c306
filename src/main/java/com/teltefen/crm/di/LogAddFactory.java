/*
 * Provides AddLogContract.AddLogView by calling ComponentModule.getLogAdd() on each get(). No
 * instance is cached here.
 */
package com.teltefen.crm.di;

import com.teltefen.crm.business.log.add.AddLogContract;

import dagger.internal.Factory;

public final class LogAddFactory implements Factory<AddLogContract.AddLogView> {
  private final ComponentModule module;

  public LogAddFactory(ComponentModule module) {  
    assert module != null;
    this.module = module;
  }

  public static Factory<AddLogContract.AddLogView> create(ComponentModule module) {  
    return new LogAddFactory(module);
  }

  @Override
  public AddLogContract.AddLogView get() {  
    return module.getLogAdd();
  }
}
