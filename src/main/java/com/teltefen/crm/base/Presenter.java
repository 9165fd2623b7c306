/*
 * Presenter lifecycle: BaseActivity calls start on its first onStart and release in onDestroy.
 */
package com.teltefen.crm.base;

/**
 * 所有presenter的基类接口
 */

public interface Presenter {
    void start();

    void release();
}
