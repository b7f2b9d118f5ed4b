/*
 * Runs a landscape lesson that takes a child through eleven colors, one step at a time, in the
 * order blue, red, green, orange, pink, yellow, purple, brown, white, black, grey. The field count
 * holds the current step. The play button or the background starts step 1, and Next and Previous
 * move count up or down before dispatching through playButton, nextButton or previousButton to the
 * matching animateCast method. Each step hides the views of the step before it, builds a one-shot
 * frame animation on its own ImageView, posts a Starter to run it, prepares the color's sound and
 * starts a CountDownTimer. That timer's onFinish swaps the animation for a still picture, plays
 * the sound and turns the buttons back on. The fields animation, player, timer_animation and
 * startAnimationTask are shared by all steps and overwritten by each one, and onDestroy and
 * onUserLeaveHint stop or release whatever they hold last.
 */
package com.brirovik.LearnColorsWithBheem;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

/**
 * The ImageViews fall into three groups. image1 to image10, plus image31 for grey, carry the frame
 * animations. image11 to image20, plus image33 for grey, show the color-name pictures. image21 to
 * image30, plus image32 for grey, show the still picture that appears when a step's timer ends.
 */
public class ColorsRecognitionActivity extends Activity {
	/**
	 * Covers the screen before the lesson starts; tapping it does the same as the play button, and
	 * it is hidden once step 1 begins.
	 */
	ImageView background;
	/**
	 * Blue's animation view, bound in launchGame; image2 to image10 are bound inside their own
	 * animateCast method the first time that step runs.
	 */
	ImageView image1;
	ImageView image2;
	ImageView image3;
	ImageView image4;
	ImageView image5;
	ImageView image6;
	ImageView image7;
	ImageView image8;
	ImageView image9;
	ImageView image10;
	/**
	 * Blue's text view; image12 to image20 hold the text for red through black in the same order
	 * as the steps.
	 */
	ImageView image11;

	ImageView image12;
	ImageView image13;
	ImageView image14;
	ImageView image15;
	ImageView image16;
	ImageView image17;
	ImageView image18;
	ImageView image19;
	ImageView image20;
	/**
	 * Blue's still picture is set on image21 when its timer ends; image22 to image30 do the same
	 * for red through black.
	 */
	ImageView image21;
	ImageView image22;

	ImageView image23;
	ImageView image24;
	ImageView image25;
	ImageView image26;
	ImageView image27;
	ImageView image28;
	ImageView image29;
	/**
	 * Grey does not follow the numbering of the other colors: it animates on image31, shows its
	 * still picture on image32 and its text on image33.
	 */
	ImageView image30;
	ImageView image31;
	ImageView image32;
	ImageView image33;

	/**
	 * After a step starts, Next is made clickable again only inside a timer's onFinish, so it
	 * cannot start another step while an animation is still running.
	 */
	Button Next;
	Button previous;
	Button play;
	
	/**
	 * The frame animation of the current step. Starter reads this field when it runs rather than
	 * when it is posted, so it starts whatever drawable was assigned most recently.
	 */
	public AnimationDrawable animation; 
	
	Bitmap bitmap; 
	/**
	 * Each step replaces this player. Next and Previous release it first, and the last one is
	 * released when the activity is left.
	 */
	MediaPlayer player;
	/**
	 * Only the most recent timer is kept here, so onDestroy and onUserLeaveHint can cancel only
	 * that one.
	 */
	CountDownTimer timer_animation;

