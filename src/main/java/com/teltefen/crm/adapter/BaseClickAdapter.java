package com.teltefen.crm.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.View;

import b.a.d.e;
import b.a.j.a_2;

/**
 * <pre>
 *     desc   : base adapter with click event
 * </pre>
 */

public abstract class BaseClickAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    /**
     * Created lazily by whichever of bind or observe runs first, so observers may subscribe before
     * or after binding.
     */
    private a_2<Integer> positionClicks;

    /**
     * Only reached from a listener installed by bindPositionClick, which has already created the
     * field; the view is unused.
     */
    void emitPositionClick(int position, View v) {
        positionClicks.b_(position);
    }

    protected void bindPositionClick(View view, int position) {
        if (positionClicks == null) {
            positionClicks = a_2.h();
        }
        view.setOnClickListener(PositionClickListener.create(this, position));
    }

    public void observePositionClick(e<Integer> action) {
        if (positionClicks == null) {
            positionClicks = a_2.h();
        }
        positionClicks.b(action);
    }

    /**
     * Same lazy rule as positionClicks; events also carry the clicked view.
     */
    private a_2<Pair<View, Integer>> pairClicks;

    void emitPairClick(int position, View v) {
        pairClicks.b_(new Pair<>(v, position));
    }

    protected void bindPairClick(View view, int position) {
        if (pairClicks == null) {
            pairClicks = a_2.h();
        }
        view.setOnClickListener(PairClickListener.create(this, position));
    }

    public void observePairClick(e<Pair<View, Integer>> action) {
        if (pairClicks == null) {
            pairClicks = a_2.h();
        }
        pairClicks.b(action);
    }
}
