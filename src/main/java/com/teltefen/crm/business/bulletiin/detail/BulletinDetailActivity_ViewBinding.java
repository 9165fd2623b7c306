/*
 * Finds the detail screen's four views by id in the source view and stores them on the activity;
 * unbind later clears those fields and the target.
 */
package com.teltefen.crm.business.bulletiin.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class BulletinDetailActivity_ViewBinding<T extends BulletinDetailActivity> implements Unbinder {
	protected T target;

	public BulletinDetailActivity_ViewBinding(T target, View source) {
		this.target = target;

		// Each lookup throws if the id is absent from the layout or the view is not of the given
		// type, and the quoted field name appears in that error.
		target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
		target.mTextTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'mTextTime'", TextView.class);
		target.mTextContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'mTextContent'", TextView.class);
		target.mRecyclerImg = Utils.findRequiredViewAsType(source, R.id.recycler_img, "field 'mRecyclerImg'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		// A second unbind throws, because target is nulled below.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target.mTextTitle = null;
		target.mTextTime = null;
		target.mTextContent = null;
		target.mRecyclerImg = null;
		target = null;
	}
}