	/**
	 * Step number: 0 before the lesson starts, then 1 for blue up to 11 for grey. The click
	 * handlers change it before they dispatch, so each switch sees the step that is about to run.
	 */
	int count;
	/**
	 * Goes up in the playButton and nextButton cases and down in the previousButton cases, so it
	 * moves in step with count.
	 */
	int stepIndex;

	
	/**
	 * One counter per color, used only as the exit test of that color's do-while loop. The
	 * counters are never reset, but the loop tests after its body, so the body runs exactly once
	 * per call. On the first call the counter goes from 0 to 1 and 1 < 1 is false; on a replay it
	 * goes from 1 to 2 and 2 < 1 is false.
	 */
	int whiteLoopCount;
	int redLoopCount;
	int blueLoopCount;
	int orangeLoopCount;
	int yellowLoopCount;
	int brownLoopCount;
	int greenLoopCount;
	int pinkLoopCount;
	int blackLoopCount;
	int purpleLoopCount;
	int greyLoopCount;
	/**
	 * Holds the Starter posted most recently. Each later step removes this one from the previous
	 * view's queue before it replaces the field.
	 */
	Runnable startAnimationTask;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The layout has to be set before launchGame, because every findViewById there searches
		// this content view.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.colorsrecognition);
		// Fixes the screen to landscape for the whole lesson.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		// Binds the views and installs the click handlers; nothing moves until the user taps play
		// or the background.
		launchGame();

	}

	/**
	 * Binds the views this activity shares, puts the screen into its starting state and installs
	 * the four click handlers. All step methods rely on these references, so this must run before
	 * any of them.
	 */
	public void launchGame() {
		background = (ImageView) findViewById(R.id.bg1);
		image1 = (ImageView) findViewById(R.id.ImageView1);
		image11 = (ImageView) findViewById(R.id.ImageView11);

		image12 = (ImageView) findViewById(R.id.ImageView12);
		image13 = (ImageView) findViewById(R.id.ImageView13);
		image14 = (ImageView) findViewById(R.id.ImageView14);
		image15 = (ImageView) findViewById(R.id.ImageView15);
		image16 = (ImageView) findViewById(R.id.ImageView16);
		image17 = (ImageView) findViewById(R.id.ImageView17);
		image18 = (ImageView) findViewById(R.id.ImageView18);
		image19 = (ImageView) findViewById(R.id.ImageView19);
		image20 = (ImageView) findViewById(R.id.ImageView20);
		image21 = (ImageView) findViewById(R.id.ImageView21);
		image22 = (ImageView) findViewById(R.id.ImageView22);

		image23 = (ImageView) findViewById(R.id.ImageView23);
		image24 = (ImageView) findViewById(R.id.ImageView24);
		image25 = (ImageView) findViewById(R.id.ImageView25);
		image26 = (ImageView) findViewById(R.id.ImageView26);
		image27 = (ImageView) findViewById(R.id.ImageView27);
		image28 = (ImageView) findViewById(R.id.ImageView28);
		image29 = (ImageView) findViewById(R.id.ImageView29);
		image30 = (ImageView) findViewById(R.id.ImageView30);
		image31 = (ImageView) findViewById(R.id.ImageView31);
		image32 = (ImageView) findViewById(R.id.ImageView32);
		image33 = (ImageView) findViewById(R.id.ImageView33);

		play = (Button) findViewById(R.id.start);
		previous = (Button) findViewById(R.id.Previous);
		Next = (Button) findViewById(R.id.Next);
		
		// Next and Previous stay hidden until the first step's timer has finished; play and the
		// background are the only ways in.
		Next.setVisibility(View.INVISIBLE);
		
		previous.setVisibility(View.INVISIBLE);

		// Starting from 0 means the first play or background tap raises count to 1, which selects
		// blue in playButton.
		count = 0;
		stepIndex = 0;
		
		
		// Hides the start controls, raises count from 0 to 1 and calls playButton. The Next and
		// Previous visibility set here is overwritten straight away by case 1, which hides both
		// while blue animates.
		play.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				previous.setVisibility(View.VISIBLE);
				Next.setVisibility(View.VISIBLE);
				play.setVisibility(View.GONE);
				background.setVisibility(View.INVISIBLE);

				// Stops a second tap from raising count again while the first step is running.
				play.setClickable(false);
			
				count++;
				playButton();
			}
		});
		
		// Mirrors the play handler, so tapping anywhere on the start image begins the lesson in
		// the same way, with count going from 0 to 1.
		background.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				previous.setVisibility(View.VISIBLE);
				Next.setVisibility(View.VISIBLE);
				play.setVisibility(View.GONE);
				background.setVisibility(View.INVISIBLE);

				play.setClickable(false);
			
				count++;
				playButton();
			}
		});
		
		// Moves one step back. For example, while grey is shown count goes from 11 to 10 and
		// previousButton replays black.
		previous.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				previous.setVisibility(View.VISIBLE);
				Next.setVisibility(View.VISIBLE);
				play.setVisibility(View.GONE);
				// The step about to run replaces player, so the one it holds is released here.
				if (player != null) {
					player.release();
				}
				// count is lowered before dispatch, so the switch in previousButton sees the step
				// being returned to rather than the one being left.
				count--;
				previousButton();
			}
		});
		// Moves one step forward. For example, after blue has finished count goes from 1 to 2 and
		// nextButton runs red.
		Next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				previous.setVisibility(View.VISIBLE);
				Next.setVisibility(View.VISIBLE);
				play.setVisibility(View.GONE);
				
				// The step about to run replaces player, so the one it holds is released here.
				if (player != null) {
					player.release();
				}
				// count is raised before dispatch, so case n in nextButton starts step n.
				count++;
				nextButton();
			}
		});

	}

	/**
	 * Dispatches on count to the step method. Each case starts the animation first, then disables
	 * and hides the buttons, so the timer inside that step method is the only thing that turns
	 * them back on. A count outside 1 to 11 matches no case and leaves the screen as the handler
	 * left it.
	 */
	public void playButton() {
		switch (count) {
		case 1:
        		// Blue is the first step, so nothing from an earlier step has to be hidden before
        		// it.
        		animateCastBlue();
        		
        		play.setClickable(false);
                previous.setClickable(false);
                Next.setClickable(false);
        		
        		Next.setVisibility(View.INVISIBLE);
        		
        		// GONE rather than INVISIBLE, so Previous takes no layout space while blue
        		// animates. Blue's onFinish sets it back to INVISIBLE, so it still stays off
        		// screen on the first step.
        		previous.setVisibility(View.GONE);
        		
        		play.setVisibility(View.GONE);

              
        		// stepIndex follows count up by one for each step started.
        		stepIndex++;
			break;
		case 2:
        		animateCastRed();
        		play.setClickable(false);
                previous.setClickable(false);
                Next.setClickable(false);
        		Next.setVisibility(View.INVISIBLE);
        		previous.setVisibility(View.INVISIBLE);
     			play.setVisibility(View.GONE);


        		stepIndex++;
			break;
		case 3:
        		animateCastGreen();
        		play.setClickable(false);
                previous.setClickable(false);
                Next.setClickable(false);
        		Next.setVisibility(View.INVISIBLE);
        		previous.setVisibility(View.INVISIBLE);
     			play.setVisibility(View.GONE);


        		stepIndex++;
			break;
			
		case 4:
        		animateCastOrange();
        		play.setClickable(false);
                previous.setClickable(false);
                Next.setClickable(false);
        		Next.setVisibility(View.INVISIBLE);
        		previous.setVisibility(View.INVISIBLE);
     			play.setVisibility(View.GONE);


        		stepIndex++;
			break;
			
		case 5:
        		animateCastPink();
        		play.setClickable(false);
                previous.setClickable(false);
                Next.setClickable(false);
        		// Unlike the other cases, this one leaves both buttons visible, but they stay
        		// unclickable until pink's timer ends.
        		Next.setVisibility(View.VISIBLE);
        		previous.setVisibility(View.VISIBLE);
     			play.setVisibility(View.GONE);


        		stepIndex++;
			break;
			
		case 6:
        		animateCastYellow();
        		play.setClickable(false);
                previous.setClickable(false);
                Next.setClickable(false);
        		Next.setVisibility(View.INVISIBLE);
        		previous.setVisibility(View.INVISIBLE);
     			play.setVisibility(View.GONE);


        		stepIndex++;
			break;
			
			
		case 7:
        		animateCastPurple();
        		play.setClickable(false);
                previous.setClickable(false);
                Next.setClickable(false);
        		Next.setVisibility(View.INVISIBLE);
        		previous.setVisibility(View.INVISIBLE);
     			play.setVisibility(View.GONE);


        		stepIndex++;
			break;
			
		case 8:
        		animateCastBrown();
        		play.setClickable(false);
                previous.setClickable(false);
                Next.setClickable(false);
        		Next.setVisibility(View.INVISIBLE);
        		previous.setVisibility(View.INVISIBLE);
     			play.setVisibility(View.GONE);


        		stepIndex++;
			break;
			
		case 9:
        		animateCastWhite();
        		play.setClickable(false);
                previous.setClickable(false);
                Next.setClickable(false);
        		Next.setVisibility(View.INVISIBLE);
        		previous.setVisibility(View.INVISIBLE);
     			play.setVisibility(View.GONE);


        		stepIndex++;
			break;
			
		case 10:
		        animateCastBlack();
		        play.setClickable(false);
                previous.setClickable(false);
                Next.setClickable(false);
        		Next.setVisibility(View.INVISIBLE);
        		previous.setVisibility(View.INVISIBLE);
     			play.setVisibility(View.GONE);


        		stepIndex++;
				break;
				
		case 11:
    			animateCastGrey();
    			play.setClickable(false);
                previous.setClickable(false);
                Next.setClickable(false);
        		Next.setVisibility(View.INVISIBLE);
        		previous.setVisibility(View.INVISIBLE);
     			play.setVisibility(View.GONE);


        		stepIndex++;
			break;
			
		}

	}

	/**
	 * Steps back by one, with cases 1 to 10, since stepping back from grey gives at most 10. Each
	 * case first undoes the step being left: it clears that step's animation, text and still
	 * picture. It then shows again the views of the target step that the later step hid, because
	 * the target's animateCast method does not restore them. Only after that does it replay the
	 * target step.
	 */
	public void previousButton() {

		switch (count) {
		case 1:
        		// Leaving red for blue: red's animation view image2, its still picture image22 and
        		// its text image12 are cleared. image1 and image11 are made visible again because
        		// animateCastRed set them GONE and animateCastBlue never restores them.
        		image2.setImageDrawable(null);
        		image1.setVisibility(View.VISIBLE);

        		image22.setImageDrawable(null);
        		image12.setImageDrawable(null);
        		image11.setVisibility(View.VISIBLE);
        		animateCastBlue();
        		play.setClickable(false);
                previous.setClickable(false);
                Next.setClickable(false);
         		play.setVisibility(View.GONE);

        		Next.setVisibility(View.GONE);
        		previous.setVisibility(View.GONE);
        		

        		// Keeps stepIndex in step with the lowered count.
        		stepIndex--;
			break;
		case 2:
        		// Leaving green for red: green's views image3, image23 and image13 are emptied,
        		// and red's animation and text views are shown again after green's start hid them.
        		image3.setImageDrawable(null);
        		image2.setVisibility(View.VISIBLE);
        		image23.setImageDrawable(null);

        		image13.setImageDrawable(null);
        		image12.setVisibility(View.VISIBLE);
        		animateCastRed();
        		play.setClickable(false);
                previous.setClickable(false);
                Next.setClickable(false);
         		play.setVisibility(View.GONE);

        		previous.setVisibility(View.INVISIBLE);
        		Next.setVisibility(View.INVISIBLE);
        		

        		stepIndex--;
			break;
		case 3:
        		image4.setImageDrawable(null);
        		image3.setVisibility(View.VISIBLE);
        		image24.setImageDrawable(null);
        		image14.setImageDrawable(null);
        		image13.setVisibility(View.VISIBLE);
        		animateCastGreen();
        		play.setClickable(false);
                previous.setClickable(false);
                Next.setClickable(false);
         		play.setVisibility(View.GONE);

        		previous.setVisibility(View.INVISIBLE);
        		Next.setVisibility(View.INVISIBLE);
        		

        		stepIndex--;
			break;
		case 4:
        		image5.setImageDrawable(null);
        		image4.setVisibility(View.VISIBLE);
        		image25.setImageDrawable(null);
        		image15.setImageDrawable(null);
        		image14.setVisibility(View.VISIBLE);
        		animateCastOrange();
        		play.setClickable(false);
                previous.setClickable(false);
                Next.setClickable(false);
         		play.setVisibility(View.GONE);

        		previous.setVisibility(View.INVISIBLE);
        		Next.setVisibility(View.INVISIBLE);
        		

        		stepIndex--;
			break;
		case 5:
		        image6.setImageDrawable(null);
		        image5.setVisibility(View.VISIBLE);
         		image26.setImageDrawable(null);
         		image16.setImageDrawable(null);
         		image15.setVisibility(View.VISIBLE);
         		animateCastPink();
         		play.setClickable(false);
                previous.setClickable(false);
                Next.setClickable(false);
         		play.setVisibility(View.GONE);

        		previous.setVisibility(View.INVISIBLE);
        		Next.setVisibility(View.INVISIBLE);
        		

        		stepIndex--;
				break;
		case 6:
         		image7.setImageDrawable(null);
         		image6.setVisibility(View.VISIBLE);
         		image27.setImageDrawable(null);
         		image17.setImageDrawable(null);
         		image16.setVisibility(View.VISIBLE);
         		animateCastYellow();
         		play.setClickable(false);
                previous.setClickable(false);
                Next.setClickable(false);
         		play.setVisibility(View.GONE);

        		previous.setVisibility(View.INVISIBLE);
        		Next.setVisibility(View.INVISIBLE);
        		

        		stepIndex--;
				break;
		case 7:
         		image8.setImageDrawable(null);
         		image7.setVisibility(View.VISIBLE);
         		image28.setImageDrawable(null);
         		image18.setImageDrawable(null);
         		image17.setVisibility(View.VISIBLE);
         		animateCastPurple();
         		play.setClickable(false);
                previous.setClickable(false);
                Next.setClickable(false);
         		play.setVisibility(View.GONE);

        		previous.setVisibility(View.INVISIBLE);
        		Next.setVisibility(View.INVISIBLE);
        		

        		stepIndex--;
				break;
		case 8:
	    		image9.setImageDrawable(null);
	    		image8.setVisibility(View.VISIBLE);
	    		image29.setImageDrawable(null);
	    		image19.setImageDrawable(null);
	    		image18.setVisibility(View.VISIBLE);
	    		animateCastBrown();
	    		play.setClickable(false);
                previous.setClickable(false);
                Next.setClickable(false);
	     		play.setVisibility(View.GONE);

	    		previous.setVisibility(View.INVISIBLE);
	    		Next.setVisibility(View.INVISIBLE);
	    		

	    		stepIndex--;
				break;
		// Leaving black for white differs from the earlier cases. Black's still picture is on
		// image30, which black's onFinish made visible, so it is set GONE here. White's still
		// picture view image29 is made visible again along with white's animation and text views.
		case 9:
	    		image10.setImageDrawable(null);
	    		image9.setVisibility(View.VISIBLE);
	    		image20.setImageDrawable(null);
	    		image19.setVisibility(View.VISIBLE);
	    		image30.setVisibility(View.GONE);
	    		image29.setVisibility(View.VISIBLE);
	    		animateCastWhite();
	    		play.setClickable(false);
                previous.setClickable(false);
                Next.setClickable(false);
	     		play.setVisibility(View.GONE);

	    		previous.setVisibility(View.INVISIBLE);
	    		Next.setVisibility(View.INVISIBLE);
	    		

	    		stepIndex--;
				break;
		// Leaving grey for black: grey's animation image31 and still picture image32 are cleared,
		// and grey's text image33 is hidden because animateCastGrey made it visible. Black's
		// animation and text views, which grey hid, are shown again before black is replayed.
		case 10:
	    		image31.setImageDrawable(null);
	    		image10.setVisibility(View.VISIBLE);
	    		image32.setImageDrawable(null);
	    		image20.setVisibility(View.VISIBLE);
	    		image33.setVisibility(View.GONE);
	    		image29.setVisibility(View.VISIBLE);
	    		animateCastBlack();
	    		play.setClickable(false);
                previous.setClickable(false);
                Next.setClickable(false);
	     		play.setVisibility(View.GONE);

	    		previous.setVisibility(View.INVISIBLE);
	    		Next.setVisibility(View.INVISIBLE);
	    		

	    		stepIndex--;
				break;
				
		}
	}

	/**
	 * Has the same shape as playButton but is reached from the Next handler, which has already
	 * raised count. For example, after purple finishes count goes from 7 to 8 and case 8 starts
	 * brown. A count outside 1 to 11 matches no case.
	 */
	public void nextButton() {
		switch (count) {
		case 1:
        		animateCastBlue();
        		// Buttons are disabled after the step method returns, so any setClickable(true)
        		// the step method itself does before its timer is overridden here.
        		Next.setClickable(false);
                previous.setClickable(false);
                play.setClickable(false);
        		
        		Next.setVisibility(View.INVISIBLE);
        		previous.setVisibility(View.INVISIBLE);
     			play.setVisibility(View.GONE);

        		// Keeps stepIndex in step with the raised count.
        		stepIndex++;
			break;
		case 2:
        		animateCastRed();
        		play.setClickable(false);
                previous.setClickable(false);
                Next.setClickable(false);
     			play.setVisibility(View.GONE);

        		Next.setVisibility(View.INVISIBLE);
        		previous.setVisibility(View.INVISIBLE);
     			
        		stepIndex++;
			break;
		case 3:
        		animateCastGreen();
        		play.setClickable(false);
                previous.setClickable(false);
                Next.setClickable(false);
        		Next.setVisibility(View.INVISIBLE);
        		previous.setVisibility(View.INVISIBLE);
     			play.setVisibility(View.GONE);

        		stepIndex++;
			break;
			
		case 4:
        		animateCastOrange();
        		play.setClickable(false);
                previous.setClickable(false);
                Next.setClickable(false);
        		Next.setVisibility(View.INVISIBLE);
        		previous.setVisibility(View.INVISIBLE);
     			play.setVisibility(View.GONE);

        		stepIndex++;
			break;
			
		case 5:
        		animateCastPink();
        		play.setClickable(false);
                previous.setClickable(false);
                Next.setClickable(false);
        		Next.setVisibility(View.INVISIBLE);
        		previous.setVisibility(View.INVISIBLE);
     			play.setVisibility(View.GONE);


        		stepIndex++;
			break;
			
		case 6:
        		animateCastYellow();
        		play.setClickable(false);
                previous.setClickable(false);
                Next.setClickable(false);
        		Next.setVisibility(View.INVISIBLE);
        		previous.setVisibility(View.INVISIBLE);
     			play.setVisibility(View.GONE);


        		stepIndex++;
			break;
			
			
		case 7:
        		animateCastPurple();
        		play.setClickable(false);
                previous.setClickable(false);
                Next.setClickable(false);
        		Next.setVisibility(View.INVISIBLE);
        		previous.setVisibility(View.INVISIBLE);
     			play.setVisibility(View.GONE);


        		stepIndex++;
			break;
			
		case 8:
        		animateCastBrown();
        		play.setClickable(false);
                previous.setClickable(false);
                Next.setClickable(false);
        		Next.setVisibility(View.INVISIBLE);
        		previous.setVisibility(View.INVISIBLE);
     			play.setVisibility(View.GONE);


        		stepIndex++;
			break;
			
		case 9:
        		animateCastWhite();
        		play.setClickable(false);
                previous.setClickable(false);
                Next.setClickable(false);
        		Next.setVisibility(View.INVISIBLE);
        		previous.setVisibility(View.INVISIBLE);
     			play.setVisibility(View.GONE);


        		stepIndex++;
			break;
			
		case 10:
        		animateCastBlack();
        		play.setClickable(false);
                previous.setClickable(false);
                Next.setClickable(false);
        		Next.setVisibility(View.INVISIBLE);
        		previous.setVisibility(View.INVISIBLE);
     			play.setVisibility(View.GONE);


        		stepIndex++;
				break;
				
		// Grey is the last case; grey's onFinish hides Next, so count cannot pass 11 through this
		// handler.
		case 11:
        		animateCastGrey();
        		play.setClickable(false);
                previous.setClickable(false);
                Next.setClickable(false);
        		Next.setVisibility(View.INVISIBLE);
        		previous.setVisibility(View.INVISIBLE);
     			play.setVisibility(View.GONE);


        		stepIndex++;
			break;
	
		}
	}

	

	/**
	 * First step of the lesson. It builds blue's animation on image1, shows blue's text on image11
	 * and prepares blue's sound. Its timer then replaces the animation with the still picture on
	 * image21, plays the sound and offers only Next. No earlier views need hiding, unlike the
	 * later steps.
	 */
	public void animateCastBlue() {

		play.setClickable(false);
		animation = null;
		// A new drawable is made on every call, so a replay from previousButton does not add more
		// frames to the old one.
		animation = new AnimationDrawable();
		
		// The body runs once per call, as explained at the loop counter fields, adding 12 frames
		// of 200 ms each.
		do {
			animation.addFrame(getResources().getDrawable(R.drawable.blue0), 200);
			animation.addFrame(getResources().getDrawable(R.drawable.blue1), 200);
			animation.addFrame(getResources().getDrawable(R.drawable.blue2), 200);
			animation.addFrame(getResources().getDrawable(R.drawable.blue3), 200);
			animation.addFrame(getResources().getDrawable(R.drawable.blue4), 200);
			animation.addFrame(getResources().getDrawable(R.drawable.blue5), 200);
			animation.addFrame(getResources().getDrawable(R.drawable.blue6), 200);
			animation.addFrame(getResources().getDrawable(R.drawable.blue7), 200);
			animation.addFrame(getResources().getDrawable(R.drawable.blue8), 200);
			animation.addFrame(getResources().getDrawable(R.drawable.blue9), 200);
			animation.addFrame(getResources().getDrawable(R.drawable.blue11), 200);
			animation.addFrame(getResources().getDrawable(R.drawable.blue12), 200);


			
			
			image11.setImageResource(R.drawable.blue_text);
			// One-shot makes the animation stop on its last frame instead of cycling.
			animation.setOneShot(true); 
			blueLoopCount++;
		} while (blueLoopCount < 1);

		// This second batch repeats the same 12 frames after the loop, so the drawable ends with
		// 24 frames: 24 × 200 ms = 4800 ms of animation.
		animation.addFrame(getResources().getDrawable(R.drawable.blue0), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.blue1), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.blue2), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.blue3), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.blue4), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.blue5), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.blue6), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.blue7), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.blue8), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.blue9), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.blue11), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.blue12), 200);
		
		image11.setImageResource(R.drawable.blue_text);
		animation.setOneShot(true); 
		image1 = (ImageView) findViewById(R.id.ImageView1);
		// Attaching the drawable does not start it; the posted Starter below does that.
		image1.setImageDrawable(animation);
		startAnimationTask = new Starter();
		// Posting defers animation.start() until the UI thread has finished the current work,
		// after the drawable is attached to image1.
		image1.post(startAnimationTask);
		// The sound is prepared now but only started in onFinish, after the animation has
		// finished. The handler that led here has already released the previous player.
		player = MediaPlayer.create(this,R.raw.blue);
		player.setLooping(false);
		
		// The duration equals the interval, and onTick does nothing, so only onFinish matters. At
		// 6500 ms against 4800 ms of frames, the last frame holds for about 1.7 s before the swap.
		timer_animation = new CountDownTimer(6500, 6500) {
			@Override
			public void onTick(long millisUntilFinished) {

			}
		

			@Override
			public void onFinish() {
				// Blue hides its animation view outright, whereas the later steps only clear their
				// view's drawable.
				animation = null;
				image1.setVisibility(View.GONE);

				// Previous stays hidden on the first step and Next is the only control offered;
				// only Next is made clickable below.
				previous.setVisibility(View.INVISIBLE);
				Next.setVisibility(View.VISIBLE);

				image21.setImageResource(R.drawable.blue);

				// Uses the player created by this call, since no other step can run while the
				// buttons are disabled.
				player.start();
				Next.setClickable(true);
				play.setClickable(false);
            	
			}
		}.start();

	}
	
	
	
	
	

	/**
	 * Second step. It first undoes blue: it hides blue's text, removes blue's pending Starter,
	 * clears blue's still picture and hides blue's animation view. It then animates red on image2,
	 * shows red's text on image12 and, when its timer ends, shows the still picture on image22,
	 * plays the sound and enables both Next and Previous.
	 */
	public void animateCastRed() {

		animation = null;
		image11.setVisibility(View.GONE);
		// Starter reads the shared animation field when it runs, so removing the one still queued
		// on image1 stops it from acting on the drawable this method assigns.
		image1.removeCallbacks(startAnimationTask); 
		image21.setImageDrawable(null);
		image1.setVisibility(View.GONE);
		image1.invalidate();
		
		// A fresh drawable for this step; the old one has been dropped from the field.
		animation = new AnimationDrawable();
		do {
			animation.addFrame(getResources().getDrawable(R.drawable.red1), 200);
			animation.addFrame(getResources().getDrawable(R.drawable.red2), 200);
			animation.addFrame(getResources().getDrawable(R.drawable.red3), 200);
			animation.addFrame(getResources().getDrawable(R.drawable.red4), 200);
			animation.addFrame(getResources().getDrawable(R.drawable.red5), 200);
			animation.addFrame(getResources().getDrawable(R.drawable.red6), 200);
			animation.addFrame(getResources().getDrawable(R.drawable.red7), 200);
			animation.addFrame(getResources().getDrawable(R.drawable.red8), 200);
			animation.addFrame(getResources().getDrawable(R.drawable.red9), 200);
			animation.addFrame(getResources().getDrawable(R.drawable.red10), 200);
			animation.addFrame(getResources().getDrawable(R.drawable.red11), 200);

			
			
			
			image12.setImageResource(R.drawable.red_text);
			animation.setOneShot(true); 
			redLoopCount++;
		} while (redLoopCount < 1);

		// This second batch brings the drawable to 22 frames: 22 × 200 ms = 4400 ms.
		animation.addFrame(getResources().getDrawable(R.drawable.red1), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.red2), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.red3), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.red4), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.red5), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.red6), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.red7), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.red8), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.red9), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.red10), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.red11), 200);
		
		animation.setOneShot(true); 
		// image2 is bound here the first time red runs; previousButton case 1 uses this same
		// reference later.
		image2 = (ImageView) findViewById(R.id.ImageView2);
		image2.setImageDrawable(animation);
		startAnimationTask = new Starter();
		image2.post(startAnimationTask);
		player = MediaPlayer.create(this,R.raw.red);
		player.setLooping(false);
		
		// 6600 ms against 4400 ms of frames leaves about 2.2 s on red's last frame before the
		// swap.
		timer_animation = new CountDownTimer(6600, 6600) {
			@Override
			public void onTick(long millisUntilFinished) {

			}
		

			@Override
			public void onFinish() {
				animation = null;
				// The drawable is cleared but image2 stays visible. animateCastGreen hides it, and
				// previousButton case 2 makes it visible again.
				image2.setImageDrawable(null);

				image22.setImageResource(R.drawable.red);
			
				// From red onward both buttons appear, so the child can go back to blue or on to
				// green.
				previous.setVisibility(View.VISIBLE);
				Next.setVisibility(View.VISIBLE);

				player.start();
				Next.setClickable(true);
                previous.setClickable(true);
			}
		}.start();

	}
	
	
	
	/**
	 * Third step. Like red, it starts by hiding what the step before it left on screen: red's
	 * text, pending Starter, still picture and animation view. It then runs green on image3, with
	 * its text on image13 and its still picture on image23.
	 */
	public void animateCastGreen() {

		animation = null;
		image12.setVisibility(View.GONE);
		image2.removeCallbacks(startAnimationTask);
		image22.setImageDrawable(null);
		image2.setVisibility(View.GONE);
		image2.invalidate();

			
		animation = new AnimationDrawable();
		do {
			animation.addFrame(getResources().getDrawable(R.drawable.green1), 200);
			animation.addFrame(getResources().getDrawable(R.drawable.green2), 200);
			animation.addFrame(getResources().getDrawable(R.drawable.green3), 200);
			animation.addFrame(getResources().getDrawable(R.drawable.green4), 200);
			animation.addFrame(getResources().getDrawable(R.drawable.green5), 200);
			animation.addFrame(getResources().getDrawable(R.drawable.green6), 200);
			animation.addFrame(getResources().getDrawable(R.drawable.green7), 200);
			animation.addFrame(getResources().getDrawable(R.drawable.green8), 200);
			animation.addFrame(getResources().getDrawable(R.drawable.green9), 200);
			animation.addFrame(getResources().getDrawable(R.drawable.green10), 200);
			animation.addFrame(getResources().getDrawable(R.drawable.green12), 200);

			image13.setImageResource(R.drawable.green_text);
			animation.setOneShot(true); 
			greenLoopCount++;
		} while (greenLoopCount < 1);

		// The loop and this batch give 22 frames at 200 ms, or 4400 ms, against a 6000 ms timer,
		// leaving about 1.6 s on the last frame.
		animation.addFrame(getResources().getDrawable(R.drawable.green1), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.green2), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.green3), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.green4), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.green5), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.green6), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.green7), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.green8), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.green9), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.green10), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.green12), 200);
		
		animation.setOneShot(true); 
		image3 = (ImageView) findViewById(R.id.ImageView3);
		image3.setImageDrawable(animation);
		startAnimationTask = new Starter();
		image3.post(startAnimationTask);
		player = MediaPlayer.create(this,R.raw.green);
		player.setLooping(false);
		timer_animation = new CountDownTimer(6000, 6000) {
			@Override
			public void onTick(long millisUntilFinished) {

			}
		

			@Override
			public void onFinish() {
				animation = null;
				image3.setImageDrawable(null);
				// image3 is set visible again here while its drawable is cleared, so the view
				// stays in place without content.
				image3.setVisibility(View.VISIBLE);
				image23.setImageResource(R.drawable.green);

				previous.setVisibility(View.VISIBLE);
				Next.setVisibility(View.VISIBLE);

				
				player.start();
				Next.setClickable(true);
                previous.setClickable(true);
			}
		}.start();

	}

	
	/**
	 * Fourth step. It hides green's views in the same order the earlier steps use, then animates
	 * orange on image4 with its text on image14 and its still picture on image24.
	 */
	public void animateCastOrange() {

		animation = null;
		image13.setVisibility(View.GONE);
		image3.removeCallbacks(startAnimationTask);
		image23.setImageDrawable(null);
		image3.setVisibility(View.GONE);
		image3.invalidate();

			
		animation = new AnimationDrawable();
		
		do {
			// Orange frames last 150 ms instead of 200 ms, so the animation runs faster than most
			// other colors.
			animation.addFrame(getResources().getDrawable(R.drawable.orange1), 150);
			animation.addFrame(getResources().getDrawable(R.drawable.orange2), 150);
			animation.addFrame(getResources().getDrawable(R.drawable.orange3), 150);
			animation.addFrame(getResources().getDrawable(R.drawable.orange4), 150);
			animation.addFrame(getResources().getDrawable(R.drawable.orange5), 150);
			animation.addFrame(getResources().getDrawable(R.drawable.orange6), 150);
			animation.addFrame(getResources().getDrawable(R.drawable.orange7), 150);
			animation.addFrame(getResources().getDrawable(R.drawable.orange8), 150);
			animation.addFrame(getResources().getDrawable(R.drawable.orange9), 150);
			animation.addFrame(getResources().getDrawable(R.drawable.orange10), 150);
			animation.addFrame(getResources().getDrawable(R.drawable.orange12), 150);

			image14.setImageResource(R.drawable.orange_text);
			animation.setOneShot(true); 
			orangeLoopCount++;
		} while (orangeLoopCount < 1);

		// 22 frames × 150 ms = 3300 ms against a 5500 ms timer, so the last frame holds for about
		// 2.2 s.
		animation.addFrame(getResources().getDrawable(R.drawable.orange1), 150);
		animation.addFrame(getResources().getDrawable(R.drawable.orange2), 150);
		animation.addFrame(getResources().getDrawable(R.drawable.orange3), 150);
		animation.addFrame(getResources().getDrawable(R.drawable.orange4), 150);
		animation.addFrame(getResources().getDrawable(R.drawable.orange5), 150);
		animation.addFrame(getResources().getDrawable(R.drawable.orange6), 150);
		animation.addFrame(getResources().getDrawable(R.drawable.orange7), 150);
		animation.addFrame(getResources().getDrawable(R.drawable.orange8), 150);
		animation.addFrame(getResources().getDrawable(R.drawable.orange9), 150);
		animation.addFrame(getResources().getDrawable(R.drawable.orange10), 150);
		animation.addFrame(getResources().getDrawable(R.drawable.orange12), 150);
		
		// Setting the text picture again after the loop has no further effect, since the loop
		// already set the same resource.
		image14.setImageResource(R.drawable.orange_text);
		animation.setOneShot(true); 
		image4 = (ImageView) findViewById(R.id.ImageView4);
		image4.setImageDrawable(animation);
		startAnimationTask = new Starter();
		image4.post(startAnimationTask);
		player = MediaPlayer.create(this,R.raw.orange);
		player.setLooping(false);
	    
		timer_animation = new CountDownTimer(5500, 5500) {
			@Override
			public void onTick(long millisUntilFinished) {

			}
		

			@Override
			public void onFinish() {
				animation = null;
				image4.setImageDrawable(null);
				image24.setImageResource(R.drawable.orange);

				previous.setVisibility(View.VISIBLE);
				Next.setVisibility(View.VISIBLE);

				player.start();

				Next.setClickable(true);
                previous.setClickable(true);
			}
		}.start();

	}
	
