/*
 * Reacts to a broadcast by opening its data URI in whichever activity handles viewing it. If no
 * such activity exists, the error is only logged.
 */
package com.app.thedonkey;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CustomReceiver extends BroadcastReceiver{

	@Override
	public void onReceive(Context context, Intent intent) {
		
		Intent webPage = new Intent(Intent.ACTION_VIEW,intent.getData());
		// started from a receiver context, so a new task is required
		webPage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			context.startActivity(webPage);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
		
	}
	
}
