/*
 * Supplies a custom menu-item view. onCreateActionView inflates the notify layout into a square as
 * tall as the material action bar. It keeps the view and its unread-badge image, so callers can
 * toggle the badge through the getters after creation.
 */
package com.teltefen.crm.widget;

import android.content.Context;
import android.support.v4.view.ActionProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.teltefen.crm.R;

/**
 * Description：带红点的菜单选项
 */
public class BadgeActionProvider extends ActionProvider {
    private View actionView;
    private ImageView badgeImage;

    public BadgeActionProvider(Context context) {
        super(context);
    }

    public View getActionView() {
        return actionView;
    }

    /**
     * Returns null until onCreateActionView has run.
     */
    public ImageView getBadgeImage() {
        return badgeImage;
    }

    @Override
    public View onCreateActionView() {
        int actionBarHeight = getContext().getResources().getDimensionPixelSize(R.dimen.abc_action_bar_default_height_material);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(actionBarHeight, actionBarHeight);
        // Inflated without a parent, so the layout params are set explicitly below.
        actionView = LayoutInflater.from(getContext()).inflate(R.layout.menu_notify, null, false);
        badgeImage = (ImageView) actionView.findViewById(R.id.img_unread);
        actionView.setLayoutParams(params);
        return actionView;
    }
}
