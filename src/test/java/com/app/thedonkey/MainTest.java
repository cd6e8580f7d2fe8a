/*
 * Tests Main as the launcher starts it: its phone and tablet layouts, and the background music
 * that follows its lifecycle. They also check the store links, and the tracking and promotions
 * lines that the analytics and promotions classes write to the log. Other tests send a broadcast
 * to CustomReceiver, and the log is read to see how campaign parameters in the starting URI reach
 * the tracker's hit.
 */
package com.app.thedonkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.Button;

import com.app.thedonkey.pages.Sounds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainTest extends AppTestBase {

	@Test
	public void launcherStartsMainWithMusicTrackingAndPromotions() {
		ActivityController<Main> main = launchMain(launcherIntent());
		Button read = main.get().findViewById(R.id.read_book_button);
		assertEquals("Read book", read.getText().toString());
		// The phone layout's button text is 20, against 32 for the tablet's More button.
		assertEquals(20f, read.getTextSize(), 0f);
		assertTrue(playing(Sounds.BACKGROUND_SOUND));
		awaitLog("PlayHaven", "configure placeholder-token placeholder-project");
		awaitLog("PlayHaven", "open com.app.thedonkey");
		awaitLog("PlayHaven", "register com.app.thedonkey");
	}

	@Test
	@Config(qualifiers = "large-land")
	public void tabletGetsTheTabletLayout() {
		Button more = launchMain(launcherIntent()).get().findViewById(R.id.more_button);
		assertEquals("More", more.getText().toString());
		assertEquals(32f, more.getTextSize(), 0f);
	}

	@Test
	public void readBookStopsTheMusicAndOpensTheBookForAResult() {
		Main main = launchMain(launcherIntent()).get();
		main.findViewById(R.id.read_book_button).performClick();
		assertFalse(playing(Sounds.BACKGROUND_SOUND));
		ShadowActivity.IntentForResult book = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(ReadBook.class.getName(), book.intent.getComponent().getClassName());
		// Read book stops the music before starting ReadBook with request code 1.
		assertEquals(1, book.requestCode);
	}

	@Test
	public void moreOpensTheStorePageAndKeepsTheMusic() {
		ActivityController<Main> main = launchMain(launcherIntent());
		main.get().findViewById(R.id.more_button).performClick();
		Intent store = shadowOf(main.get()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", store.getDataString());
		main.pause().stop();
		assertTrue(playing(Sounds.BACKGROUND_SOUND));
		// With checkActivities(true), a second More click whose intent nothing resolves must not
		// crash Main.
		shadowOf(main.get().getApplication()).checkActivities(true);
		main.get().findViewById(R.id.more_button).performClick();
	}

	@Test
	public void musicAndPushFollowMain() {
		ActivityController<Main> main = launchMain(launcherIntent());
		main.pause().stop();
		assertFalse(playing(Sounds.BACKGROUND_SOUND));
		awaitLog("PlayHaven", "deregister com.app.thedonkey");
		main.restart().start().resume();
		idle();
		assertTrue(playing(Sounds.BACKGROUND_SOUND));
		// Two register lines: one from the launch and one from this resume, since the log was not
		// cleared in between.
		assertEquals(2, countLogs("PlayHaven", "register com.app.thedonkey"));
		// Back stops the music and finishes Main; destroy then releases the player to END.
		main.get().onBackPressed();
		assertFalse(playing(Sounds.BACKGROUND_SOUND));
		assertTrue(main.get().isFinishing());
		awaitLog("EasyTracker", "activityStart Main");
		main.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, player(Sounds.BACKGROUND_SOUND).getState());
	}

	@Test
	public void activityTrackingFollowsMain() {
		ActivityController<Main> main = launchMain(launcherIntent());
		main.pause().stop();
		// Each stop logs exactly one activityStop; the log is cleared so the second count is again
		// 1, not 2.
		assertEquals(1, countLogs("EasyTracker", "activityStop Main"));
		ShadowLog.clear();
		main.restart().start().resume();
		awaitLog("EasyTracker", "activityStart Main");
		main.pause().stop();
		assertEquals(1, countLogs("EasyTracker", "activityStop Main"));
	}

	@Test
	public void receiverOpensTheBroadcastUriInANewTask() {
		// The receiver opens the broadcast's URI with FLAG_ACTIVITY_NEW_TASK, which Android
		// requires when starting an activity from outside one; the second broadcast, with nothing
		// to resolve it, must not crash.
		Uri page = Uri.parse("https://example.com/offer");
		context.sendBroadcast(new Intent(context, CustomReceiver.class).setData(page));
		idle();
		Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals(page, opened.getData());
		assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		context.sendBroadcast(new Intent(context, CustomReceiver.class).setData(page));
		idle();
	}

	@Test
	public void campaignDataFromTheStartingUriReachesTheTracker() {
		// Each utm parameter becomes its hit field (source &cs, medium &cm, campaign &cn, term
		// &ck, content &cc), and the screen name &cd is Home Screen.
		String hit = startedWith("https://example.com/?utm_source=news&utm_medium=email&utm_campaign=spring&utm_term=donkey&utm_content=banner");
		assertTrue(hit, hit.contains("&cs=news") && hit.contains("&cm=email") && hit.contains("&cn=spring")
				&& hit.contains("&ck=donkey") && hit.contains("&cc=banner") && hit.contains("&cd=Home Screen"));

		// A URI without utm parameters is reported as a referral, with the host as source.
		hit = startedWith("https://example.com/page?ref=1");
		assertTrue(hit, hit.contains("&cm=referral") && hit.contains("&cs=example.com") && hit.contains("&cd=Home Screen"));

		// Without data the hit is a plain appview with no campaign fields.
		hit = startedWith(null);
		assertTrue(hit, hit.contains("&t=appview") && hit.contains("&cd=Home Screen"));
		assertFalse(hit, hit.contains("&cs=") || hit.contains("&cm="));
	}

	private String startedWith(String uri) {
		// Clears the log so awaitLog returns this launch's hit rather than an earlier one.
		ShadowLog.clear();
		Intent launch = launcherIntent();
		if (uri != null)
			launch.setData(Uri.parse(uri));
		launchMain(launch);
		return awaitLog("Tracker", "send");
	}
}
