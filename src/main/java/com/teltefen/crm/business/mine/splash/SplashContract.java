/*
 * Splash screen view and presenter types, adding nothing to DataView and the base Presenter.
 */
package com.teltefen.crm.business.mine.splash;

import com.teltefen.crm.base.DataView;

public interface SplashContract {
    interface View extends DataView {}

    interface Presenter extends com.teltefen.crm.base.Presenter
    {
    }
}