/**
 * Fifth step. It hides orange's views, then animates pink on image5 with its text on image15 and
 * its still picture on image25, enabling both buttons when its timer ends.
 */
public void animateCastPink() {

		
		animation = null;
		image14.setVisibility(View.GONE);
		image4.removeCallbacks(startAnimationTask);
		image24.setImageDrawable(null);
		image4.setVisibility(View.GONE);
		image4.invalidate();
				
		animation = new AnimationDrawable();
		
		
		do {
			animation.addFrame(getResources().getDrawable(R.drawable.pink1), 200);
			animation.addFrame(getResources().getDrawable(R.drawable.pink2), 200);
			animation.addFrame(getResources().getDrawable(R.drawable.pink3), 200);
			animation.addFrame(getResources().getDrawable(R.drawable.pink4), 200);
			animation.addFrame(getResources().getDrawable(R.drawable.pink5), 200);
			animation.addFrame(getResources().getDrawable(R.drawable.pink6), 200);
			animation.addFrame(getResources().getDrawable(R.drawable.pink7), 200);
			animation.addFrame(getResources().getDrawable(R.drawable.pink8), 200);
			animation.addFrame(getResources().getDrawable(R.drawable.pink9), 200);
			animation.addFrame(getResources().getDrawable(R.drawable.pink10), 200);
			animation.addFrame(getResources().getDrawable(R.drawable.pink12), 200);
			
			
			
			image15.setImageResource(R.drawable.pink_text);
			animation.setOneShot(true); 
			pinkLoopCount++;
		} while (pinkLoopCount < 1);

		// The drawable ends with 22 frames at 200 ms, or 4400 ms. The 6800 ms timer below is the
		// longest of all the steps, leaving about 2.4 s on the last frame.
		animation.addFrame(getResources().getDrawable(R.drawable.pink1), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.pink2), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.pink3), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.pink4), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.pink5), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.pink6), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.pink7), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.pink8), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.pink9), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.pink10), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.pink12), 200);
		
		image15.setImageResource(R.drawable.pink_text);
		animation.setOneShot(true); 
		image5 = (ImageView) findViewById(R.id.ImageView5);
		image5.setImageDrawable(animation);
		startAnimationTask = new Starter();
		image5.post(startAnimationTask);
		player = MediaPlayer.create(this,R.raw.pink);
		player.setLooping(false);
		   
		timer_animation = new CountDownTimer(6800, 6800) {
			@Override
			public void onTick(long millisUntilFinished) {

			}
		

			@Override
			public void onFinish() {
				animation = null;
				image5.setImageDrawable(null);
				image25.setImageResource(R.drawable.pink);
				
				previous.setVisibility(View.VISIBLE);
				Next.setVisibility(View.VISIBLE);

				player.start();
				Next.setClickable(true);
                previous.setClickable(true);
			}
		}.start();

	}

