package com.teltefen.crm.business.mine.user;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

final class UserListConsumer implements b.a.d.e {

    private final UserListPresenter presenter;

    private UserListConsumer(UserListPresenter presenter) {
        this.presenter = presenter;
    }

    public static b.a.d.e create(UserListPresenter presenter) {
        return new UserListConsumer(presenter);
    }

    @Override
    @LambdaForm$Hidden
    public void a(Object value) throws Exception {
        presenter.resetUsers((List) value);
    }
}
