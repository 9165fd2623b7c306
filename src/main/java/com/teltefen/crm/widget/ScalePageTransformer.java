/*
 * Scales and fades ViewPager pages by their offset from the centre, so neighbouring pages look
 * smaller and dimmer than the current one.
 */
package com.teltefen.crm.widget;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 页面切换缩放动画
 */
public class ScalePageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        int pageHeight = page.getHeight();

        // Pages more than one width away are made fully transparent.
        if (position < -1f) {
            page.setAlpha(0f);
        } else if (position <= 1f) {
            // Scale shrinks with distance but not below 0.85; at position 0.1 it is 0.9, and from
            // 0.15 onward it stays 0.85.
            float scale = Math.max(0.85f, 1 - Math.abs(position));
            float verticalMargin = pageHeight * (1f - scale) / 2f;
            float horizontalMargin = pageWidth * (1f - scale) / 2f;
            // Pages on the left move right and pages on the right move left, pulling shrunken
            // pages back toward the centre.
            if (position < 0f)
                page.setTranslationX(horizontalMargin - verticalMargin / 2f);
            else
                page.setTranslationX(-horizontalMargin + verticalMargin / 2f);

            page.setScaleX(scale);
            page.setScaleY(scale);
            // Alpha runs from 0.5 at scale 0.85 to 1 at scale 1; at scale 0.9 it is about 0.67.
            page.setAlpha(0.5f + (scale - 0.85f) / (1 - 0.85f) * 0.5f);
        } else {
            page.setAlpha(0f);
        }
    }
}
