/*
 * Base for fragments that load data lazily when they first become visible to the user, and that
 * forward loading, toast and re-login requests to their host BaseActivity. Views are inflated from
 * getLayoutId and bound in onCreateView, and bindAdapter drives showState from list changes as in
 * BaseActivity. onDestroyView unregisters that observer and calls the releaseResources hook.
 */
package com.teltefen.crm.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;

/**
 * 基本Fragment
 */

public abstract class BaseFragment<T extends BaseActivity> extends Fragment implements BaseView {
	/**
	 * Replaced by the concrete class name in onCreate.
	 */
	public String tag = "BaseFragment";
	/**
	 * 重新加载数据
	 */
	protected boolean needLoad = true;
	/**
	 * Set in onActivityCreated only when the host is a BaseActivity; while it is null, the
	 * forwarding methods below do nothing.
	 */
	protected T activity;
	/**
	 * 如果数据加载没有准备好就直接调用 setUserVisibleHint<br/>
	 * 会导致数据延迟加载，在 onStart 的时候再加载
	 */
	private boolean pendingLoad = false;
	private RecyclerView.Adapter<?> adapter;
	private RecyclerView.AdapterDataObserver adapterObserver;

	private void unregisterAdapterObserver(){
		if(adapterObserver!=null&&adapter!=null){
			adapter.unregisterAdapterDataObserver(adapterObserver);
			adapterObserver=null;
			adapter=null;
		}
	}

	public void releaseResources(){

	}

	@Override
	public void onItemRangeChanged(int positionStart, int itemCount) {

	}

	/**
	 * Only the first adapter is bound until onDestroyView unregisters it; a count of 0 gives
	 * EMPTY, and any other count gives HAVA.
	 */
	protected void bindAdapter(RecyclerView.Adapter<?> adapter) {
		if (adapterObserver == null) {
			this.adapter = adapter;
			adapterObserver = new RecyclerView.AdapterDataObserver() {
				@Override
				public void onChanged() {
					super.onChanged();
					if (BaseFragment.this.adapter.getItemCount() == 0) {
						showState(DataState.EMPTY);
					} else {
						showState(DataState.HAVA);
					}
				}

				@Override
				public void onItemRangeInserted(int positionStart, int itemCount) {
					super.onItemRangeInserted(positionStart, itemCount);
					if (BaseFragment.this.adapter.getItemCount() == 0) {
						showState(DataState.EMPTY);
					} else {
						showState(DataState.HAVA);
					}
				}

				@Override
				public void onItemRangeRemoved(int positionStart, int itemCount) {
					super.onItemRangeRemoved(positionStart, itemCount);
					if (BaseFragment.this.adapter.getItemCount() == 0) {
						showState(DataState.EMPTY);
					} else {
						showState(DataState.HAVA);
					}
				}
			};
			adapter.registerAdapterDataObserver(adapterObserver);
		}
	}

	public void showState(DataState state) {

	}

	/**
	 * 显示进度条
	 *
	 * @param message Dialog显示的Message
	 */
	@Override
	public void showLoading(String message) {
		if (activity != null) {
			activity.showLoading(message);
		}
	}

	@Override
	public void setRefreshing(boolean refreshing) {

	}

	@Override
	public void showToast(String message) {
		if (activity != null) {
			activity.showToast(message);
		}
	}

	/**
	 * 可见状态发生了变化
	 */
	protected void onVisibilityChanged(boolean visible) {

	}

	@Override
	public void dismissLoading() {
		if (activity != null) {
			activity.dismissLoading();
		}
	}

	@Override
	public Activity getHostActivity() {
		// Returns the attached activity even when it is not a BaseActivity.
		return super.getActivity();
	}

	@Override
	public void showReLogin() {
		if (activity != null) {
			activity.showReLogin();
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		if (getActivity() instanceof BaseActivity)
			activity = (T) getActivity();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tag = getClass().getName();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View view = inflater.inflate(getLayoutId(), container, false);
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unregisterAdapterObserver();
		releaseResources();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		Logger.d("%s,hidden:%s", getClass().getName(), String.valueOf(hidden));
	}

	@Override
	public void onStart() {
		super.onStart();
		// Finishes a load that setUserVisibleHint deferred because the fragment was not yet added;
		// needLoad is checked again so the load runs only while it is still needed.
		if (pendingLoad && needLoad) {
			needLoad = false;
			pendingLoad = false;
			loadData();
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);

		// Example: a true hint before the fragment is added sets pendingLoad, and onStart then
		// loads. A true hint once the fragment is added loads at once. After that needLoad is
		// false, so every later hint change reaches onVisibilityChanged, but only while the
		// fragment is added.
		if (isVisibleToUser && needLoad && isAdded()) {
			loadData();
			needLoad = false;
		} else if (needLoad && isVisibleToUser && !isAdded())
			pendingLoad = true;
		else if (isAdded())
			onVisibilityChanged(isVisibleToUser);
	}
}
