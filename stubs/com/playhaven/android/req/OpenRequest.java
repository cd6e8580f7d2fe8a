// Stand-in for the PlayHaven SDK's open request: it logs the open and sends nothing.
package com.playhaven.android.req;

import android.content.Context;
import android.util.Log;

public class OpenRequest {

	public void send(Context context) {
		Log.i("PlayHaven", "open " + context.getPackageName());
	}
}
