// Stand-in for the Google Analytics v3 tracker: it keeps the fields set on it and logs each hit
// it is sent, those fields included, instead of sending it.
package com.google.analytics.tracking.android;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public class Tracker {

	private final Map<String, String> fields = new TreeMap<String, String>();

	Tracker(String trackingId) {
		fields.put("&tid", trackingId);
	}

	public synchronized void set(String key, String value) {
		fields.put(key, value);
	}

	public synchronized void send(Map<String, String> params) {
		Map<String, String> hit = new TreeMap<String, String>(fields);
		hit.putAll(params);
		Log.i("Tracker", "send " + hit);
	}
}
