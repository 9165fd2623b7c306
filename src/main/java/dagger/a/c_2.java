package dagger.a;

import dagger.MembersInjector;

public final class c_2{
    private c_2(){
    }

    @SuppressWarnings("unchecked")
    public static <T> MembersInjector<T> a(){
        // One shared instance serves every T. The unchecked cast holds because injectMembers
        // accepts any Object.
        return (MembersInjector<T>)a_2.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public static <T> T a(MembersInjector<T> membersInjector, T instance){
        membersInjector.injectMembers(instance);
        // Returns the same instance it was given, after injection.
        return instance;
    }

    //只做非空检查的成员注入器
    private enum a_2 implements MembersInjector<Object>{
        INSTANCE;

        @Override
        public void injectMembers(Object instance){
            dagger.internal.Preconditions.checkNotNull(instance);
        }
    }
}
