/*
 * Dialog click listener that forwards every click to the owning BaseActivity's onLogoutConfirmed,
 * which logs out and lets the re-login dialog show again.
 */
package com.teltefen.crm.base;

import android.content.DialogInterface;

final class LogoutClickListener implements DialogInterface.OnClickListener {
	private final BaseActivity activity;

	private LogoutClickListener(BaseActivity activity) {
		this.activity = activity;
	}

	public static DialogInterface.OnClickListener create(BaseActivity activity) {
		return new LogoutClickListener(activity);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.onLogoutConfirmed(dialog, which);
	}
}
