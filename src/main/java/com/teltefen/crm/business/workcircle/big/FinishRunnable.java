/*
 * Runnable that calls the presenter's finishActivity. It is used as the exit animation's end
 * action, so the activity closes once the animation completes.
 */
package com.teltefen.crm.business.workcircle.big;

final class FinishRunnable implements Runnable {

    private final GalleryPresenter presenter;

    private FinishRunnable(GalleryPresenter presenter) {
        this.presenter = presenter;
    }

    public static Runnable of(GalleryPresenter presenter) {
        return new FinishRunnable(presenter);
    }

    @Override
    public void run() {
        presenter.finishActivity();
    }
}
