/*
 * Wraps a bottom sheet dialog and, when it is created, sizes its content and sets whether the
 * sheet can be swiped away. The content view is remembered by both setContentView overrides, and
 * onCreate runs setupBottomSheet before the superclass creates the window. Setup only takes effect
 * once that view sits in a parent whose layout params are CoordinatorLayout params carrying a
 * behavior. Because setup happens in onCreate, setAdjustHeight and setHideable must be called
 * before the dialog is first shown.
 */
package com.teltefen.crm.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.view.ViewGroup;

import com.teltefen.crm.util.UiHelper;

/**
 * 调整底部Sheet的高度和可隐藏性
 */
public class HideableBottomSheetDialog extends BottomSheetDialog {

    /**
     * Becomes true only after setup has found a CoordinatorLayout parent, so onCreate skips setup
     * later but retries it if the view was not yet attached.
     */
    private boolean initialized = false;
    private boolean hideable = true;
    private boolean adjustHeight = true;

    /**
     * Last view given to either setContentView; while it is null or has no parent, setup does
     * nothing.
     */
    private View contentView;

    public HideableBottomSheetDialog(@NonNull Context context) {
        super(context);
        init();
    }

    private void init() {
    }

    /**
     * 根据CoordinatorLayout的LayoutParams的Behavior对底部Sheet进行参数调整
     */
    private void setupBottomSheet() {
        // The sheet behavior lives on the layout params of the content's parent, so every step
        // below needs that parent to exist.
        if (contentView != null && contentView.getParent() != null && ((View) contentView.getParent()).getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
            if (adjustHeight) {
                //最小高度为屏幕高度的0.3倍
                //高度为屏幕高度的0.5625倍
                int screenHeight = UiHelper.getScreenSize(contentView.getContext())[1];
                contentView.setMinimumHeight((int) (screenHeight * 0.3f));

                ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                // A view not yet laid out may have no params; a width-matching one is made so the
                // height can still be set.
                if (layoutParams == null) {
                    layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                layoutParams.height = (int) (screenHeight * 0.5625f);
                contentView.setLayoutParams(layoutParams);
            }

            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams()).getBehavior();
            if (behavior != null && (behavior instanceof BottomSheetBehavior)) {
                final BottomSheetBehavior sheetBehavior = (BottomSheetBehavior) behavior;
                // Applied on every setup so that a false value also turns off swipe-to-hide on the
                // behavior.
                sheetBehavior.setHideable(hideable);

                if (hideable) {
                    sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                        @Override
                        public void onStateChanged(@NonNull View bottomSheet, int newState) {
                            // When the sheet is swiped out of view it is put back to collapsed and
                            // the dialog window is hidden, so a later show does not find an empty
                            // hidden sheet.
                            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                                hide();
                            }
                        }

                        @Override
                        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                        }
                    });
                }
            }
            initialized = true;
        }
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public HideableBottomSheetDialog setAdjustHeight(boolean isAdjustHeight) {
        adjustHeight = isAdjustHeight;
        return this;
    }

    public void setHideable(boolean hideable) {
        this.hideable = hideable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Setup must run before super.onCreate so the sizes and behavior settings are in place
        // when the window is built.
        if (!initialized) {
            setupBottomSheet();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        contentView = view;
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        contentView = view;
    }
}
