/*
 * Drives ReadBook from the user's side, opening it through Main's Read book button and building it
 * from the intent Main started. Tests turn pages and drag the object views with ids 10, 11 and 12
 * onto the target held in ReadBook's private objectX and objectY fields. They then check page
 * progress, view parents and animations, the players' states and the result handed back to Main.
 * Touches are dispatched straight to the views and the window is re-laid out after each one. The
 * main looper is idled explicitly, so each test chooses when posted work and animations run.
 */
package com.app.thedonkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.app.thedonkey.pages.Dialogs;
import com.app.thedonkey.pages.SoundPlayer;
import com.app.thedonkey.pages.Sounds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BookTest extends AppTestBase {

	private ActivityController<Main> main;
	private ActivityController<ReadBook> book;

	/**
	 * Runs after every test and releases the page player through SoundPlayer's static method
	 * before the next test starts.
	 */
	@After
	public void releaseSounds() {
		SoundPlayer.releasePagePlayer();
	}

	/** Main's Read book button, then ReadBook from the intent that Main started. */
	private ReadBook openBook() {
		// Opening through Main leaves main set up for finishTheBook, which later resumes Main with
		// the book's result.
		main = launchMain(launcherIntent());
		main.get().findViewById(R.id.read_book_button).performClick();
		// Robolectric only records the request, so the book is built by hand from that intent
		// while Main is paused and stopped as if covered.
		Intent intent = shadowOf(main.get()).getNextStartedActivityForResult().intent;
		main.pause().stop();
		book = Robolectric.buildActivity(ReadBook.class, intent).setup();
		idle();
		return book.get();
	}

	private <T extends View> T view(int id) {
		return book.get().findViewById(id);
	}

	private int progress() {
		return this.<ProgressBar>view(R.id.book_marker).getProgress();
	}

	/**
	 * Clicks the button the given number of times, then runs the looper once, so all the clicks
	 * are handled before any queued work.
	 */
	private void turn(int button, int times) {
		for (int i = 0; i < times; i++)
			view(button).performClick();
		idle();
	}

	/**
	 * Reads a private int of ReadBook by reflection, such as page, objectX or objectY; a missing
	 * field throws NoSuchFieldException.
	 */
	private int field(String name) throws Exception {
		Field field = ReadBook.class.getDeclaredField(name);
		field.setAccessible(true);
		return field.getInt(book.get());
	}

	/**
	 * Measures and lays out the decor at its current size, so layout params changed by a touch
	 * handler show at once in getLeft and getTop.
	 */
	private void layout() {
		View decor = book.get().getWindow().getDecorView();
		decor.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.EXACTLY));
		decor.layout(0, 0, decor.getWidth(), decor.getHeight());
	}

	/**
	 * Event time and meta state are 0; the event is recycled after dispatch and the window re-laid
	 * out.
	 */
	private void touch(View object, int action, int x, int y) {
		MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
		object.dispatchTouchEvent(event);
		event.recycle();
		layout();
	}

	/**
	 * Picks the object up where it stands and drops it with its top left corner at (left, top).
	 * The looper is left for the caller to run, since it runs the views' animations to their end.
	 */
	private void drag(View object, int left, int top) {
		// Starts from the object's centre and shifts it by the distance from its current corner to
		// (left, top). For example, an object at left 100 and width 50 starts at x 125, and a drop
		// at 300 moves x to 325.
		int x = object.getLeft() + object.getWidth() / 2, y = object.getTop() + object.getHeight() / 2;
		touch(object, MotionEvent.ACTION_DOWN, x, y);
		// Idling after the press lets the pick-up work run, such as the picked sound, before the
		// move.
		idle();
		x += left - object.getLeft();
		y += top - object.getTop();
		touch(object, MotionEvent.ACTION_MOVE, x, y);
		touch(object, MotionEvent.ACTION_UP, x, y);
	}

	/**
	 * Shared by the four screen configurations, which differ only in the info drawable and in the
	 * page and object bitmap widths.
	 */
	private void assertFirstPage(int info, int pageWidth, int objectWidth) {
		openBook();
		assertEquals(1, progress());
		assertEquals(View.INVISIBLE, view(R.id.back_button).getVisibility());
		ImageView screen = view(R.id.screen);
		assertEquals(pageWidth, ((BitmapDrawable) screen.getDrawable()).getBitmap().getWidth());
		assertTrue(playing(Sounds.CHAPTER1));
		assertEquals(info, shadowOf(this.<ImageView>view(R.id.page_info).getDrawable()).getCreatedFromResId());
		ImageView object = view(10);
		assertSame(view(R.id.screen_parent), object.getParent());
		assertEquals(objectWidth, ((BitmapDrawable) object.getDrawable()).getBitmap().getWidth());
		assertTrue(object.getAnimation() instanceof RotateAnimation);
	}

	@Test
	public void phoneBookOpensOnPageOne() {
		// With default qualifiers the page bitmap is 480 wide, the object 50 wide and the button
		// text 14.
		assertFirstPage(R.drawable.page1_info, 480, 50);
		assertEquals(14f, this.<Button>view(R.id.forward_button).getTextSize(), 0f);
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void xhdpiPhoneBookOpensOnPageOne() {
		// Under xhdpi the page bitmap is 960 wide, twice the default.
		assertFirstPage(R.drawable.page1_info, 960, 116);
	}

	@Test
	@Config(qualifiers = "large-land")
	public void tabletBookOpensOnPageOne() {
		// Large landscape switches to the tablet info drawable, with a 1200 wide page and 24-pixel
		// button text.
		assertFirstPage(R.drawable.page1_info_tablet, 1200, 103);
		assertEquals(24f, this.<Button>view(R.id.forward_button).getTextSize(), 0f);
	}

	@Test
	@Config(qualifiers = "xlarge-land")
	public void tenInchTabletBookOpensOnPageOne() {
		assertFirstPage(R.drawable.page1_info_tablet, 1200, 128);
	}

	@Test
	public void pagesTurnForwardAndBack() {
		openBook();
		// The bitmap is taken before the click, because a forward click recycles the page's object
		// bitmaps before the turn animation runs.
		Bitmap object = ((BitmapDrawable) this.<ImageView>view(10).getDrawable()).getBitmap();
		view(R.id.forward_button).performClick();
		assertTrue(object.isRecycled());
		assertTrue(view(R.id.screen).getAnimation() instanceof TranslateAnimation);
		idle();
		assertEquals(2, progress());
		assertEquals(View.VISIBLE, view(R.id.back_button).getVisibility());
		assertFalse(playing(Sounds.CHAPTER1));
		assertTrue(playing(Sounds.CHAPTER2));
		turn(R.id.back_button, 1);
		assertEquals(1, progress());
		assertEquals(View.INVISIBLE, view(R.id.back_button).getVisibility());
		assertTrue(playing(Sounds.CHAPTER1));
		assertFalse(playing(Sounds.CHAPTER2));
	}

	@Test
	public void turnsStopAtPageOneAndPageThirteenWhichOpensTheLibrary() {
		openBook();
		// The narration player is kept, so the assertSame below shows that back on page 1 creates
		// no new player.
		Object narration = player(Sounds.CHAPTER1);
		turn(R.id.back_button, 1);
		assertEquals(1, progress());
		assertSame(narration, player(Sounds.CHAPTER1));

		// Twelve forward turns reach page 13, where the forward button is relabelled as the
		// library link.
		turn(R.id.forward_button, 12);
		assertEquals(13, progress());
		Button forward = view(R.id.forward_button);
		assertEquals("Open library", forward.getText().toString());
		Object page = ((ImageView) view(R.id.screen)).getDrawable();
		// On page 13, forward opens a VIEW intent for the library_play_store string and leaves the
		// page and its drawable as they were.
		turn(R.id.forward_button, 1);
		Intent library = shadowOf(book.get()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, library.getAction());
		assertEquals(book.get().getString(R.string.library_play_store), library.getDataString());
		assertEquals(13, progress());
		assertSame(page, ((ImageView) view(R.id.screen)).getDrawable());
		// With checkActivities(true), an intent nothing resolves makes startActivity throw; the
		// next click must still leave the book on page 13.
		shadowOf(book.get().getApplication()).checkActivities(true);
		turn(R.id.forward_button, 1);
		assertEquals(13, progress());

		turn(R.id.back_button, 1);
		// Turning back from page 13 restores the Next label on the forward button.
		assertEquals(12, progress());
		assertEquals("Next", forward.getText().toString());
	}

	@Test
	public void aKeyboardChangeKeepsTheBookOnItsPage() throws Exception {
		ReadBook opened = openBook();
		turn(R.id.forward_button, 2);
		Configuration keyboard = new Configuration(opened.getResources().getConfiguration());
		keyboard.keyboard = Configuration.KEYBOARD_QWERTY;
		keyboard.keyboardHidden = Configuration.KEYBOARDHIDDEN_NO;
		book.configurationChange(keyboard);
		assertSame(opened, book.get());
		assertEquals(3, field("page"));
		assertEquals(3, progress());
	}

	@Test
	public void pagesWaitForTheFirstSecondOfALongEffect() {
		// Set before the book opens so the picked sound lasts 2000 ms; a forward click during its
		// first second is ignored, and one after idleFor(1 s) turns the page.
		durations.put(Sounds.OBJECT_PICKED, 2000);
		openBook();
		View object = view(10);
		// A press 5 pixels inside the object's corner is enough to pick it up.
		touch(object, MotionEvent.ACTION_DOWN, object.getLeft() + 5, object.getTop() + 5);
		idle();
		assertTrue(playing(Sounds.OBJECT_PICKED));
		turn(R.id.forward_button, 1);
		assertEquals(1, progress());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		turn(R.id.forward_button, 1);
		assertEquals(2, progress());
	}

	@Test
	public void objectsDroppedOnTheirTargetsArePlacedOneAfterAnother() throws Exception {
		openBook();
		View first = view(10);
		// The target is read after the page opens; the drop lands exactly on it.
		int x = field("objectX"), y = field("objectY");
		drag(first, x, y);
		// The pick-up player reaches END once the object is placed.
		assertEquals(ShadowMediaPlayer.State.END, player(Sounds.OBJECT_PICKED).getState());
		assertSame(view(R.id.holder), first.getParent());
		AbsoluteLayout.LayoutParams placed = (AbsoluteLayout.LayoutParams) first.getLayoutParams();
		assertEquals(x, placed.x);
		assertEquals(y, placed.y);
		// The placed object is reparented into holder at the target's coordinates with a scale
		// animation; idling runs it, plays the placed sound and brings object 11 into
		// screen_parent.
		assertTrue(first.getAnimation() instanceof ScaleAnimation);
		idle();
		assertTrue(played(Sounds.OBJECT_PLACED));
		assertSame(view(R.id.screen_parent), view(11).getParent());

		// The fields are read again because each object gets its own target.
		drag(view(11), field("objectX"), field("objectY"));
		// The finished sound comes only with the third placement, and holder then has three
		// children.
		assertFalse(played(Sounds.PUZZLE_FINISHED));
		drag(view(12), field("objectX"), field("objectY"));
		idle();
		assertTrue(played(Sounds.PUZZLE_FINISHED));
		assertEquals(3, this.<AbsoluteLayout>view(R.id.holder).getChildCount());
	}

	/** The window as it is drawn. */
	private Bitmap draw() {
		View decor = book.get().getWindow().getDecorView();
		Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(shot));
		return shot;
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	@Config(qualifiers = "xlarge-land")
	public void aPlacedObjectLeavesWithItsPage() throws Exception {
		openBook();
		View first = view(10);
		drag(first, field("objectX"), field("objectY"));
		int[] at = new int[2];
		first.getLocationInWindow(at);
		// Window coordinates of the placed object's centre; after the turn, the test expects the
		// pixel drawn there to equal the new page bitmap's top-left pixel.
		int x = at[0] + first.getWidth() / 2, y = at[1] + first.getHeight() / 2;
		turn(R.id.forward_button, 1);
		int picture = ((BitmapDrawable) this.<ImageView>view(R.id.screen).getDrawable()).getBitmap().getPixel(0, 0);
		assertEquals(picture, draw().getPixel(x, y));
		turn(R.id.back_button, 1);
		// Drawing after turning back must not throw.
		draw();
	}

	@Test
	public void dropsWithin20PixelsOfTheTargetArePlacedAndOthersStay() throws Exception {
		openBook();
		// An offset of 20 pixels on both axes is still placed.
		drag(view(10), field("objectX") + 20, field("objectY") - 20);
		assertSame(view(R.id.holder), view(10).getParent());

		View second = view(11);
		// Twenty-one pixels off on one axis is refused, and the object stays where it was dropped,
		// its left edge at x.
		int x = field("objectX") - 21, y = field("objectY");
		drag(second, x, y);
		assertSame(view(R.id.screen_parent), second.getParent());
		assertEquals(x, second.getLeft());
		drag(second, field("objectX"), field("objectY") + 21);
		assertSame(view(R.id.screen_parent), second.getParent());
	}

	@Test
	public void objectsDroppedPastTheEdgesGoBack() {
		openBook();
		View object = view(10);
		// Dropping a full width past the left edge, and later at the bottom edge, returns the
		// object to object_container's layout params with its rotate animation and plays the
		// off-region sound.
		drag(object, -object.getWidth(), 0);
		assertSame(view(R.id.object_container).getLayoutParams(), object.getLayoutParams());
		assertTrue(object.getAnimation() instanceof RotateAnimation);
		idle();
		assertTrue(played(Sounds.OBJECT_OFF_REGION));
		drag(object, 0, view(R.id.screen_parent).getHeight());
		assertSame(view(R.id.object_container).getLayoutParams(), object.getLayoutParams());
	}

	@Test
	public void homeLeavesTheBookWithTheMusicPlaying() {
		openBook();
		// After a stop and restart the background music plays in the book; Home finishes with
		// RESULT_CANCELED, and the music is still playing after the book stops.
		book.pause().stop().restart().start().resume();
		idle();
		assertTrue(playing(Sounds.BACKGROUND_SOUND));
		view(R.id.home_button).performClick();
		assertTrue(book.get().isFinishing());
		book.pause().stop();
		assertTrue(playing(Sounds.BACKGROUND_SOUND));
		assertEquals(Activity.RESULT_CANCELED, shadowOf(book.get()).getResultCode());
	}

	/** Reads to page 13, goes home, and hands the book's result to Main. */
	private AlertDialog finishTheBook() {
		// Twelve turns reach page 13, the last page, before Home.
		openBook();
		turn(R.id.forward_button, 12);
		view(R.id.home_button).performClick();
		assertTrue(book.get().isFinishing());
		main.restart().start();
		// Robolectric does not route the result, so the book's result code and intent are handed
		// to Main by receiveResult before it resumes.
		shadowOf(main.get()).receiveResult(new Intent(main.get(), ReadBook.class),
				shadowOf(book.get()).getResultCode(), shadowOf(book.get()).getResultIntent());
		main.resume();
		idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void yesWithNoStoreAppStillStoresTheAnswer() {
		// Even when no activity resolves the store intent, the Yes answer is stored.
		AlertDialog rate = finishTheBook();
		shadowOf(main.get().getApplication()).checkActivities(true);
		rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(Dialogs.YES, feedback());
	}

	/**
	 * Returns 0 while no answer has been stored.
	 */
	private int feedback() {
		return PreferenceManager.getDefaultSharedPreferences(context).getInt(Dialogs.FEEDBACK, 0);
	}

	@Test
	public void finishingTheBookAsksForARatingAndYesOpensTheStore() {
		AlertDialog rate = finishTheBook();
		assertEquals(Activity.RESULT_OK, shadowOf(book.get()).getResultCode());
		// Before any answer is stored, the book returns RESULT_OK with a feedback extra of
		// Dialogs.LATER.
		assertEquals(Dialogs.LATER, shadowOf(book.get()).getResultIntent().getIntExtra("feedback", 0));
		assertTrue(rate.isShowing());
		rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(Dialogs.YES, feedback());
		Intent store = shadowOf(main.get()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.app.thedonkey", store.getDataString());
	}

	@Test
	public void onlyLaterBringsTheRatePromptBack() {
		AlertDialog rate = finishTheBook();
		rate.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		idle();
		assertEquals(Dialogs.LATER, feedback());
		// The first argument is evaluated before finishTheBook runs again, so the old dialog is
		// compared with the new one.
		assertNotSame(rate, rate = finishTheBook());
		assertTrue(rate.isShowing());
		rate.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertEquals(Dialogs.NO, feedback());
		// After No, finishing the book shows no new dialog: the latest dialog is still the
		// answered one.
		assertSame(rate, finishTheBook());
	}

	@Test
	public void soundsFollowTheBook() {
		openBook();
		View object = view(10);
		touch(object, MotionEvent.ACTION_DOWN, object.getLeft() + 5, object.getTop() + 5);
		idle();
		assertTrue(playing(Sounds.OBJECT_PICKED));
		book.pause();
		assertFalse(playing(Sounds.CHAPTER1));
		assertFalse(playing(Sounds.OBJECT_PICKED));
		ShadowMediaPlayer stopped = player(Sounds.BACKGROUND_SOUND);
		book.stop().restart().start().resume();
		idle();
		assertTrue(playing(Sounds.BACKGROUND_SOUND));
		assertEquals(ShadowMediaPlayer.State.END, stopped.getState());
		assertTrue(playing(Sounds.CHAPTER1));
		book.pause();
		assertFalse(playing(Sounds.BACKGROUND_SOUND));
		book.stop().restart().start().resume();
		idle();
		book.get().onBackPressed();
		book.pause().stop();
		assertTrue(playing(Sounds.BACKGROUND_SOUND));
		assertFalse(playing(Sounds.CHAPTER1));
	}
}
