/*
 * Callback reporting whether a load is running, with the current page number.
 */
package com.teltefen.crm.listener;

public interface LoadStateListener {
    void onStateChanged(boolean loading, int currentPage);
}
