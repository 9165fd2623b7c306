/*
 * Stand-in for com.aigestudio.wheelpicker.WheelPicker, which no registry serves; written from the
 * project's callers (widget/SinglePickDialog, widget/YearMonthWheelPickDialog and their listeners).
 * A vertical wheel of text items: dragging scrolls it, on release it snaps to the nearest item and,
 * if that item changed, tells the OnItemSelectedListener. Setting the position from code tells no one.
 */
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private static final int VISIBLE_ITEMS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List data = new ArrayList();
    private int position;
    // Drag distance since the finger went down; positive moves the items down.
    private float offset;
    private float lastY;
    private OnItemSelectedListener listener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(List data) {
        this.data = data == null ? new ArrayList() : data;
        setSelectedItemPosition(position);
        requestLayout();
    }

    public List getData() {
        return data;
    }

    public void setSelectedItemPosition(int position) {
        this.position = Math.max(0, Math.min(position, data.size() - 1));
        offset = 0;
        invalidate();
    }

    public int getCurrentItemPosition() {
        return position;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        return paint.getFontSpacing() * 2;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        float width = 0;
        for (Object item : data)
            width = Math.max(width, paint.measureText(String.valueOf(item)));
        setMeasuredDimension(resolveSize((int) (width + itemHeight()) + getPaddingLeft() + getPaddingRight(), widthSpec),
                resolveSize((int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight(), cx = getWidth() / 2f, cy = getHeight() / 2f;
        int centre = position - Math.round(offset / h);
        for (int i = 0; i < data.size(); i++) {
            float y = cy + (i - position) * h + offset;
            if (y < -h || y > getHeight() + h)
                continue;
            paint.setColor(i == centre ? Color.rgb(0x33, 0x33, 0x33) : Color.rgb(0xAA, 0xAA, 0xAA));
            canvas.drawText(String.valueOf(data.get(i)), cx, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
        paint.setColor(Color.rgb(0xDD, 0xDD, 0xDD));
        canvas.drawLine(0, cy - h / 2, getWidth(), cy - h / 2, paint);
        canvas.drawLine(0, cy + h / 2, getWidth(), cy + h / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty())
            return false;
        float h = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                if (getParent() != null)
                    getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                offset = Math.max((position - (data.size() - 1)) * h, Math.min(offset, position * h));
                invalidate();
                break;
            // A release snaps straight to the nearest item with no fling or settling scroll in
            // this stub, unlike the library, which tracks the finger's velocity and keeps
            // scrolling after release before it reports the item.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int old = position;
                setSelectedItemPosition(position - Math.round(offset / h));
                if (position != old && listener != null)
                    listener.onItemSelected(this, data.get(position), position);
                break;
            default:
                break;
        }
        return true;
    }
}
