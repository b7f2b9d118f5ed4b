/*
 * Plays the quiz opened by the home screen's second button. Each of the 15 questions waits 2000 ms
 * for its spoken prompt, checks that the three tiles show distinct colours with one of them
 * matching, and then answers either right or wrong twice. Along the way it checks toasts, sounds,
 * the revealed answer and how many players are still unreleased. The result dialog's title depends
 * on the score: 10 right gives congratulations and 9 gives try again.
 */
package com.brirovik.LearnColorsWithBheem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ColorMatchingTest {
	/** The lesson's order: element k of each picture set has the k-th colour. */
	private static final List<String> COLOURS = Arrays.asList("blue", "red", "green", "orange", "pink", "yellow",
			"purple", "brown", "white", "black", "grey");
	/**
	 * Any one of these is accepted after a right answer, once surrounding spaces are trimmed.
	 */
	private static final List<String> PRAISE = Arrays.asList("Excellent", "Very Good", "Correct", "Awesome",
			"Right Answer");

	private ColorMatching quiz;
	/**
	 * Every player the quiz creates, in creation order, collected by the listener set in setup.
	 */
	private final List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();

	@Before
	public void openTheQuizFromHome() {
		Screens.hostPlaysSounds();
		// The listener has to be registered before the quiz opens, or players made while it starts
		// would be missed.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		quiz = (ColorMatching) Screens.fromHome(R.id.button2).get();
	}

	private ImageView tile(int i) {
		// Index 0 to 2 maps to image1 to image3; any other index throws
		// ArrayIndexOutOfBoundsException.
		return (ImageView) quiz.findViewById(new int[] {R.id.image1, R.id.image2, R.id.image3}[i]);
	}

	private String text(int id) {
		return ((TextView) quiz.findViewById(id)).getText().toString();
	}

	/** The players that the quiz made and has not released. */
	private long unreleased() {
		return players.stream().filter(p -> p.getState() != ShadowMediaPlayer.State.END).count();
	}

	private String colourOf(ImageView tile) {
		String name = Screens.nameOf(tile.getBackground());
		// Expects a background name of the form prefix_N with N counted from 1. A name ending in
		// _3 gives index 2, which is green. Only the text after the first underscore is parsed.
		return COLOURS.get(Integer.parseInt(name.substring(name.indexOf('_') + 1)) - 1);
	}

	/**
	 * Starts with a tap on the given view and plays the 15 questions: the first `right` of them with
	 * the right tile, the others with both wrong tiles. Returns the result dialog.
	 */
	private AlertDialog play(int startId, int right) {
		Screens.tap(quiz.findViewById(startId));
		for (int q = 1; q <= 15; q++) {
			assertEquals("Question  " + q + "/15 ", text(R.id.question));
			// The score shown before question q is the number of right answers so far: with right
			// = 10, question 12 shows 10 and question 5 shows 4. The doubled spaces are part of
			// the expected text.
			assertEquals("Score       " + Math.min(q - 1, right) + "/15 ", text(R.id.score));
			// The tiles still take no taps at 1500 ms; by 2000 ms the written and spoken prompts
			// must name the same colour.
			Screens.wait(1500);
			assertFalse("tiles wait for the prompt", tile(0).isClickable());
			Screens.wait(500);

			String asked = text(R.id.questionname).replace("Which one is ", "").toLowerCase();
			assertEquals(asked, Screens.clipOf(quiz.player2));
			assertEquals("only the colour's name is held", 1, unreleased());
			int answer = -1;
			HashSet<String> shown = new HashSet<String>();
			for (int i = 0; i < 3; i++) {
				String colour = colourOf(tile(i));
				shown.add(colour);
				if (colour.equals(asked)) {
					answer = i;
				}
			}
			assertEquals("three colours", 3, shown.size());
			assertTrue(asked + " is on a tile", answer >= 0);

			if (q <= right) {
				Screens.tap(tile(answer));
				assertEquals("rightans_sr", Screens.nameOf(tile(answer).getDrawable()));
				assertTrue(PRAISE.contains(ShadowToast.getTextOfLatestToast().trim()));
				assertEquals("applause", Screens.clipOf(quiz.player));
				// The pause after applause grows with the colour's place in COLOURS: blue (index
				// 0) waits 1000 ms and grey (index 10) waits 6000 ms before the next question must
				// be showing.
				Screens.wait((COLOURS.indexOf(asked) + 2) * 500);
			} else {
				// Adding 1 and then 2 modulo 3 reaches both other tiles: with answer 2, they are
				// tiles 0 and 1.
				Screens.tap(tile((answer + 1) % 3));
				assertEquals("Oops, Try Again", ShadowToast.getTextOfLatestToast());
				assertEquals("try_again", Screens.clipOf(quiz.player));
				Screens.tap(tile((answer + 2) % 3));
				assertEquals("Wrong Answer", ShadowToast.getTextOfLatestToast());
				assertEquals("the first try-again is released", 2, unreleased());
				// A missed question takes 5000 ms from the second wrong tap until the next
				// question, with the right tile revealed at 2000 ms.
				Screens.wait(2000);
				assertEquals("rightans_sr", Screens.nameOf(tile(answer).getDrawable()));
				Screens.wait(3000);
			}
		}
		// After question 15 the latest dialog is the result dialog, which the tests check and tap.
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	@Test
	public void fifteenQuestionsEndInTheScoreAndHome() {
		AlertDialog result = play(R.id.play, 10);
		assertTrue(result.isShowing());
		assertEquals(" CONGRATULATIONS", shadowOf(result).getTitle().toString());
		assertEquals("Your score is 10 out of 15", shadowOf(result).getMessage().toString());
		assertFalse(quiz.findViewById(R.id.play).isShown());

		// The positive button must finish the quiz and request the home screen.
		Screens.tap(result.getButton(AlertDialog.BUTTON_POSITIVE));
		assertTrue(quiz.isFinishing());
		assertEquals(LearnColorsWithBheemActivity.class, Screens.next(quiz).get().getClass());
	}

	@Test
	public void titleImageStartsTooAndNineRightIsTryAgain() {
		AlertDialog result = play(R.id.bg1, 9);
		assertEquals(" TRY AGAIN", shadowOf(result).getTitle().toString());
		assertEquals("Your score is 9 out of 15", shadowOf(result).getMessage().toString());
	}
}
