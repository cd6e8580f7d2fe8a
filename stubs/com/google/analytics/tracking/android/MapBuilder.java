// Stand-in for Google Analytics v3's MapBuilder: it builds a hit's parameter map, and parses the
// campaign (utm_*) parameters of a URL into it.
package com.google.analytics.tracking.android;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class MapBuilder {

	private static final String[][] CAMPAIGN_FIELDS = { { "utm_source", "&cs" }, { "utm_medium", "&cm" },
			{ "utm_campaign", "&cn" }, { "utm_term", "&ck" }, { "utm_content", "&cc" }, { "utm_id", "&ci" } };

	private final Map<String, String> map = new HashMap<String, String>();

	public static MapBuilder createAppView() {
		return new MapBuilder().set("&t", "appview");
	}

	public MapBuilder set(String key, String value) {
		map.put(key, value);
		return this;
	}

	public MapBuilder setAll(Map<String, String> params) {
		map.putAll(params);
		return this;
	}

	public MapBuilder setCampaignParamsFromUrl(String url) {
		Uri uri = Uri.parse(url);
		for (String[] field : CAMPAIGN_FIELDS) {
			String value = uri.getQueryParameter(field[0]);
			if (value != null)
				map.put(field[1], value);
		}
		return this;
	}

	public Map<String, String> build() {
		return new HashMap<String, String>(map);
	}
}