/**
 * Sixth step. It hides pink's views, then animates yellow on image6 with its text on image16 and
 * its still picture on image26.
 */
public void animateCastYellow() {

	
	animation = null;
	image15.setVisibility(View.GONE);
	image5.removeCallbacks(startAnimationTask);
	image25.setImageDrawable(null);
	image5.setVisibility(View.GONE);
	image5.invalidate();


			
	animation = new AnimationDrawable();
	
	
	do {
		animation.addFrame(getResources().getDrawable(R.drawable.yellow1), 150);
		animation.addFrame(getResources().getDrawable(R.drawable.yellow2), 150);
		animation.addFrame(getResources().getDrawable(R.drawable.yellow3), 150);
		animation.addFrame(getResources().getDrawable(R.drawable.yellow4), 150);
		animation.addFrame(getResources().getDrawable(R.drawable.yellow5), 150);
		animation.addFrame(getResources().getDrawable(R.drawable.yellow6), 150);
		animation.addFrame(getResources().getDrawable(R.drawable.yellow7), 150);
		animation.addFrame(getResources().getDrawable(R.drawable.yellow9), 150);
		animation.addFrame(getResources().getDrawable(R.drawable.yellow10), 150);
		animation.addFrame(getResources().getDrawable(R.drawable.yellow11), 150);
		animation.addFrame(getResources().getDrawable(R.drawable.yellow12), 150);

		image16.setImageResource(R.drawable.pink_text);
		animation.setOneShot(true); 
		yellowLoopCount++;
	} while (yellowLoopCount < 1);

	// 22 frames × 150 ms = 3300 ms against a 6000 ms timer. No setOneShot follows this batch, but
	// the flag set inside the loop applies to the whole drawable.
	animation.addFrame(getResources().getDrawable(R.drawable.yellow1), 150);
	animation.addFrame(getResources().getDrawable(R.drawable.yellow2), 150);
	animation.addFrame(getResources().getDrawable(R.drawable.yellow3), 150);
	animation.addFrame(getResources().getDrawable(R.drawable.yellow4), 150);
	animation.addFrame(getResources().getDrawable(R.drawable.yellow5), 150);
	animation.addFrame(getResources().getDrawable(R.drawable.yellow6), 150);
	animation.addFrame(getResources().getDrawable(R.drawable.yellow7), 150);
	animation.addFrame(getResources().getDrawable(R.drawable.yellow9), 150);
	animation.addFrame(getResources().getDrawable(R.drawable.yellow10), 150);
	animation.addFrame(getResources().getDrawable(R.drawable.yellow11), 150);
	animation.addFrame(getResources().getDrawable(R.drawable.yellow12), 150);
	
	// This assignment runs after the loop's, so yellow_text is the picture image16 ends up
	// showing.
	image16.setImageResource(R.drawable.yellow_text);
	
	image6 = (ImageView) findViewById(R.id.ImageView6);
	image6.setImageDrawable(animation);
	startAnimationTask = new Starter();
	image6.post(startAnimationTask);
	player = MediaPlayer.create(this,R.raw.yellow);
	player.setLooping(false);
	   
	// With 3300 ms of frames, the swap comes about 2.7 s after the last frame is reached.
	timer_animation = new CountDownTimer(6000, 6000) {
		@Override
		public void onTick(long millisUntilFinished) {

		}
	

		@Override
		public void onFinish() {
			animation = null;
			image6.setImageDrawable(null);
			image26.setImageResource(R.drawable.yellow);
			
			previous.setVisibility(View.VISIBLE);
			Next.setVisibility(View.VISIBLE);

			player.start();
			Next.setClickable(true);
            previous.setClickable(true);
		}
	}.start();

}
	
