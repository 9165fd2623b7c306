package com.teltefen.crm.business.agents.follow.add;

import b.a.d.e;

/**
 * Forwards adapter photo taps to the activity.
 */
final class PhotoClickConsumer implements e {
    private final AddFollowAgentsActivity activity;

    private PhotoClickConsumer(AddFollowAgentsActivity activity) {
        this.activity = activity;
    }

    public static e create(AddFollowAgentsActivity activity) {
        return new PhotoClickConsumer(activity);
    }

    @Override
    public void a(Object arg0) throws Exception {
        // The argument must be an Integer position, or the cast throws.
        activity.onPhotoClick((Integer) arg0);
    }
}
