/*
 * A ViewFlipper that shows one line of text per child and slides from one line to the next.
 * setTexts rebuilds the children through refreshViews and reuses cached TextViews. The styling
 * setters only store values, so they must be called before setTexts to affect the built views.
 * onSizeChanged rebuilds the slide animations from the measured size and animDuration.
 * addClickConsumer creates the click subject lazily and installs a listener that emits the index
 * of the displayed child.
 */
package com.teltefen.crm.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * Description： 自定义跑马灯
 */
public class AutoSrollTextView extends ViewFlipper {
    /**
     * Slide time in milliseconds; it also sets the floor for the flip interval in setFlipInterval.
     */
    private int animDuration = 500;
    /**
     * updateAnimations handles only these two values.
     */
    private int animDirection = 1; // 0: horizontal, 1: vertical.
    private ViewGroup.LayoutParams layoutParams;
    /**
     * Cache of TextViews reused across setTexts calls; entries are added but not removed.
     */
    private List<TextView> textViews;
    /**
     * Zero means the TextView keeps its own color.
     */
    private int textColor;
    private float textSize;
    private int padding;
    private List<String> texts;

    private io.reactivex.subjects.PublishSubject<Integer> clickSubject;

    public AutoSrollTextView(Context context) {
        super(context);
    }

    public AutoSrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Requires texts to be non-null; it is called from setTexts.
     */
    private void refreshViews() {
        if (getChildCount() > 0)
            removeAllViews();

        if (layoutParams == null)
            layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        if (textViews == null)
            textViews = new ArrayList<>(texts.size());
        else if (textViews.size() < texts.size()) {
            ArrayList<TextView> diffs = new ArrayList<>(texts.size() - textViews.size());
            textViews.addAll(diffs);
        }

        for (int i = 0; i < texts.size(); i++) {
            final TextView view;
            // Reuses the cached view at this index, otherwise creates a single-line,
            // middle-ellipsized view and caches it for later refreshes.
            if (textViews.size() > i)
                view = textViews.get(i);
            else {
                view = new TextView(getContext());
                view.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                view.setLines(1);
                view.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                textViews.add(view);
            }
            // A non-positive size or a zero color leaves the view's current value, so a reused
            // view keeps any style it was given earlier.
            if (textSize > 0)
                view.setTextSize(textSize);
            if (textColor != 0)
                view.setTextColor(textColor);
            view.setPadding(padding, padding, padding, padding);
            view.setText(texts.get(i));

            // removeAllViews above detached the cached views, so they can be added again here.
            addView(view, layoutParams);
        }
    }

    /**
     * Offsets are in pixels. Vertical with h = 40: the incoming line moves from y 40 to 0 and the
     * outgoing one from 0 to -40, so text scrolls upward. Horizontal enters from -w and exits to
     * +w.
     */
    private void updateAnimations(int w, int h) {
        if (animDirection == 1) {
            TranslateAnimation inAnim = new TranslateAnimation(0, 0, h, 0);
            inAnim.setDuration(animDuration);
            setInAnimation(inAnim);

            TranslateAnimation outAnim = new TranslateAnimation(0, 0, 0, -h);
            outAnim.setDuration(animDuration);
            setOutAnimation(outAnim);
        } else if (animDirection == 0) {
            TranslateAnimation inAnim = new TranslateAnimation(-w, 0, 0, 0);
            inAnim.setDuration(animDuration);
            setInAnimation(inAnim);

            TranslateAnimation outAnim = new TranslateAnimation(0, w, 0, 0);
            outAnim.setDuration(animDuration);
            setOutAnimation(outAnim);
        }
    }

    public AutoSrollTextView setTextSize(float sp) {
        this.textSize = sp;
        return this;
    }

    public AutoSrollTextView setItemPadding(int px) {
        this.padding = px;
        return this;
    }

    /**
     * The first call creates the subject and installs the click listener; later calls only add
     * another subscriber.
     */
    public AutoSrollTextView addClickConsumer(io.reactivex.functions.Consumer<Integer> listener) {
        if (clickSubject == null) {
            clickSubject = io.reactivex.subjects.PublishSubject.create();
            setOnClickListener(AutoSrollTextClickListener.create(this));
        }
        clickSubject.subscribe(listener);
        return this;
    }

    public AutoSrollTextView setTexts(final List<String> texts) {
        // The check compares references, so passing the same list again, even after its contents
        // change, keeps the current children.
        if (this.texts == null || this.texts != texts) {
            this.texts = texts;
            refreshViews();
        }
        return this;
    }

    /**
     * Reached only through the listener installed in addClickConsumer, so clickSubject is already
     * set.
     */
    void onItemClicked(View ignored) {
        clickSubject.onNext(getDisplayedChild());
    }

    public AutoSrollTextView setItemTextColor(int color) {
        this.textColor = color;
        return this;
    }

    public AutoSrollTextView setAnimDuration(int milliseconds) {
        this.animDuration = milliseconds;
        return this;
    }

    /**
     * The translate distances depend on the size, so no slide animation is set until the first
     * layout.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateAnimations(w, h);
    }

    @Override
    public void setFlipInterval(int flipInterval) {
        // Clamps the interval to at least animDuration + 500. With 500 ms slides a request of 800
        // becomes 1000, and 1500 stays 1500.
        super.setFlipInterval(flipInterval <= animDuration + 500 ? animDuration + 500 : flipInterval);
    }
}