/**
 * Seventh step. It hides yellow's views, then animates purple on image7 with its text on image17
 * and its still picture on image27.
 */
public void animateCastPurple() {

	
	animation = null;
	image16.setVisibility(View.GONE);
	image6.removeCallbacks(startAnimationTask);
	image26.setImageDrawable(null);
	image6.setVisibility(View.GONE);
	image6.invalidate();


			
	animation = new AnimationDrawable();
	
	
	do {
		animation.addFrame(getResources().getDrawable(R.drawable.purple2), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.purple3), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.purple4), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.purple5), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.purple6), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.purple7), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.purple8), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.purple9), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.purple10), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.purple11), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.purple12), 200);

		
		image17.setImageResource(R.drawable.purple_text);
		animation.setOneShot(true); 
		purpleLoopCount++;
	} while (purpleLoopCount < 1);

	// The frames run from purple2 to purple12, eleven per batch, giving 22 frames × 200 ms = 4400
	// ms against the 6000 ms timer.
	animation.addFrame(getResources().getDrawable(R.drawable.purple2), 200);
	animation.addFrame(getResources().getDrawable(R.drawable.purple3), 200);
	animation.addFrame(getResources().getDrawable(R.drawable.purple4), 200);
	animation.addFrame(getResources().getDrawable(R.drawable.purple5), 200);
	animation.addFrame(getResources().getDrawable(R.drawable.purple6), 200);
	animation.addFrame(getResources().getDrawable(R.drawable.purple7), 200);
	animation.addFrame(getResources().getDrawable(R.drawable.purple8), 200);
	animation.addFrame(getResources().getDrawable(R.drawable.purple9), 200);
	animation.addFrame(getResources().getDrawable(R.drawable.purple10), 200);
	animation.addFrame(getResources().getDrawable(R.drawable.purple11), 200);
	animation.addFrame(getResources().getDrawable(R.drawable.purple12), 200);
	
	image17.setImageResource(R.drawable.purple_text);
	
	image7 = (ImageView) findViewById(R.id.ImageView7);
	image7.setImageDrawable(animation);
	startAnimationTask = new Starter();
	image7.post(startAnimationTask);
	player = MediaPlayer.create(this,R.raw.purple);
	player.setLooping(false);
	   
	timer_animation = new CountDownTimer(6000, 6000) {
		@Override
		public void onTick(long millisUntilFinished) {

		}
	

		@Override
		public void onFinish() {
			animation = null;
			image7.setImageDrawable(null);
			image27.setImageResource(R.drawable.purple);
			
			previous.setVisibility(View.VISIBLE);
			Next.setVisibility(View.VISIBLE);

			player.start();
			Next.setClickable(true);
            previous.setClickable(true);
		}
	}.start();

}
	
