// Stand-in for the ARouter fork's IProvider, written from the project's callers.
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

public interface IProvider {
    /** Called once, with the Application, right after the router builds the instance. */
    void init(Context context);
}
