/*
 * Walks the colour lesson opened by the home screen's first button through eleven steps. Step i
 * uses the i-th entry of ANIMATION, LABEL, PICTURE and COLOURS. seeStep checks that 100 ms in, the
 * step's animation runs and its label shows, and that 7000 ms in, its picture shows and the player
 * plays the colour's clip. The tests cover Next and Previous visibility, stepping back from the
 * last step, starting by the title image, and that leaving finishes the activity and releases its
 * player.
 */
package com.brirovik.LearnColorsWithBheem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ColorsRecognitionActivityTest {
	/**
	 * Index i is step i. Pictures and clips are named by the colour itself, and labels by the
	 * colour plus _text.
	 */
	private static final String[] COLOURS = {"blue", "red", "green", "orange", "pink", "yellow", "purple",
			"brown", "white", "black", "grey"};
	/** Each step's views: its frame animation, its label and its picture. */
	private static final int[] ANIMATION = {R.id.ImageView1, R.id.ImageView2, R.id.ImageView3, R.id.ImageView4,
			R.id.ImageView5, R.id.ImageView6, R.id.ImageView7, R.id.ImageView8, R.id.ImageView9, R.id.ImageView10,
			R.id.ImageView31};
	private static final int[] LABEL = {R.id.ImageView11, R.id.ImageView12, R.id.ImageView13, R.id.ImageView14,
			R.id.ImageView15, R.id.ImageView16, R.id.ImageView17, R.id.ImageView18, R.id.ImageView19,
			R.id.ImageView20, R.id.ImageView33};
	private static final int[] PICTURE = {R.id.ImageView21, R.id.ImageView22, R.id.ImageView23, R.id.ImageView24,
			R.id.ImageView25, R.id.ImageView26, R.id.ImageView27, R.id.ImageView28, R.id.ImageView29,
			R.id.ImageView30, R.id.ImageView32};

	private ActivityController<? extends Activity> controller;
	private ColorsRecognitionActivity lesson;

	@Before
	public void openTheLessonFromHome() {
		// The clip length provider has to be in place before the lesson opens, so that its players
		// can play.
		Screens.hostPlaysSounds();
		controller = Screens.fromHome(R.id.button1);
		lesson = (ColorsRecognitionActivity) controller.get();
	}

	private ImageView view(int id) {
		return (ImageView) lesson.findViewById(id);
	}

	/** Step i plays its animation and shows its label, then shows its picture and says its name. */
	private void seeStep(int i) {
		Screens.wait(100);
		assertTrue(COLOURS[i], ((AnimationDrawable) view(ANIMATION[i]).getDrawable()).isRunning());
		assertTrue(view(LABEL[i]).isShown());
		assertEquals(COLOURS[i] + "_text", Screens.nameOf(view(LABEL[i]).getDrawable()));

		Screens.wait(6900);
		assertTrue(view(PICTURE[i]).isShown());
		assertEquals(COLOURS[i], Screens.nameOf(view(PICTURE[i]).getDrawable()));
		assertEquals(COLOURS[i], Screens.clipOf(lesson.player));
		assertTrue(lesson.player.isPlaying());
	}

	@Test
	public void playWalksTheElevenColoursAndPreviousStepsBack() {
		Screens.tap(lesson.findViewById(R.id.start));
		for (int i = 0; i < COLOURS.length; i++) {
			if (i > 0) {
				Screens.tap(lesson.findViewById(R.id.Next));
			}
			seeStep(i);
			// Previous shows from the second step on, and Next shows on every step except the
			// last, index 10.
			assertEquals(COLOURS[i], i > 0, lesson.findViewById(R.id.Previous).isShown());
			assertEquals(COLOURS[i], i < 10, lesson.findViewById(R.id.Next).isShown());
		}

		// Stepping back from grey replays step 9, black, and leaves grey's label hidden and its
		// picture unset.
		Screens.tap(lesson.findViewById(R.id.Previous));
		seeStep(9);
		assertFalse(view(LABEL[10]).isShown());
		assertNull(view(PICTURE[10]).getDrawable());
		assertTrue(lesson.findViewById(R.id.Next).isShown());
	}

	@Test
	public void titleImageStartsTheLessonAndLeavingStopsIt() {
		Screens.tap(lesson.findViewById(R.id.bg1));
		assertEquals(View.GONE, lesson.findViewById(R.id.start).getVisibility());
		seeStep(0);
		Screens.tap(lesson.findViewById(R.id.Next));
		// Keeps the player that is current right after the move to the second step, so the END
		// check applies to that one.
		MediaPlayer red = lesson.player;

		controller.userLeaving();
		assertTrue(lesson.isFinishing());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(red).getState());
		// Even 10000 ms after leaving, the red step's picture must still be unset, so no step
		// carries on after the activity leaves.
		Screens.wait(10000);
		assertNull(view(PICTURE[1]).getDrawable());
	}
}
