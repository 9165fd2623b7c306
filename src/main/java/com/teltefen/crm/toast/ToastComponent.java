package com.teltefen.crm.toast;

import android.content.Context;

/**
 * 提示组件接口
 */

public interface ToastComponent {

    /**
     * The initialization of the component
     */
    void init(Context context);

    /**
     * Show the toast
     */
    void show(CharSequence text);

}
