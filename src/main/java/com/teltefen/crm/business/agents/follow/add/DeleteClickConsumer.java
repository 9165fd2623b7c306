/*
 * Adapts the adapter's pair-click stream to the activity: each event is cast to a Pair and passed
 * to removePhoto, so a value of any other type fails with ClassCastException. It keeps a reference
 * to the activity for as long as the consumer is held.
 */
package com.teltefen.crm.business.agents.follow.add;

import android.util.Pair;

import io.reactivex.functions.Consumer;

final class DeleteClickConsumer implements Consumer {
    private final AddFollowAgentsActivity activity;

    private DeleteClickConsumer(AddFollowAgentsActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(AddFollowAgentsActivity activity) {
        return new DeleteClickConsumer(activity);
    }

    @Override
    public void accept(Object arg0) throws Exception {
        activity.removePhoto((Pair) arg0);
    }
}
