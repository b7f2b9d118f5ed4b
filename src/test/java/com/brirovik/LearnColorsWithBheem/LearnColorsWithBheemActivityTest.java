package com.brirovik.LearnColorsWithBheem;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LearnColorsWithBheemActivityTest {

	@Test
	public void eachButtonOpensItsScreen() {
		Activity home = Screens.start(new Intent(RuntimeEnvironment.getApplication(),
				LearnColorsWithBheemActivity.class)).get();

		Screens.tap(home.findViewById(R.id.button1));
		assertEquals(ColorsRecognitionActivity.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		Screens.tap(home.findViewById(R.id.button2));
		assertEquals(ColorMatching.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}
}
