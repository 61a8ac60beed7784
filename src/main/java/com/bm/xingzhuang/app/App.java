/*
 * Application entry point. onCreate saves a static reference to this instance, initializes the
 * injection framework and the image loader, and builds two image display option sets. Screens and
 * adapters reach those options through the static reference. Everything here is null until
 * onCreate has run.
 */
package com.bm.xingzhuang.app;

import android.app.Application;

import com.android.pc.ioc.app.Ioc;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;

/**
 * 描述: 应用入口，初始化图片加载和注入框架
 */
public class App extends Application {

	/**
	 * Set in onCreate; read both through getInstance and directly.
	 */
	public static App instance;

	private DisplayImageOptions options;
	private DisplayImageOptions optionsCircle;

	public static App getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		Ioc.getIoc().init(this);
		// Default configuration; this must run before any displayImage call.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
		// Plain images, cached both in memory and on disk.
		options = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisk(true).build();
		// Same caching, but drawn as a circle.
		optionsCircle = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisk(true).displayer(new CircleBitmapDisplayer()).build();
	}

	public DisplayImageOptions getOptions() {
		return options;
	}

	// 圆形头像
	public DisplayImageOptions getOptionsCircle() {
		return optionsCircle;
	}
}
