package com.app.thedonkey.analytics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;

import java.util.Map;

/**
 * Sends the install's campaign source to Google Analytics, with the tracker work done on a
 * background thread.
 */
public class CampaignAnalytics {

	private static final String CAMPAIGN_SOURCE = "utm_source"; // google parameter referrer
	private static final String TRACK_ID = "UA-00000000-0";
	
	private static Thread trackerThread;
	private static Tracker tracker;
	/**
	 * Traces the campaign source of the install
	 * @param appContext
	 * @param currentActivity
	 */
	public static void sendCampaignData(final Context appContext, final Activity currentActivity) {
		// Each call replaces trackerThread, so stopTrackerThread can only reach the most recently
		// started thread.
		trackerThread = new Thread(new Runnable(){

			@Override
			public void run() {
				tracker = GoogleAnalytics.getInstance(appContext).getTracker(TRACK_ID);
				// "&cd" is the screen name field, so every hit from this tracker is tagged "Home
				// Screen".
				tracker.set("&cd", "Home Screen");
				Intent intent = currentActivity.getIntent();
		        // getData is null when the activity was started without a URI, and
		        // getReferrerMapFromUri then yields an empty map.
		        Uri referrer = intent.getData();
		        tracker.send(MapBuilder.createAppView().setAll(getReferrerMapFromUri(referrer)).build());
			}});
		trackerThread.start();
	}
	
	/**
	 * Stop the tracker thread
	 */
	public static void stopTrackerThread(){
		if(trackerThread != null && trackerThread.isAlive())
			trackerThread.interrupt();
	}
	
	private static Map<String, String> getReferrerMapFromUri(Uri uri) {
	    MapBuilder paramMap = new MapBuilder();
	    
	    // If no data exists, return the empty map.
	    if (uri == null) {
	      return paramMap.build();
	    }
	    
	    // Full UTM parsing runs only when utm_source is present.
	    if (uri.getQueryParameter(CAMPAIGN_SOURCE) != null) {
	    
	      /* 
	       * MapBuilder.setCampaignParamsFromUrl parses Google Analytics 
	       * campaign ("UTM") parameters from a string URL into a Map that 
	       * can be set on the Tracker.
	       */
	      paramMap.setCampaignParamsFromUrl(uri.toString());
	      
	      /*
	       * Without a source parameter, the URI authority is recorded as a referral.
	       */
	    } else if (uri.getAuthority() != null) {
	      // "&cm" is campaign medium and "&cs" campaign source. A URI with a host but no
	      // utm_source is recorded as medium "referral" with its authority as source. With
	      // neither, the map stays empty.
	      paramMap.set("&cm", "referral");
	      paramMap.set("&cs", uri.getAuthority());
	    }
	    return paramMap.build(); 
	  }
}
