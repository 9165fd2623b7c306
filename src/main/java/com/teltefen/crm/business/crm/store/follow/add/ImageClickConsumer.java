package com.teltefen.crm.business.crm.store.follow.add;

final class ImageClickConsumer implements b.a.d.e {
    private final AddFollowActivity activity;

    private ImageClickConsumer(AddFollowActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e create(AddFollowActivity activity) {
        return new ImageClickConsumer(activity);
    }

    /**
     * The emitted value must be an Integer adapter position; any other type throws
     * ClassCastException.
     */
    @Override
    public void a(Object value) throws Exception {
        activity.onImageItemClick((Integer) value);
    }
}
