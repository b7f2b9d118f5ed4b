/*
 * Shows the main layout locked to landscape and gives its two buttons click listeners, each of
 * which starts another activity in this package: the first button opens the colour lesson and the
 * second opens the quiz.
 */
package com.brirovik.LearnColorsWithBheem;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * The home screen. button1 opens the color lesson and button2 the color quiz.
 */
public class LearnColorsWithBheemActivity extends Activity {
	Button button1, button2;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		launchGame();
	}

	/**
	 * Has to run after setContentView, because findViewById searches the layout that call
	 * inflated; called earlier, the lookups would find no buttons.
	 */
	public void launchGame() {
		button1 = (Button) findViewById(R.id.button1);
		button2 = (Button) findViewById(R.id.button2);

		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(LearnColorsWithBheemActivity.this,
						ColorsRecognitionActivity.class));
			}
		});

		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(LearnColorsWithBheemActivity.this,
						ColorMatching.class));
			}
		});
	}
}
