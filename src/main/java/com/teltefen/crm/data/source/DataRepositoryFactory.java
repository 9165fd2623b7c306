/*
 * Makes DataRepository objects for dagger. get() and createRepository() each build a new
 * repository around the DataSource the provider returns at that moment, so nothing is cached here.
 * create() is a static shortcut to the constructor.
 */
package com.teltefen.crm.data.source;

import javax.inject.Provider;

public final class DataRepositoryFactory implements dagger.internal.Factory {
    private final Provider<DataSource> provider;

    public DataRepositoryFactory(Provider<DataSource> provider) {
        // This check runs only when Java assertions are enabled; otherwise a null provider fails
        // later, when createRepository calls get on it.
        assert provider != null;
        this.provider = provider;
    }

    public static dagger.internal.Factory<DataRepository> create(Provider<DataSource> provider) {
        return new DataRepositoryFactory(provider);
    }

    public DataRepository createRepository() {
        return new DataRepository(provider.get());
    }

    @Override
    public Object get() {
        return createRepository();
    }
}
