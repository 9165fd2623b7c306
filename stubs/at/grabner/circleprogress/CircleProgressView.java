// Stand-in for at.grabner.circleprogress.CircleProgressView (the CircleProgressView library, which
// no registry serves): only the members the app calls. Draws the value as an arc of a ring,
// value/maxValue of the full circle.
package at.grabner.circleprogress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float maxValue = 100;
    private float value;
    private ValueAnimator animator;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    /**
     * Moves the shown value from start to end over duration milliseconds.
     */
    public void setValueAnimated(float start, float end, long duration) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            value = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        paint.setStrokeWidth(stroke);
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, paint);
        // A zero maximum with a positive value counts as complete.
        float ratio = maxValue > 0 ? Math.min(value / maxValue, 1f) : (value > 0 ? 1f : 0f);
        paint.setColor(Color.rgb(0x43, 0xA0, 0x47));
        canvas.drawArc(oval, -90, 360 * ratio, false, paint);
    }
}