/**
 * Eighth step. It hides purple's views, then animates brown on image8 with its text on image18 and
 * its still picture on image28.
 */
public void animateCastBrown() {

	
	animation = null;
	image17.setVisibility(View.GONE);
	image7.removeCallbacks(startAnimationTask);
	image27.setImageDrawable(null);
	image7.setVisibility(View.GONE);
	image7.invalidate();

	
			
	animation = new AnimationDrawable();
	
	
	do {
		animation.addFrame(getResources().getDrawable(R.drawable.brown1), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.brown2), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.brown3), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.brown4), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.brown5), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.brown6), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.brown7), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.brown8), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.brown9), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.brown11), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.brown12), 200);
	
		image18.setImageResource(R.drawable.brown_text);
		animation.setOneShot(true); 
		brownLoopCount++;
	} while (brownLoopCount < 1);

	// Eleven frames per batch, with brown10 not among them, giving 22 × 200 ms = 4400 ms against
	// the 6000 ms timer.
	animation.addFrame(getResources().getDrawable(R.drawable.brown1), 200);
	animation.addFrame(getResources().getDrawable(R.drawable.brown2), 200);
	animation.addFrame(getResources().getDrawable(R.drawable.brown3), 200);
	animation.addFrame(getResources().getDrawable(R.drawable.brown4), 200);
	animation.addFrame(getResources().getDrawable(R.drawable.brown5), 200);
	animation.addFrame(getResources().getDrawable(R.drawable.brown6), 200);
	animation.addFrame(getResources().getDrawable(R.drawable.brown7), 200);
	animation.addFrame(getResources().getDrawable(R.drawable.brown8), 200);
	animation.addFrame(getResources().getDrawable(R.drawable.brown9), 200);
	animation.addFrame(getResources().getDrawable(R.drawable.brown11), 200);
	animation.addFrame(getResources().getDrawable(R.drawable.brown12), 200);
	
	animation.setOneShot(true); 
	image8 = (ImageView) findViewById(R.id.ImageView8);
	image8.setImageDrawable(animation);
	startAnimationTask = new Starter();
	image8.post(startAnimationTask);
	player = MediaPlayer.create(this,R.raw.brown);
	player.setLooping(false);
	   
	timer_animation = new CountDownTimer(6000, 6000) {
		@Override
		public void onTick(long millisUntilFinished) {

		}
	

		@Override
		public void onFinish() {
			animation = null;
			image8.setImageDrawable(null);
			image28.setImageResource(R.drawable.brown);
			
			previous.setVisibility(View.VISIBLE);
			Next.setVisibility(View.VISIBLE);

			player.start();
			Next.setClickable(true);
            previous.setClickable(true);
		}
	}.start();

}
	
