package dagger.a;

import dagger.Lazy;

import javax.inject.Provider;

public final class a_2<T> implements Lazy<T>, Provider<T>{
    //未初始化标记
    private static final Object b = new Object();

    //取值后置为null
    private volatile Provider<T> c;
    //缓存的实例
    private volatile Object d = b;

    private a_2(Provider<T> provider){
        assert provider != null;
        this.c = provider;
    }

    @SuppressWarnings("unchecked")
    public static <T> Provider<T> a(Provider<T> value){
        dagger.internal.Preconditions.checkNotNull(value);
        // An instance that is already caching is returned as-is, so values are never wrapped
        // twice.
        return (value instanceof a_2)? value : new a_2<T>(value);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get(){
        Object instanceValue = d;
        // Fast path reads the volatile field without locking. The lock is taken only while the
        // value is uncached.
        if (instanceValue == b) {
            synchronized (this) {
                instanceValue = d;
                if (instanceValue == b) {
                    instanceValue = c.get();

                    // Re-read after the provider call, because a recursive get() during it may
                    // already have stored a value.
                    Object currentValue = d;
                    if (currentValue != b && currentValue != instanceValue) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning "
                                + "different results: " + currentValue + " & " + instanceValue);
                    }

                    // A null result is cached as well, since only the sentinel means uncached.
                    d = instanceValue;
                    // The provider is never read again once d is set, so it is released.
                    c = null;
                }
            }
        }
        return (T) instanceValue;
    }
}
