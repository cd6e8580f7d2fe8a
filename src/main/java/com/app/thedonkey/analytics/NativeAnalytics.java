package com.app.thedonkey.analytics;

import android.app.Activity;
import android.content.Context;

import com.google.analytics.tracking.android.EasyTracker;

/**
 * Starts and stops EasyTracker activity tracking. startNativeTracker must have run, and its thread
 * must have set nativeTracker, before stopNativeTracker is called.
 */
public class NativeAnalytics {

	private static Thread nativeThread;
	private static EasyTracker nativeTracker;
	/**
	 * Start the EasyTracker for the activity on a background thread
	 * @param appContext
	 * @param currentActivity
	 */
	public static void startNativeTracker(final Context appContext, final Activity currentActivity) {
		nativeThread = new Thread(new Runnable(){
			@Override
			public void run() {
				nativeTracker = EasyTracker.getInstance(appContext);
				nativeTracker.activityStart(currentActivity);
			}
		});
		nativeThread.start();
	}
	
	/**
	 * Stop the tracker thread and the EasyTracker for the activity
	 * @param currentActivity
	 */
	public static void stopNativeTracker(Activity currentActivity){
		if(nativeThread != null && nativeThread.isAlive())
			nativeThread.interrupt();
		
		// This runs whether or not the thread was interrupted, so the activity is always reported
		// stopped.
		nativeTracker.activityStop(currentActivity);
	}
}
