package com.teltefen.crm.data.event;

/**
 * Posted when the account balance shown on the home page changes.
 */
public class IndexEvent {

    private final int index;

    public IndexEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
