/*
 * Makes ComponentModule.getFinancialRecharge available as a Factory of
 * RechargeContract.RechargeContractView; each get goes through provide to the module, and the
 * factory holds only the module reference, fixed at construction.
 */
package com.teltefen.crm.di;

import com.teltefen.crm.business.finacial.recharge.RechargeContract;

import dagger.internal.Factory;

public final class RechargePresenterFactory  implements Factory {
    private final ComponentModule component;

    public RechargePresenterFactory(ComponentModule component) {
        assert component!=null;
        this.component=component;
    }

    public RechargeContract.RechargeContractView provide() {
        return component.getFinancialRecharge();
    }

    public static Factory<RechargeContract.RechargeContractView> create(ComponentModule component){
        return new RechargePresenterFactory(component);
    }

    @Override
    public Object get() {
        return provide();
    }
}
