/*
 * Application class that sets up process-wide singletons in onCreate. It stores itself for
 * getInstance, builds the Dagger component, installs the crash handler, configures logging and the
 * shared Picasso instance, and initializes ARouter. getInstance and getAppComponent return null
 * until onCreate has run.
 */
package com.teltefen.crm.business;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.squareup.picasso.Picasso;
import com.orhanobut.logger.LogLevel;
import com.orhanobut.logger.Logger;
import com.teltefen.crm.di.AppComponent2;
import com.teltefen.crm.di.AppContextModule;
import com.teltefen.crm.di.AppModule;
import com.teltefen.crm.di.DaggerAppComponent;

public class App extends Application {
	private static App instance;
	private AppComponent2 appComponent;

	public static App getInstance() {
		return instance;
	}

	public AppComponent2 getAppComponent() {
		return appComponent;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		appComponent = DaggerAppComponent.builder().contextModule(new AppContextModule(this)).appModule(new AppModule()).build();
		CrashHandler.getInstance().init(getApplicationContext());
		// LogLevel.NONE turns off Logger output, so Logger calls elsewhere print nothing.
		Logger.init("CRM").logLevel(LogLevel.NONE);

		Picasso.Builder picassoBuilder = new Picasso.Builder(this);
		picassoBuilder.indicatorsEnabled(false);
		// Every Picasso request without an explicit size is resized to fit 1024x768, scaling down
		// only.
		picassoBuilder.requestTransformer(ImageRequestResizer.getInstance());
		Picasso.setSingletonInstance(picassoBuilder.build());

		ARouter.init(this);
	}
}
