/*
 * Click listener holding an adapter and the position it was bound for; on click it hands that
 * position and the clicked view to the adapter's pair stream through emitPairClick.
 */
package com.teltefen.crm.adapter;

import android.view.View;

final class PairClickListener implements View.OnClickListener {

    private final BaseClickAdapter adapter;
    private final int position;

    private PairClickListener(BaseClickAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(BaseClickAdapter adapter, int position) {
        return new PairClickListener(adapter, position);
    }

    @Override
    public void onClick(View v) {
        adapter.emitPairClick(position, v);
    }

}
