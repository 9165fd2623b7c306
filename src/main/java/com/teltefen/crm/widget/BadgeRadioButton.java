/*
 * A RadioButton that draws a filled dot over its normal drawing while setShowBadge(true) is in
 * effect. The dot's radius, position and color are worked out on the first badged draw and stored
 * in fields, so they are not recomputed after later size changes.
 */
package com.teltefen.crm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.teltefen.crm.R;

/**
 * Description：带红点的RadioButton
 */
public class BadgeRadioButton extends RadioButton {

    private Paint badgePaint;

    // 是否显示红点
    private boolean showBadge = false;

    // 样式设置
    private float badgeX, badgeY, badgeRadius;
    private int badgeColor;

    public BadgeRadioButton(Context context) {
        super(context);
    }

    public BadgeRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BadgeRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showBadge) {
            float density = getResources().getDisplayMetrics().density;

            // The default radius is 3dp; at density 2 this is 6 px.
            if (badgeRadius == 0)
                badgeRadius = 3 * density;

            if (badgeX == 0 || badgeX == 0) {
                // Without a top icon the dot sits near the center. With one it sits just right of
                // the icon: width 120, icon 48 and radius 6 give x = 60 + 24 + 6 = 90.
                badgeX = getWidth() / 2 - badgeRadius;
                badgeY = getHeight() / 2 - badgeRadius;
                // Index 1 of the compound drawables is the top one.
                Drawable drawable = getCompoundDrawables()[1]; // 获取上方图标的圆点位置
                if (drawable != null) {
                    int iconWidth = drawable.getIntrinsicWidth();
                    badgeX = getWidth() / 2 + iconWidth / 2 + badgeRadius;
                }
            }

            if (badgeColor == 0)
                badgeColor = ResourcesCompat.getColor(getResources(), R.color.main_red, null);

            // Uses the button's own text paint and restores its color afterward, so the label
            // keeps its color on the next draw.
            badgePaint = getPaint();
            int oldColor = badgePaint.getColor();
            badgePaint.setColor(badgeColor);
            badgePaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(badgeX, badgeY, badgeRadius, badgePaint);
            badgePaint.setColor(oldColor);
        }
    }

    /**
     * invalidate makes onDraw run again so the dot appears or disappears.
     */
    public void setShowBadge(final boolean show) {
        showBadge = show;
        invalidate();
    }
}
