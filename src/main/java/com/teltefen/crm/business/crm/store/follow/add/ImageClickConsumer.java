/*
 * Receives grid positions from the picture adapter and passes each, cast to Integer, to
 * onImageItemClick; a value of any other type throws ClassCastException.
 */
package com.teltefen.crm.business.crm.store.follow.add;

final class ImageClickConsumer implements io.reactivex.functions.Consumer {
    private final AddFollowActivity activity;

    private ImageClickConsumer(AddFollowActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(AddFollowActivity activity) {
        return new ImageClickConsumer(activity);
    }

    @Override
    public void accept(Object value) throws Exception {
        activity.onImageItemClick((Integer) value);
    }
}
