/*
 * Binds one bulletin row: finds its four text views by id inside the row view and stores them on
 * the holder; unbind clears them and the target.
 */
package com.teltefen.crm.business.bulletiin.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class BulletinListActivity$BulletinHolder_ViewBinding<T extends BulletinListActivity.BulletinHolder> implements Unbinder {
	protected T target;

	public BulletinListActivity$BulletinHolder_ViewBinding(T target, View source) {
		this.target = target;

		// The item_bulletin layout that the adapter inflates must contain all four ids, or the
		// lookup throws.
		target.mTextDate = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'mTextDate'", TextView.class);
		target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
		target.mTextContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'mTextContent'", TextView.class);
		target.mTextTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'mTextTime'", TextView.class);
	}

	@Override
	public void unbind() {
		// A second unbind throws, because target is nulled below.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target.mTextDate = null;
		target.mTextTitle = null;
		target.mTextContent = null;
		target.mTextTime = null;
		target = null;
	}
}
