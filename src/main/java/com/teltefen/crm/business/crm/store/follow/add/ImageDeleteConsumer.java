/*
 * Receives view-and-position pairs from the picture adapter and passes each, cast to Pair, to
 * onImageItemDeleteClick, which acts only on the delete button; other value types throw
 * ClassCastException.
 */
package com.teltefen.crm.business.crm.store.follow.add;

import android.util.Pair;

final class ImageDeleteConsumer implements io.reactivex.functions.Consumer {
    private final AddFollowActivity activity;

    private ImageDeleteConsumer(AddFollowActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(AddFollowActivity activity) {
        return new ImageDeleteConsumer(activity);
    }

    @Override
    public void accept(Object value) throws Exception {
        activity.onImageItemDeleteClick((Pair) value);
    }
}
