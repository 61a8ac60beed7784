// Stand-in for the injection library's entry point, which no registry serves: it sets the layout of
// each activity marked @InjectLayer, fills its @InjectView fields and calls its @InjectInit method.
package com.android.pc.ioc.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.android.pc.ioc.inject.InjectInit;
import com.android.pc.ioc.inject.InjectLayer;
import com.android.pc.ioc.inject.InjectView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class Ioc {
	private static final Ioc IOC = new Ioc();
	private final Logger logger = new Logger();

	public static Ioc getIoc() {
		return IOC;
	}

	public Logger getLogger() {
		return logger;
	}

	public void init(Application app) {
		app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
			public void onActivityCreated(Activity activity, Bundle state) {
				inject(activity);
			}

			public void onActivityStarted(Activity activity) {
			}

			public void onActivityResumed(Activity activity) {
			}

			public void onActivityPaused(Activity activity) {
			}

			public void onActivityStopped(Activity activity) {
			}

			public void onActivitySaveInstanceState(Activity activity, Bundle state) {
			}

			public void onActivityDestroyed(Activity activity) {
			}
		});
	}

	private void inject(Activity activity) {
		Class<?> type = activity.getClass();
		InjectLayer layer = type.getAnnotation(InjectLayer.class);
		if (layer == null) {
			return;
		}
		activity.setContentView(layer.value());
		try {
			for (Field field : type.getDeclaredFields()) {
				if (field.isAnnotationPresent(InjectView.class)) {
					int id = activity.getResources().getIdentifier(field.getName(), "id",
							activity.getPackageName());
					field.setAccessible(true);
					field.set(activity, activity.findViewById(id));
				}
			}
			for (Method method : type.getDeclaredMethods()) {
				if (method.isAnnotationPresent(InjectInit.class)) {
					method.setAccessible(true);
					method.invoke(activity);
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public static class Logger {
		public void d(String msg) {
			Log.d("Ioc", msg);
		}
	}
}
