/*
 * RxJava consumer that passes each emitted value, cast to a raw List, to the presenter's
 * resetUsers; a value that is not a List fails with ClassCastException inside accept.
 */
package com.teltefen.crm.business.mine.user;

import java.util.List;

final class UserListConsumer implements io.reactivex.functions.Consumer {

    private final UserListPresenter presenter;

    private UserListConsumer(UserListPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.reactivex.functions.Consumer create(UserListPresenter presenter) {
        return new UserListConsumer(presenter);
    }

    @Override
    public void accept(Object value) throws Exception {
        presenter.resetUsers((List) value);
    }
}
