/*
 * Forwards each position from the adapter's position-click stream to the activity's onPhotoClick,
 * casting the raw value to Integer; a value of any other type fails with ClassCastException.
 */
package com.teltefen.crm.business.agents.follow.add;

import io.reactivex.functions.Consumer;

final class PhotoClickConsumer implements Consumer {
    private final AddFollowAgentsActivity activity;

    private PhotoClickConsumer(AddFollowAgentsActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(AddFollowAgentsActivity activity) {
        return new PhotoClickConsumer(activity);
    }

    @Override
    public void accept(Object arg0) throws Exception {
        activity.onPhotoClick((Integer) arg0);
    }
}