/**
 * Ninth step. It hides brown's views, then animates white on image9 with its text on image19 and
 * its still picture on image29. That still picture view is also the one previousButton cases 9 and
 * 10 make visible again.
 */
public void animateCastWhite() {

	
	animation = null;
	image18.setVisibility(View.GONE);
	image8.removeCallbacks(startAnimationTask);
	image8.invalidate();
	image28.setImageDrawable(null);
	image8.setVisibility(View.GONE);
	
	
			
	animation = new AnimationDrawable();
	
	
	do {
		animation.addFrame(getResources().getDrawable(R.drawable.white2), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.white3), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.white4), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.white5), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.white6), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.white7), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.white8), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.white9), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.white10), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.white11), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.white12), 200);
	
		
		image19.setImageResource(R.drawable.white_text);
		animation.setOneShot(true); 
		whiteLoopCount++;
	} while (whiteLoopCount < 1);

	// Frames white2 to white12, eleven per batch, give 22 × 200 ms = 4400 ms of animation.
	animation.addFrame(getResources().getDrawable(R.drawable.white2), 200);
	animation.addFrame(getResources().getDrawable(R.drawable.white3), 200);
	animation.addFrame(getResources().getDrawable(R.drawable.white4), 200);
	animation.addFrame(getResources().getDrawable(R.drawable.white5), 200);
	animation.addFrame(getResources().getDrawable(R.drawable.white6), 200);
	animation.addFrame(getResources().getDrawable(R.drawable.white7), 200);
	animation.addFrame(getResources().getDrawable(R.drawable.white8), 200);
	animation.addFrame(getResources().getDrawable(R.drawable.white9), 200);
	animation.addFrame(getResources().getDrawable(R.drawable.white10), 200);
	animation.addFrame(getResources().getDrawable(R.drawable.white11), 200);
	animation.addFrame(getResources().getDrawable(R.drawable.white12), 200);
	
	image19.setImageResource(R.drawable.white_text);
	
	animation.setOneShot(true); 
	image9 = (ImageView) findViewById(R.id.ImageView9);
	image9.setImageDrawable(animation);
	startAnimationTask = new Starter();
	image9.post(startAnimationTask);
	player = MediaPlayer.create(this,R.raw.white);
	player.setLooping(false);
	   
	timer_animation = new CountDownTimer(6000, 6000) {
		@Override
		public void onTick(long millisUntilFinished) {

		}
	

		@Override
		public void onFinish() {
			animation = null;
			image9.setImageDrawable(null);
			image29.setImageResource(R.drawable.white);
		
			previous.setVisibility(View.VISIBLE);
			Next.setVisibility(View.VISIBLE);

			player.start();
			Next.setClickable(true);
            previous.setClickable(true);
		}
	}.start();

}
	

/**
 * Tenth step. It hides white's views, then animates black on image10 with its text on image20. Its
 * still picture goes on image30, which is shown explicitly because stepping back from black hides
 * it.
 */
