/*
 * Click listener holding an adapter and the position it was bound for; on click it calls
 * emitPositionClick, which emits only the position and not the clicked view.
 */
package com.teltefen.crm.adapter;

import android.view.View;

final class PositionClickListener implements View.OnClickListener {

    private final BaseClickAdapter adapter;
    private final int position;

    private PositionClickListener(BaseClickAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(BaseClickAdapter adapter, int position) {
        return new PositionClickListener(adapter, position);
    }

    @Override
    public void onClick(View v) {
        adapter.emitPositionClick(position, v);
    }

}
