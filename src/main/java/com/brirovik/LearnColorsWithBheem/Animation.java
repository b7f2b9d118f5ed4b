/*
 * Plays a four-frame intro in a landscape activity, then hands off to
 * LearnColorsWithBheemActivity. launchGame reads the display metrics and picks the 960x540 or the
 * 480x320 frame set. Each builder fills the shared animation, cast_view_anim and timer_animation
 * fields. An 8000 ms timer covers four 2000 ms frames; its onFinish hides the image, stops the
 * animation, starts the next activity, detaches drawables and finishes. Leaving by Home, or
 * destruction, stops the animation and cancels the timer.
 */
package com.brirovik.LearnColorsWithBheem;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class Animation extends Activity {
	public AnimationDrawable animation;
	ImageView cast_view_anim, animationimage;
	DisplayMetrics displayMetrics;
	CountDownTimer timer_animation;
	int width, height, margin_left, margin_top;
	int t = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.animation);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		launchGame();
	}

	private void launchGame() {
		displayMetrics = new DisplayMetrics();
		// For example, a 1280x720 medium-density screen falls to the last else and gets the large
		// frames, while a high-density screen of any other size gets the small ones.
		getWindowManager().getDefaultDisplay().getMetrics(this.displayMetrics);

		// This exact size is checked before density, so it gets the large frames even at low or
		// high density.
		if (displayMetrics.widthPixels == 800
				&& displayMetrics.heightPixels == 444)
			animateCastBheemLarge();
		else if ((displayMetrics.densityDpi == DisplayMetrics.DENSITY_LOW)
				|| (displayMetrics.densityDpi == DisplayMetrics.DENSITY_HIGH))
			animateCastBheemSmall();
		else
			animateCastBheemLarge();

	}

	public void animateCastBheemLarge() {
		animation = new AnimationDrawable();
		animation.addFrame(getResources().getDrawable(R.drawable.gg_logo_960_540), 2000);
		animation.addFrame(getResources().getDrawable(R.drawable.in_assoiation_960_540), 2000);
		animation.addFrame(getResources().getDrawable(R.drawable.tigris_logo960x540), 2000);
		animation.addFrame(getResources().getDrawable(R.drawable.presents_960_540), 2000);
		cast_view_anim = (ImageView) findViewById(R.id.imageview);
		cast_view_anim.setImageDrawable(animation);
		// Start is posted to the view's queue rather than called here, so it runs later on the UI
		// thread, after this setup returns.
		cast_view_anim.post(new Starter());
		animation.setOneShot(true);
		// 8000 ms equals four frames of 2000 ms each; the 1000 ms ticks do nothing.
		timer_animation = new CountDownTimer(8000, 1000) {

			public void onTick(long millisUntilFinished) {
			}

			public void onFinish() {
				cast_view_anim.setVisibility(View.INVISIBLE);
				animation.stop();
				Intent intent1 = new Intent(Animation.this,
						LearnColorsWithBheemActivity.class);
				startActivity(intent1);
				unbindDrawables(findViewById(R.id.relativelayout));
				finish();

			}
		}.start();
	}

	public void animateCastBheemSmall() {

		animation = new AnimationDrawable();
		animation.addFrame(getResources().getDrawable(R.drawable.gg_logo_480_320), 2000);
		animation.addFrame(getResources().getDrawable(R.drawable.in_assoiation_480_320), 2000);
		animation.addFrame(getResources().getDrawable(R.drawable.tigris_logo_480x320), 2000);
		animation.addFrame(getResources().getDrawable(R.drawable.presents_480_320), 2000);
		cast_view_anim = (ImageView) findViewById(R.id.imageview);
		cast_view_anim.setImageDrawable(animation);
		cast_view_anim.post(new Starter());
		// Here the frames loop, but the 8000 ms timer ends the activity once all four have shown.
		animation.setOneShot(false);
		timer_animation = new CountDownTimer(8000, 1000) {

			public void onTick(long millisUntilFinished) {
			}

			public void onFinish() {
				cast_view_anim.setVisibility(View.INVISIBLE);
				animation.stop();
				unbindDrawables(findViewById(R.id.relativelayout));
				Intent intent1 = new Intent(Animation.this,
						LearnColorsWithBheemActivity.class);
				startActivity(intent1);
				finish();

			}
		}.start();

	}

	/**
	 * The Runnable posted by both builders; it starts whichever animation the field holds when it
	 * runs.
	 */
	class Starter implements Runnable {
		public void run() {

			animation.start();
		}
	}

	/** Called when the user leaves the activity, e.g. by pressing Home. */
	public void onUserLeaveHint() {
		// Cancelling the timer before finish keeps onFinish from launching the next activity after
		// the user has left.
		super.onUserLeaveHint();
		animation.stop();
		if (timer_animation != null)
			timer_animation.cancel();
		finish();
	}

	/**
	 * Depth first, it clears each background's callback and then empties every ViewGroup, so no
	 * drawable keeps a reference to its view.
	 */
	private void unbindDrawables(View view) {
		if (view.getBackground() != null) {
			view.getBackground().setCallback(null);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				unbindDrawables(((ViewGroup) view).getChildAt(i));
			}
			((ViewGroup) view).removeAllViews();
		}
	}

	@Override
	public void onDestroy() {
		// This also runs after the timer's onFinish path, so the layout may already be emptied
		// when unbindDrawables runs again.
		super.onDestroy();
		animation.stop();
		if (timer_animation != null)
			timer_animation.cancel();
		unbindDrawables(findViewById(R.id.relativelayout));
	}
}
