/*
 * Entry screen that picks a phone or tablet layout and starts background music, analytics,
 * campaign reporting and a third-party SDK session, then registers for push messages. The
 * stopMusic flag decides whether onStop halts the music. It is set true on create and restart and
 * cleared by either button, so leaving through a button leaves the music to that button's
 * handling. The book button launches ReadBook with request code 1, and a returned feedback value
 * equal to Dialogs.LATER opens a rating dialog. The tracker and push registration start in
 * onCreate and onRestart and stop in onStop and onDestroy.
 */
package com.app.thedonkey;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.app.thedonkey.analytics.CampaignAnalytics;
import com.app.thedonkey.analytics.NativeAnalytics;
import com.app.thedonkey.pages.Dialogs;
import com.app.thedonkey.pages.SoundPlayer;
import com.playhaven.android.PlayHaven;
import com.playhaven.android.PlayHavenException;
import com.playhaven.android.push.GCMRegistrationRequest;
import com.playhaven.android.req.OpenRequest;

public class Main extends Activity {

	private Button bookBtn, moreBtn;

	private GCMRegistrationRequest gcmRequest;

	private boolean stopMusic = false;

	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );

		gcmRequest = new GCMRegistrationRequest();
		// Large and extra-large screens both count as tablets here.
		if ( BitmapProcessing.isTablet( getResources().getConfiguration() ) ) {

			setContentView( R.layout.main_tablet );

		} else {

			setContentView( R.layout.main );

		}

		// Music should stop if the activity is left by any path other than the two buttons.
		stopMusic = true;

		SoundPlayer.playBackgroundSound( Main.this );

		// start analytics tracker
		NativeAnalytics.startNativeTracker( Main.this, this );

		// send campaign data
		CampaignAnalytics.sendCampaignData( Main.this, this );

		// start playhaven
		try {

			// A configuration failure is only logged, and the open request below is still sent.
			PlayHaven.configure( this, R.string.token, R.string.secret,
					R.string.project_name );

		} catch ( PlayHavenException e ) {

			e.printStackTrace();

		}

		OpenRequest open = new OpenRequest();
		open.send( this );

		gcmRequest.register( this );

		bookBtn = ( Button ) findViewById( R.id.read_book_button );

		moreBtn = ( Button ) findViewById( R.id.more_button );

		bookBtn.setOnClickListener( new View.OnClickListener() {

			@Override
			public void onClick( View v ) {

				// Must match the code checked in onActivityResult.
				int requestCode = 1;
				// Music is stopped here directly, and clearing the flag keeps onStop from acting
				// on it again.
				SoundPlayer.stopPlayer();
				stopMusic = false;
				Intent intent = new Intent( Main.this, ReadBook.class );
				startActivityForResult( intent, requestCode );

			}
		} );

		moreBtn.setOnClickListener( new View.OnClickListener() {

			@Override
			public void onClick( View v ) {

				// Clearing the flag leaves the music playing while the store listing is shown.
				stopMusic = false;
				Uri uri = Uri.parse( "https://play.google.com/store/apps/developer?id=Example+Developer" );
				Intent intent = new Intent( Intent.ACTION_VIEW, uri );
				try {

					startActivity( intent );

				} catch ( ActivityNotFoundException e ) {

					e.printStackTrace();

				}

			}
		} );

	}

	@Override
	protected void onActivityResult( int requestCode, int resultCode,
			Intent returnIntent ) {
		super.onActivityResult( requestCode, resultCode, returnIntent );

		if ( requestCode == 1 ) {

			// The returned intent is read only for RESULT_OK, and getInt yields 0 when the
			// feedback key is absent.
			if ( resultCode == Activity.RESULT_OK ) {

				int result = returnIntent.getExtras().getInt( "feedback" );

				// rate
				if ( result == Dialogs.LATER ) {

					Dialogs rateDialog = new Dialogs( Main.this );
					rateDialog.prepareRateDialog();
				}

			}
		}

	}

	@Override
	public void onConfigurationChanged( Configuration configuration ) {
		super.onConfigurationChanged( configuration );

	}

	@Override
	public void onBackPressed() {

		SoundPlayer.stopPlayer();
		finish();
		super.onBackPressed();
	}

	@Override
	protected void onStop() {
		super.onStop();

		if ( stopMusic ) {

			SoundPlayer.stopPlayer();
		} // keep music handling to the buttons when leaving through them

		// stop services started in onCreate
		NativeAnalytics.stopNativeTracker( Main.this );
		gcmRequest.deregister( this );

	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// when go back to stopped activity
		stopMusic = true;
		SoundPlayer.resumePlayer( Main.this );

		NativeAnalytics.startNativeTracker( Main.this, this );

		gcmRequest.register( this );

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		SoundPlayer.releasePlayer();

		NativeAnalytics.stopNativeTracker( Main.this );
		CampaignAnalytics.stopTrackerThread();
		gcmRequest.deregister( this );
	}

}
