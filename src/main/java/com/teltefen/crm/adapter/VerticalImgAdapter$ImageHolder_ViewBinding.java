/*
 * Butter Knife binding for VerticalImgAdapter.ImageHolder: the constructor finds the
 * img_workcircle view in the item view and stores it in mImgWorkcircle, throwing if it is absent
 * or not an ImageView, and unbind clears that field and the target.
 */
package com.teltefen.crm.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class VerticalImgAdapter$ImageHolder_ViewBinding<T extends VerticalImgAdapter.ImageHolder> implements Unbinder {
    protected T target;

    public VerticalImgAdapter$ImageHolder_ViewBinding(T target, View source) {
        this.target = target;
        target.mImgWorkcircle = Utils.findRequiredViewAsType(source, R.id.img_workcircle, "field 'mImgWorkcircle'", ImageView.class);
    }

    @Override
    public void unbind() {
        T boundTarget = this.target;
        if (boundTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        boundTarget.mImgWorkcircle = null;
        this.target = null;
    }
}
