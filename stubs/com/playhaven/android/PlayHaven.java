// Stand-in for the PlayHaven promotions SDK, which no registry serves: it reads the credentials it
// is given and logs the configuration; it contacts nothing.
package com.playhaven.android;

import android.content.Context;
import android.util.Log;

public class PlayHaven {

	public static void configure(Context context, int tokenResId, int secretResId, int projectNameResId)
			throws PlayHavenException {
		String token = context.getString(tokenResId);
		String secret = context.getString(secretResId);
		String projectName = context.getString(projectNameResId);
		if (token.isEmpty() || secret.isEmpty())
			throw new PlayHavenException("token and secret are required");
		Log.i("PlayHaven", "configure " + token + " " + projectName);
	}
}
