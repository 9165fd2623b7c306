/*
 * Process-wide uncaught exception handler. init records the context and the previous default
 * handler, then installs this handler in their place. On a crash, a non-null throwable is reported
 * to Umeng analytics, the /business/error screen opens in a new, cleared task, and the process is
 * killed. Only a null throwable with a saved previous handler is passed on to that handler.
 */
package com.teltefen.crm.business;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.logger.Logger;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
	/**
	 * 单例
	 */
	private static CrashHandler instance;
	/**
	 * 系统默认的UncaughtException处理类
	 */
	private Thread.UncaughtExceptionHandler defaultHandler;
	/**
	 * 保存上下文
	 */
	private Context context;

	/**
	 * Created lazily on the first call.
	 */
	public static CrashHandler getInstance() {
		if (instance == null)
			instance = new CrashHandler();

		return instance;
	}

	/**
	 * 是否处理了应用崩溃
	 *
	 * @return true-已被处理
	 */
	private boolean handleCrash(Throwable ex) {
		boolean result = false;

		// A non-null throwable always counts as handled, so the previous handler never receives
		// it.
		if (ex != null) {
			com.umeng.analytics.MobclickAgent.reportError(context, ex);
			result = true;

			ARouter
					.getInstance()
					.build("/business/error")
					.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_CLEAR_TASK)
					.navigation(context);
		}
		return result;
	}

	/**
	 * Tells analytics that the process is ending, then kills it.
	 */
	private void exitProcess() {
		com.umeng.analytics.MobclickAgent.onKillProcess(context);
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(0);
	}

	/**
	 * The previous default handler is captured at the moment of this call.
	 */
	public void init(Context context) {
		this.context = context;

		//获取系统默认的UncaughtException处理器
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		if (!handleCrash(ex) && defaultHandler != null) {
			defaultHandler.uncaughtException(thread, ex);
		} else {
			if (ex != null)
				Logger.d(ex.toString());

			exitProcess();
		}
	}
}
