/*
 * Common base for the app's screens. onCreate sets up the action bar, runs preInit, sets the
 * layout from getLayoutId and binds views. The first onStart calls loadData and starts the
 * presenter, and onDestroy dismisses the dialog, cancels the toast, unregisters the adapter
 * observer and releases the presenter. It implements BaseView with one reusable loading dialog and
 * one reusable toast, which BaseFragment also uses through its host. bindAdapter lets list changes
 * drive showState, and showReLogin keeps the logout dialog to a single instance.
 */
package com.teltefen.crm.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.teltefen.crm.R;
import com.teltefen.crm.util.CrmUtils;
import com.teltefen.crm.util.DialogUtils;
import com.teltefen.crm.util.UiHelper;

/**
 * 所有Activity的基类
 */

public abstract class BaseActivity extends AppCompatActivity implements BaseView {
	protected Toast toast;
	protected ProgressDialog progressDialog;
	protected boolean started = false;
	private View progressView;
	private RecyclerView.Adapter<?> adapter;
	private RecyclerView.AdapterDataObserver adapterObserver;
	/**
	 * Keeps showReLogin from stacking dialogs; it is cleared only once the user confirms logout.
	 */
	private boolean reloginShown = false;

	private void dismissProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog=null;
		}
	}

	private void cancelToast() {
		if (toast != null) {
			toast.cancel();
			toast=null;
		}
	}

	private void unregisterAdapterObserver(){
		if(adapterObserver!=null&&adapter!=null){
			adapter.unregisterAdapterDataObserver(adapterObserver);
			adapterObserver=null;
			adapter=null;
		}
	}

	public void releasePresenter(){
		if(getPresenter()!=null){
			getPresenter().release();
		}
	}

	/**
	 * Binds only the first adapter: while an observer is registered, later calls are ignored.
	 * After each full refresh, insert or remove, the observer calls showState with EMPTY when the
	 * count is 0 and with HAVA otherwise; for example, removing the last item gives EMPTY. Item
	 * changes are not observed.
	 */
	protected void bindAdapter(RecyclerView.Adapter<?> adapter) {
		if (adapterObserver == null) {
			this.adapter = adapter;
			adapterObserver = new RecyclerView.AdapterDataObserver() {
				@Override
				public void onChanged() {
					super.onChanged();
					if (BaseActivity.this.adapter.getItemCount() == 0) {
						showState(DataState.EMPTY);
					} else {
						showState(DataState.HAVA);
					}
				}

				@Override
				public void onItemRangeInserted(int positionStart, int itemCount) {
					super.onItemRangeInserted(positionStart, itemCount);
					if (BaseActivity.this.adapter.getItemCount() == 0) {
						showState(DataState.EMPTY);
					} else {
						showState(DataState.HAVA);
					}
				}

				@Override
				public void onItemRangeRemoved(int positionStart, int itemCount) {
					super.onItemRangeRemoved(positionStart, itemCount);
					if (BaseActivity.this.adapter.getItemCount() == 0) {
						showState(DataState.EMPTY);
					} else {
						showState(DataState.HAVA);
					}
				}
			};
			adapter.registerAdapterDataObserver(adapterObserver);
		}
	}

	/**
	 * Empty hook, called by the adapter observer.
	 */
	public void showState(DataState state) {

	}

	@Override
	@SuppressLint("InflateParams")
	public void showLoading(String message) {
		// A null or empty message falls back to a default loading text.
		if (TextUtils.isEmpty(message)) {
			message = "正在获取数据...";
		}
		// The dialog and its view are made once and reused; dismissLoading only hides the dialog,
		// and it is dropped only in onDestroy.
		if (progressDialog == null) {
			progressView = LayoutInflater.from(this).inflate(R.layout.progress_dialog, null);
			progressDialog = new ProgressDialog(this, R.style.dialog_loading_anim);
			progressDialog.setView(progressView);
		}
		progressDialog.setMessage(message);
		progressDialog.show();
	}

	@Override
	public void setRefreshing(boolean refreshing) {

	}

	public Presenter getPresenter(){return null;}

	@Override
	public void showToast(String message) {
		// One Toast is reused, so a new message replaces the one on screen; an empty message
		// creates the Toast if needed but shows nothing.
		if (toast == null) {
			toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
		}
		if (!TextUtils.isEmpty(message)) {
			toast.setText(message);
			toast.show();
		}
	}

	public boolean isHomeAsUpEnabled() {
		return true;
	}

	@Override
	public void dismissLoading() {
		if (progressDialog != null)
			progressDialog.dismiss();
	}

	@Override
	public Activity getHostActivity() {
		return this;
	}

	@Override
	public void showReLogin() {
		if (!reloginShown) {
			DialogUtils.showDialog(this, "请重新登录", LogoutClickListener.create(this), false);
			reloginShown = true;
		}
	}

	@Override
	public void finish() {
		super.finish();

		// Applies the exit animation after finishing unless a subclass turns isAnimated off.
		if (isAnimated())
			overridePendingTransition(R.anim.activity_left_in, R.anim.activity_right_out);
	}

	/**
	 * 在setContentView之前调用方法
	 */
	protected void preInit() {

	}

	protected boolean isAnimated() {
		return true;
	}

	/**
	 * 在此方法ButterKnife.bind已经绑定视图
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if(getSupportActionBar()!=null)
			getSupportActionBar().setDisplayHomeAsUpEnabled(isHomeAsUpEnabled());

		preInit();

		// preInit runs before setContentView, and ButterKnife.bind must follow it so the layout's
		// views exist.
		setContentView(getLayoutId());

		ButterKnife.bind(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		dismissProgress();
		cancelToast();
		unregisterAdapterObserver();
		releasePresenter();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = false;
		
		// The action bar's up arrow closes the screen through UiHelper and consumes the event.
		if (item.getItemId() == android.R.id.home) {
			UiHelper.finishCompat(this);
			
			result = true;
		} else
			result = super.onOptionsItemSelected(item);

		return result;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Umeng analytics session tracking is paired between onPause and onResume.
		com.umeng.analytics.MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}

	@Override
	protected void onStart() {
		super.onStart();

		// started is never reset. loadData and start run only on the first onStart of this
		// instance.
		if (!started) {
			started = true;
			loadData();

			if(getPresenter()!=null)
				getPresenter().start();
		}
	}

	@Override
	public void onItemRangeChanged(int positionStart, int itemCount) {

	}

	void onLogoutConfirmed(DialogInterface dialog, int which) {
		// Logs out, then allows a later showReLogin to show the dialog again.
		CrmUtils.logout(this);
		reloginShown = false;
	}
}
