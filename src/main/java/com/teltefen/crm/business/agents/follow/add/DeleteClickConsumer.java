package com.teltefen.crm.business.agents.follow.add;

import android.util.Pair;

import b.a.d.e;

/**
 * Forwards adapter delete events to the activity for filtering.
 */
final class DeleteClickConsumer implements e {
    private final AddFollowAgentsActivity activity;

    private DeleteClickConsumer(AddFollowAgentsActivity activity) {
        this.activity = activity;
    }

    public static e create(AddFollowAgentsActivity activity) {
        return new DeleteClickConsumer(activity);
    }

    @Override
    public void a(Object arg0) throws Exception {
        // The argument must be an android.util.Pair, or the cast throws.
        activity.removePhoto((Pair) arg0);
    }
}
