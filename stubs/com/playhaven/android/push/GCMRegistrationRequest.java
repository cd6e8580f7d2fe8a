// Stand-in for the PlayHaven SDK's push registration: it logs registering and deregistering and
// contacts no push service.
package com.playhaven.android.push;

import android.content.Context;
import android.util.Log;

public class GCMRegistrationRequest {

	public void register(Context context) {
		Log.i("PlayHaven", "register " + context.getPackageName());
	}

	public void deregister(Context context) {
		Log.i("PlayHaven", "deregister " + context.getPackageName());
	}
}
