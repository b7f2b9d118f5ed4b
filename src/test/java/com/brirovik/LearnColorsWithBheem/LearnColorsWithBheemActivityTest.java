/*
 * Checks that the home screen's first button requests ColorsRecognitionActivity and its second
 * requests ColorMatching, comparing the class names in the recorded intents.
 */
package com.brirovik.LearnColorsWithBheem;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LearnColorsWithBheemActivityTest {

	@Test
	public void eachButtonOpensItsScreen() {
		Activity home = Screens.home();

		// getNextStartedActivity removes the intent it returns, so the second check sees only the
		// intent from the second tap.
		Screens.tap(home.findViewById(R.id.button1));
		assertEquals(ColorsRecognitionActivity.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		Screens.tap(home.findViewById(R.id.button2));
		assertEquals(ColorMatching.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}
}
