/*
 * Restarts the application from the error screen, using the view's host activity as the starting
 * context for AppRestarter.
 */
package com.teltefen.crm.business.error;

import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.util.AppRestarter;

import javax.inject.Inject;

public class ErrorPresenter extends BasePresenter
        implements ErrorContract.Presenter {

    private ErrorContract.View view;

    @Inject
    ErrorPresenter(ErrorContract.View view) {
        this.view = view;
    }

    public void restartApp() {
        // Depends on the view still having a host activity when the button is pressed.
        AppRestarter.restart(view.getHostActivity());
    }
}