public void animateCastBlack() {

	
	
	
	animation = null;
	image19.setVisibility(View.GONE);
	image9.removeCallbacks(startAnimationTask);
	image29.setImageDrawable(null);
	image9.setVisibility(View.GONE);
    image9.invalidate();
			
	animation = new AnimationDrawable();
	
	
	do {
		animation.addFrame(getResources().getDrawable(R.drawable.black1), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.black3), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.black4), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.black5), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.black6), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.black7), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.black8), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.black9), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.black10), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.black11), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.black12), 200);
		
		image20.setImageResource(R.drawable.black_text);
		animation.setOneShot(true); 
		blackLoopCount++;
	} while (blackLoopCount < 1);

	// Eleven frames per batch (black1, then black3 to black12), giving 22 × 200 ms = 4400 ms
	// against the 6500 ms timer.
	animation.addFrame(getResources().getDrawable(R.drawable.black1), 200);
	animation.addFrame(getResources().getDrawable(R.drawable.black3), 200);
	animation.addFrame(getResources().getDrawable(R.drawable.black4), 200);
	animation.addFrame(getResources().getDrawable(R.drawable.black5), 200);
	animation.addFrame(getResources().getDrawable(R.drawable.black6), 200);
	animation.addFrame(getResources().getDrawable(R.drawable.black7), 200);
	animation.addFrame(getResources().getDrawable(R.drawable.black8), 200);
	animation.addFrame(getResources().getDrawable(R.drawable.black9), 200);
	animation.addFrame(getResources().getDrawable(R.drawable.black10), 200);
	animation.addFrame(getResources().getDrawable(R.drawable.black11), 200);
	animation.addFrame(getResources().getDrawable(R.drawable.black12), 200);
	
	image20.setImageResource(R.drawable.black_text);
	
	animation.setOneShot(true); 
	// Each of playButton, nextButton and previousButton disables Previous right after this method
	// returns, so it stays off until onFinish turns it on.
	previous.setClickable(true);
	image10 = (ImageView) findViewById(R.id.ImageView10);
	image10.setImageDrawable(animation);
	startAnimationTask = new Starter() ;
	image10.post(startAnimationTask);
	player = MediaPlayer.create(this,R.raw.black);
	player.setLooping(false);
	   
	timer_animation = new CountDownTimer(6500, 6500) {
		@Override
		public void onTick(long millisUntilFinished) {

		}
	

		@Override
		public void onFinish() {
			animation = null;
			image10.setImageDrawable(null);
			// previousButton case 9 sets image30 GONE when stepping back from black, so a later
			// run of black has to make it visible before showing the picture.
			image30.setVisibility(View.VISIBLE);
		
			image30.setImageResource(R.drawable.black);
			previous.setVisibility(View.VISIBLE);
			Next.setVisibility(View.VISIBLE);

			player.start();
			Next.setClickable(true);
            previous.setClickable(true);
		}
	}.start();

}
	

/**
 * Last step. It hides black's views and makes image33 visible, because previousButton case 10
 * hides it when going back. It then animates grey on image31 and shows its still picture on
 * image32 when its timer ends.
 */
public void animateCastGrey() {
	
	animation = null;
	image20.setVisibility(View.GONE);
	image10.removeCallbacks(startAnimationTask);
	image30.setImageDrawable(null);
	image10.setVisibility(View.GONE);
    image10.invalidate();
    image33.setVisibility(View.VISIBLE);
    

			
	animation = new AnimationDrawable();
	
	
	// The grey frame resources are taken in the listed order, eleven per batch.
	do {
		animation.addFrame(getResources().getDrawable(R.drawable.grey1), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.grey5), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.grey7), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.grey9), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.grey11), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.grey13), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.grey15), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.grey17), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.grey19), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.grey21), 200);
		animation.addFrame(getResources().getDrawable(R.drawable.grey23), 200);

		
		
		image33.setImageResource(R.drawable.grey_text);
		animation.setOneShot(true); 
		greyLoopCount++;
	} while (greyLoopCount < 1);

	// The second batch gives 22 frames × 200 ms = 4400 ms against the 6500 ms timer.
	animation.addFrame(getResources().getDrawable(R.drawable.grey1), 200);
	animation.addFrame(getResources().getDrawable(R.drawable.grey5), 200);
	animation.addFrame(getResources().getDrawable(R.drawable.grey7), 200);
	animation.addFrame(getResources().getDrawable(R.drawable.grey9), 200);
	animation.addFrame(getResources().getDrawable(R.drawable.grey11), 200);
	animation.addFrame(getResources().getDrawable(R.drawable.grey13), 200);
	animation.addFrame(getResources().getDrawable(R.drawable.grey15), 200);
	animation.addFrame(getResources().getDrawable(R.drawable.grey17), 200);
	animation.addFrame(getResources().getDrawable(R.drawable.grey19), 200);
	animation.addFrame(getResources().getDrawable(R.drawable.grey21), 200);
	animation.addFrame(getResources().getDrawable(R.drawable.grey23), 200);
	
	
	image33.setImageResource(R.drawable.grey_text);
	animation.setOneShot(true); 
	// As with black, the caller disables Previous right after this method returns, so this has no
	// lasting effect before the timer ends.
	previous.setClickable(true);
	image31 = (ImageView) findViewById(R.id.ImageView31);
	image31.setImageDrawable(animation);
	startAnimationTask = new Starter() ;
	image31.post(startAnimationTask);
	player = MediaPlayer.create(this,R.raw.grey);
	player.setLooping(false);
	   
	timer_animation = new CountDownTimer(6500, 6500) {
		@Override
		public void onTick(long millisUntilFinished) {

		}
	

		@Override
		public void onFinish() {
			animation = null;
			image31.setImageDrawable(null);
			// image32 is shown and filled here, and previousButton case 10 clears it when stepping
			// back.
			image32.setVisibility(View.VISIBLE);
		
			image32.setImageResource(R.drawable.grey);
		
			previous.setVisibility(View.VISIBLE);
			// Grey is the end of the sequence, so Next stays hidden and only Previous is offered,
			// which goes back to black at count 10.
			Next.setVisibility(View.INVISIBLE);

			player.start();
			Next.setClickable(true);
            previous.setClickable(true);
		}
	}.start();

}


	/**
	 * Frees what the last step left behind. It releases the sound player, cancels the pending
	 * timer and stops the current animation, then detaches drawables from the whole view tree and
	 * requests a garbage collection.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// player can already be null here if onUserLeaveHint released it before calling finish().
		if (player != null) {
			player.release();
			player = null;
		}
		if (timer_animation != null) {
			// Cancelling stops a pending onFinish from calling start on a player that has just
			// been released.
			timer_animation.cancel();
		}
		
		if (animation != null) {
			animation.stop();
		}
		
		
		
		// The walk starts at the layout's root, relativeLayout, so every view in the screen is
		// covered.
		unbindDrawables(findViewById(R.id.relativeLayout));
		System.gc();
	}
	
	 
	 /**
	  * Walks the view tree depth first. It clears each background drawable's callback so the
	  * drawable no longer refers back to its view, then removes the children of every group.
	  */
	 private void unbindDrawables(View view) {
             if (view.getBackground() != null) {
                     view.getBackground().setCallback(null);
             }
             if (view instanceof ViewGroup) {
                     // Children are visited before removeAllViews runs, since removing them first
                     // would drop the child count to 0 and skip the walk.
                     for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                             unbindDrawables(((ViewGroup) view).getChildAt(i));
                     }
                     ((ViewGroup) view).removeAllViews();
             }
     }
	
	/**
	 * Called when the user leaves the screen by their own action, such as pressing Home. Sound,
	 * timer and animation are stopped, and finish() ends the activity, so the lesson starts over
	 * from the beginning next time.
	 */
	@Override
	public void onUserLeaveHint() {
		 super.onUserLeaveHint();
		if (player != null) {
			player.release();
			// Setting player to null lets onDestroy, which follows finish(), skip a second
			// release.
			player = null;
		}
		if (timer_animation != null) {
			timer_animation.cancel();
		}
		if (animation != null) {
			animation.stop();
		}
		finish();
	}

	
	// Posted to the target view so the frame animation starts once the view is ready.
	class Starter implements Runnable {
	    /**
	     * Starts whatever drawable the animation field holds when this runs; onFinish sets that
	     * field to null once the timer ends.
	     */
	    public void run() {
	        animation.start();
	    }
	}
	
}
