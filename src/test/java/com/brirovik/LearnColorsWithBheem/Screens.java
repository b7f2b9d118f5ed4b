package com.brirovik.LearnColorsWithBheem;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Drives the app as a user would: by the intents it sends, by taps and by the clock. */
final class Screens {
	private Screens() {
	}

	/** The host's part: Robolectric's MediaPlayer plays a clip only once it is given a length. */
	static void hostPlaysSounds() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
	}

	/** Starts the activity that the intent names, as the system would. */
	static ActivityController<? extends Activity> start(Intent intent) {
		try {
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
					.asSubclass(Activity.class);
			return Robolectric.buildActivity(type, intent).setup();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** The launcher's intent, from the manifest. */
	static Intent launcherIntent() {
		Application app = RuntimeEnvironment.getApplication();
		return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
	}

	/** The home screen, started as the splash starts it. */
	static Activity home() {
		return start(new Intent(RuntimeEnvironment.getApplication(), LearnColorsWithBheemActivity.class)).get();
	}

	/** Taps a home screen button and starts the screen that it opens. */
	static ActivityController<? extends Activity> fromHome(int buttonId) {
		Activity home = home();
		tap(home.findViewById(buttonId));
		return next(home);
	}

	/** Starts what the activity opened last. */
	static ActivityController<? extends Activity> next(Activity from) {
		Intent started = shadowOf(from).getNextStartedActivity();
		assertNotNull("nothing was opened", started);
		return start(started);
	}

	/** A tap counts only on a view that is shown and takes taps. */
	static void tap(View view) {
		assertTrue("not shown", view.isShown());
		assertTrue("takes no taps", view.isClickable());
		view.performClick();
		ShadowLooper.idleMainLooper();
	}

	static void wait(int millis) {
		ShadowLooper.idleMainLooper(millis, MILLISECONDS);
	}

	/** The resource name of what a drawable was made from, or null. */
	static String nameOf(Drawable drawable) {
		return drawable == null ? null
				: RuntimeEnvironment.getApplication().getResources()
						.getResourceEntryName(shadowOf(drawable).getCreatedFromResId());
	}

	/** The resource name of the clip that a player was made with. */
	static String clipOf(MediaPlayer player) {
		return RuntimeEnvironment.getApplication().getResources()
				.getResourceEntryName(shadowOf(player).getSourceResId());
	}
}
