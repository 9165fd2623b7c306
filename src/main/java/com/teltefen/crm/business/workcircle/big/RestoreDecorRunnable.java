/*
 * Runnable that calls the presenter's restoreDecor. The entry animation runs it as its end action,
 * resetting the decor view to stable layout flags.
 */
package com.teltefen.crm.business.workcircle.big;

final class RestoreDecorRunnable implements Runnable {

    private final GalleryPresenter presenter;

    private RestoreDecorRunnable(GalleryPresenter presenter) {
        this.presenter = presenter;
    }

    public static Runnable of(GalleryPresenter presenter) {
        return new RestoreDecorRunnable(presenter);
    }

    @Override
    public void run() {
        presenter.restoreDecor();
    }
}
