/*
 * Base class for the Robolectric tests, preparing sound playback and logging before each test. It
 * maps each asset under sounds to the start offset of its file descriptor, so a MediaPlayer given
 * that descriptor reports the asset path as its data source. It gives each source a duration and
 * records the shadow of every player created, in order. launchMain checks that an intent is the
 * launcher's, sets up Main from it, runs the main looper and polls the log for the tracker's
 * output. player, played and playing then find a sound's latest player by asset path and read its
 * shadow state.
 */
package com.app.thedonkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.os.Looper;
import android.util.Log;

import com.app.thedonkey.pages.Sounds;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Starts the app as the launcher does, and names each MediaPlayer after the asset it plays. */
public abstract class AppTestBase {

	/**
	 * The Robolectric application, used here for assets, the package manager and default
	 * preferences.
	 */
	protected final Context context = RuntimeEnvironment.getApplication();
	/** The shadow of every MediaPlayer made during the test, in order. */
	protected final List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
	/** Duration, in ms, that a sound asset reports: a minute unless set here (effects) or by a test. */
	protected final Map<String, Integer> durations = new HashMap<String, Integer>();

	@Before
	public void nameSoundsByAsset() throws Exception {
		// The descriptor's start offset is the only key that tells one asset from another here; an
		// asset that starts at an offset already in the map replaces the earlier entry.
		final Map<Long, String> assetAtOffset = new HashMap<Long, String>();
		for (String name : context.getAssets().list("sounds")) {
			AssetFileDescriptor fd = context.getAssets().openFd("sounds/" + name);
			assetAtOffset.put(fd.getStartOffset(), "sounds/" + name);
		}
		// Turns a descriptor data source into the asset path stored for its offset, so players can
		// be matched against DataSource.toDataSource(asset); an offset not in the map gives null.
		DataSource.setFileDescriptorTransform((fd, offset) -> assetAtOffset.get(offset));
		// The provider reads durations each time a source is looked up, so a test that puts a
		// duration before the book opens (2000 ms for OBJECT_PICKED, say) changes that effect's
		// length; the 0 is the preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> {
			for (Map.Entry<String, Integer> duration : durations.entrySet())
				if (DataSource.toDataSource(duration.getKey()).equals(source))
					return new MediaInfo(duration.getValue(), 0);
			return new MediaInfo(60000, 0);
		});
		// The four effects last 500 ms, so half a second of looper time plays any of them to
		// completion.
		for (String effect : new String[] { Sounds.OBJECT_PICKED, Sounds.OBJECT_PLACED, Sounds.OBJECT_OFF_REGION,
				Sounds.PUZZLE_FINISHED })
			durations.put(effect, 500);
		// Players are appended in creation order, and player() relies on this order to return the
		// latest match.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		// Drops earlier log entries so awaitLog and countLogs see only this test's lines.
		ShadowLog.clear();
	}

	protected ActivityController<Main> launchMain(Intent launch) {
		// The launcher intent must carry the launcher category and name Main, or the test fails
		// before any activity is built.
		assertTrue(launch.hasCategory(Intent.CATEGORY_LAUNCHER));
		assertEquals(Main.class.getName(), launch.getComponent().getClassName());
		// setup() takes Main through create, start, resume and visible before the looper is idled.
		ActivityController<Main> main = Robolectric.buildActivity(Main.class, launch).setup();
		idle();
		awaitLog("EasyTracker", "activityStart Main");
		awaitLog("Tracker", "send");
		return main;
	}

	protected Intent launcherIntent() {
		return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Waits for the tracker threads, which log through the analytics stand-ins. */
	protected static String awaitLog(String tag, String start) {
		// Up to 500 polls of 10 ms each, about five seconds; returns the first INFO message for
		// the tag that starts with the given text.
		for (int i = 0; i < 500; i++) {
			for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
				if (item.type == Log.INFO && item.msg.startsWith(start))
					return item.msg;
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		throw new AssertionError("no log " + tag + ": " + start);
	}

	/**
	 * Counts exact message matches at any log level, at once, without waiting for late lines.
	 */
	protected static int countLogs(String tag, String msg) {
		int count = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			if (item.msg.equals(msg))
				count++;
		return count;
	}

	/** The last player made for the asset, or null. */
	protected ShadowMediaPlayer player(String asset) {
		// Keeps overwriting the match, so with three players made for one asset the third is
		// returned.
		ShadowMediaPlayer last = null;
		for (ShadowMediaPlayer shadow : players)
			if (DataSource.toDataSource(asset).equals(shadow.getDataSource()))
				last = shadow;
		return last;
	}

	/** Started, and perhaps played to its end: the clock runs on through the views' animations. */
	protected boolean played(String asset) {
		ShadowMediaPlayer shadow = player(asset);
		return shadow != null && (shadow.getState() == ShadowMediaPlayer.State.STARTED
				|| shadow.getState() == ShadowMediaPlayer.State.PLAYBACK_COMPLETED);
	}

	/**
	 * Stricter than played: a player that has reached PLAYBACK_COMPLETED counts as not playing.
	 */
	protected boolean playing(String asset) {
		ShadowMediaPlayer shadow = player(asset);
		return shadow != null && shadow.getState() == ShadowMediaPlayer.State.STARTED;
	}
}
