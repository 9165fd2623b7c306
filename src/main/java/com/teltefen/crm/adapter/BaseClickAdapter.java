/*
 * Base RecyclerView adapter that turns clicks on item views into RxJava streams. A subclass calls
 * bindPositionClick or bindPairClick while binding a holder. The listener created there keeps the
 * position and, on click, calls emitPositionClick or emitPairClick, which push into a
 * PublishSubject. Screens subscribe through observePositionClick or observePairClick, and each
 * subject is created by whichever of bind or observe runs first.
 */
package com.teltefen.crm.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.View;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

/**
 * <pre>
 *     desc   : base adapter with click event
 * </pre>
 */

public abstract class BaseClickAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    /**
     * Only consumers subscribed before a click receive it, because a PublishSubject does not
     * replay earlier items.
     */
    private PublishSubject<Integer> positionClicks;

    void emitPositionClick(int position, View v) {
        positionClicks.onNext(position);
    }

    protected void bindPositionClick(View view, int position) {
        if (positionClicks == null) {
            positionClicks = PublishSubject.create();
        }
        view.setOnClickListener(PositionClickListener.create(this, position));
    }

    public void observePositionClick(Consumer<Integer> action) {
        if (positionClicks == null) {
            positionClicks = PublishSubject.create();
        }
        positionClicks.subscribe(action);
    }

    private PublishSubject<Pair<View, Integer>> pairClicks;

    void emitPairClick(int position, View v) {
        pairClicks.onNext(new Pair<>(v, position));
    }

    protected void bindPairClick(View view, int position) {
        if (pairClicks == null) {
            pairClicks = PublishSubject.create();
        }
        view.setOnClickListener(PairClickListener.create(this, position));
    }

    public void observePairClick(Consumer<Pair<View, Integer>> action) {
        if (pairClicks == null) {
            pairClicks = PublishSubject.create();
        }
        pairClicks.subscribe(action);
    }
}
