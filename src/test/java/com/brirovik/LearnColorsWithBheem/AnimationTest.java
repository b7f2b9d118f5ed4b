/*
 * Checks the launch flow. The launcher intent from the manifest opens Animation, whose image view
 * holds a frame animation. frames() turns that animation into the resource names of its frames,
 * which are compared with one of two sets of four logos. The tests check three things: the home
 * screen is requested at 8000 ms and not at 7900, leaving early opens nothing, and screen density
 * and size choose the set.
 */
package com.brirovik.LearnColorsWithBheem;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDisplay;

@RunWith(RobolectricTestRunner.class)
public class AnimationTest {
	/**
	 * The set expected at default density, and also at 240 dpi when the display is exactly 800 by
	 * 444.
	 */
	private static final String[] LARGE = {"gg_logo_960_540", "in_assoiation_960_540", "tigris_logo960x540",
			"presents_960_540"};
	private static final String[] SMALL = {"gg_logo_480_320", "in_assoiation_480_320", "tigris_logo_480x320",
			"presents_480_320"};

	/**
	 * Reads the frames in the animation's own order, so the assertions also check the frame order,
	 * not just which frames are present.
	 */
	private static String[] frames(Activity splash) {
		AnimationDrawable logos = (AnimationDrawable) ((ImageView) splash.findViewById(R.id.imageview))
				.getDrawable();
		String[] names = new String[logos.getNumberOfFrames()];
		for (int i = 0; i < names.length; i++) {
			names[i] = Screens.nameOf(logos.getFrame(i));
		}
		return names;
	}

	@Test
	public void launcherShowsTheLogosThenOpensTheHomeScreen() {
		Activity splash = Screens.start(Screens.launcherIntent()).get();
		assertEquals(Animation.class, splash.getClass());
		assertArrayEquals(LARGE, frames(splash));
		// At 7900 ms nothing has been started yet; the extra 100 ms below brings the clock to
		// 8000, when home must have been requested and the splash must be finishing.
		Screens.wait(7900);
		assertNull(shadowOf(splash).peekNextStartedActivity());

		Screens.wait(100);
		Activity home = Screens.next(splash).get();
		assertTrue(splash.isFinishing());
		assertEquals(LearnColorsWithBheemActivity.class, home.getClass());
		assertTrue(home.findViewById(R.id.button1).isShown());
	}

	@Test
	public void leavingEarlyOpensNoHomeScreen() {
		ActivityController<? extends Activity> splash = Screens.start(Screens.launcherIntent());
		Screens.wait(3000);
		// After the user leaves at 3000 ms, a further 10000 ms pass, which is well beyond 8000,
		// and still no start may be recorded.
		splash.userLeaving();
		Screens.wait(10000);
		assertTrue(splash.get().isFinishing());
		assertNull(shadowOf(splash.get()).peekNextStartedActivity());
	}

	@Test
	@Config(qualifiers = "hdpi")
	public void smallLogosAt240DpiUnlessTheScreenIsExactly800x444() {
		assertArrayEquals(SMALL, frames(Screens.start(Screens.launcherIntent()).get()));

		// On the hdpi display the first splash picks the small set; after the display is resized
		// to exactly 800 by 444, a newly started splash must pick the large set.
		shadowOf(ShadowDisplay.getDefaultDisplay()).setWidth(800);
		shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(444);
		assertArrayEquals(LARGE, frames(Screens.start(Screens.launcherIntent()).get()));
	}
}
