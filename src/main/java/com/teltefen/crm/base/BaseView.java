package com.teltefen.crm.base;

import android.app.Activity;

/**
 * 所有view的基类接口
 */

public interface BaseView {
	/**
	 * BaseActivity and BaseFragment implement this as empty.
	 */
	void onItemRangeChanged(int positionStart, int itemCount);

	/**
	 *
	 * 显示进度条
	 * @param message Dialog显示的Message
	 */
	void showLoading(String message);

	void setRefreshing(boolean refreshing);

	/**
	 * 显示轻提示
	 *
	 * @param message Toast提示的消息
	 */
	void showToast(String message);

	/**
	 * 关闭进度条
	 */
	void dismissLoading();

	/**
	 * For a fragment this is null once detached.
	 */
	Activity getHostActivity();

	/**
	 * 显示重登录对话框
	 */
	void showReLogin();

	/**
	 * 在onStart里调用更新数据
	 */
	void loadData();

	/**
	 * 设置布局id，在ButterKnife.bind前设置
	 */
	int getLayoutId();
}
