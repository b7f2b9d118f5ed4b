/*
 * Runs a 15-question colour quiz in landscape: each question names a colour on screen and aloud,
 * shows three pictures in the image1 to image3 views, and scores a tap on the slot that holds the
 * named colour. The play listener builds each question: it clears the last round's flags, marks,
 * sounds and timer, draws three distinct picture indices and a picture set, puts the right picture
 * in a random slot, and hands off to playQuestion. playQuestion's timer plays the prompt and then
 * the colour name before it opens the slots for tapping. onClick checks a tap against the correct1
 * to correct3 flags and moves to the next question by calling play.performClick from a
 * CountDownTimer, either soon after a right answer or five seconds after a second wrong one. The
 * run after question 15 shows a score dialog whose button opens LearnColorsWithBheemActivity, and
 * the timer and player fields are shared by every one of these paths.
 */
package com.brirovik.LearnColorsWithBheem;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

/**
 * One activity holds the whole quiz and is also the click listener for the three picture slots;
 * the play button and the background view get their own anonymous listeners.
 */
public class ColorMatching extends Activity implements OnClickListener{
	/**
	 * The play handler looks up the same three views as button1 to button3 again, by the IDs in
	 * imagesarray, so it can pick the answer slot by index.
	 */
	ImageView[] displayimages=new ImageView[3];
	TextView question,score,questionname;
	ImageView button1,button2,button3,background;
	Random myRandomMessage,Randomimage1,Randomimage2,Randomimage3,Randomimage4,displayanswer;
	int RandomMessage,image4,randomquestions,image5,image6,image7,image8,
		image9,image10,image11,image12,number;
	Button play,Home;
	int[] value;
	/**
	 * player holds the spoken prompt or a tap sound (applause or try_again), and player2 holds the
	 * colour name spoken after the prompt. Each use creates a new MediaPlayer in these fields.
	 */
	MediaPlayer player;
	/**
	 * Only the most recently started CountDownTimer is kept here. The play handler, onDestroy and
	 * onUserLeaveHint cancel whatever this field holds; a timer that has already been overwritten
	 * keeps running to its end.
	 */
	CountDownTimer timer1,timer2,timer3,timer4,timer5,timer;
	MediaPlayer player2;
	/**
	 * position (0 to 2) is the answer slot. selectimage1 is the right picture's index and
	 * selectimage2 and selectimage3 are the two distractors, each 1 to 10. selectimage4 picks the
	 * picture set.
	 */
	int selectimage2,selectimage1,selectimage3,position,position1,selectimage4,ButtonImg1;
	Boolean xlarge;
	int imagesarray[] =new int[] {R.id.image1,R.id.image2,R.id.image3};
	/**
	 * Once a question is set up, exactly one of these is true: the one for the slot that holds the
	 * answer. onClick clears it when that slot is tapped.
	 */
	Boolean correct1=false;
	Boolean correct2=false;
	Boolean correct3=false;
	/**
	 * clickflagN turns true when slot N is tapped in this question. After two wrong taps the
	 * reveal code uses these flags to find the one slot still untapped, which must hold the
	 * answer.
	 */
	Boolean clickflag1=false;
	Boolean clickflag2=false;
	Boolean clickflag3=false;
	/**
	 * rightanswercount is the score and count is the question number (the sixteenth run of play
	 * ends the game). choicecount counts wrong taps in the current question and is reset for each
	 * new question.
	 */
	int rightanswercount=0,count=0,i=0,choicecount=0;;
	/**
	 * This is the text of the right-answer toast. getMessage overwrites it, and the image2 and
	 * image3 branches show whatever it last held.
	 */
	String Message = "Right Answer",wishes;

	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    
      // The layout must be set before launchGame, because launchGame looks up every view by ID and
      // would get null without a content view.
      setContentView(R.layout.colormatching);
      this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);  
      launchGame() ;

    }
 
	/**
	 * Wires up the views and listeners and leaves the quiz waiting. The picture slots start
	 * unclickable, and nothing is drawn until play is tapped or its click is performed.
	 */
	public void launchGame(){
		button1=(ImageView)findViewById(R.id.image1);
		button2=(ImageView)findViewById(R.id.image2);
		button3=(ImageView)findViewById(R.id.image3);
		background=(ImageView)findViewById(R.id.bg1);
		play=(Button)findViewById(R.id.play);
		question=(TextView)findViewById(R.id.question);
		// The counters appear only once the first question loads.
		question.setVisibility(View.GONE);
		questionname=(TextView)findViewById(R.id.questionname);
		score=(TextView) findViewById(R.id.score);
		score.setVisibility(View.GONE);
		button1.setOnClickListener(this);
		button2.setOnClickListener(this);
		button3.setOnClickListener(this);
		// The slots stay unclickable until a question exists, so no tap can be scored before one
		// of correct1 to correct3 has been set.
		button1.setClickable(false);
		button2.setClickable(false);
		button3.setClickable(false);
		play.setClickable(true);
		// Each draw has its own Random: the praise message, the three pictures, the picture set
		// and the answer slot.
		myRandomMessage=new Random();
		Randomimage1=new Random();
		Randomimage2=new Random();
		Randomimage3=new Random();
		Randomimage4=new Random();
		displayanswer=new Random();
			
		// Tapping the background clears the round the same way play does and then runs play, so it
		// starts the next question. count advances only inside play, so the question is counted
		// once.
		background.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
						
					// INVISIBLE keeps the view's place in the layout, but it no longer takes taps.
					background.setVisibility(View.INVISIBLE);
					choicecount=0;
					correct1=false;
					correct2=false;
					correct3=false;
					clickflag1=false;
					clickflag2=false;
					clickflag3=false;
					play.setClickable(true);
					button1.setImageResource(0);
					button2.setImageResource(0);
					button3.setImageResource(0);
					button1.setClickable(true);
					button2.setClickable(true);
					button3.setClickable(true);
					// performClick calls play's listener directly, which repeats the reset and
					// then draws the next question.
					play.performClick();
					
				}
			});
			// Each run builds one question: it resets the round, bumps count, stops the last
			// sounds and timer, then either sets up question number count or, past 15, shows the
			// final score. It runs on the user's tap and also through performClick from the
			// background listener and the onClick timers.
			play.setOnClickListener(
					
				new OnClickListener() {
					public void onClick(View v) {
								
						background.setVisibility(View.INVISIBLE);
					    choicecount=0;
						correct1=false;
						correct2=false;
						correct3=false;
						clickflag1=false;
						clickflag2=false;
						clickflag3=false;
						play.setClickable(true);
						// setImageResource(0) removes the right or wrong mark drawn over each
						// slot. The picture itself lives in the view's background and is replaced
						// further down.
						button1.setImageResource(0);
						button2.setImageResource(0);
						button3.setImageResource(0);
						
					 // count runs 1 to 15 for real questions. The sixteenth run falls to the else
					 // branch and ends the game.
					 count++;
						// The slots open here, but playQuestion's timer closes them again on its
						// first tick and reopens them only once the colour has been named.
						button1.setClickable(true);
						button2.setClickable(true);
						button3.setClickable(true);
					    // The prompt and colour-name players from the last question are released
					    // here, so skipping ahead does not leave the old sounds playing.
					    if(player!=null){
				          
				            player.release();           
				        }
					    if(player2!=null){
					          
				            player2.release();           
				        }
					    // Cancelling the held timer stops a pending prompt timer or advance timer
					    // from the last question from firing into this one. An advance timer left
					    // running would call performClick again and skip a question.
					    if(timer!=null){
					    	timer.cancel();
					    }
					  if(count<=15){
						    score.setVisibility(View.VISIBLE);
						    question.setVisibility(View.VISIBLE);
						    // The score line shows the answers right so far. After 3 right
						    // answers, for example, it reads Score 3/15 while question 4 is shown.
						    score.setText("Score       "+rightanswercount+"/15 ");
						 question.setText("Question  "+count+"/15 ");
						 // nextInt(10) + 1 gives 1 to 10 for each pick.
						 selectimage1 = Randomimage1.nextInt(10) + 1;
                         selectimage2= Randomimage2.nextInt(10) + 1;
                         selectimage3 = Randomimage3.nextInt(10) + 1;
                         selectimage4 = Randomimage4.nextInt(10) + 1;
                                       
                         // selectimage4 chooses this question's picture family. Values 1 to 9 have
                         // their own case in getValue, and 10 falls to the default.
                         value = getValue(selectimage4);
                        
                          // RandomMessage is 1 to 5, which matches getMessage's five named cases.
                          RandomMessage = myRandomMessage.nextInt(5) + 1;
                         // position, 0 to 2, is the slot that gets the right answer.
                         position=displayanswer.nextInt(3);

					        		   // The right picture and the two distractors must differ. If
					        		   // selectimage1 is 4 and selectimage2 also comes out 4,
					        		   // selectimage2 is redrawn until it is anything but 4.
					        		   // selectimage3 is then redrawn until it matches neither, so
					        		   // the three slots show three different pictures.
					        		   if(selectimage1==selectimage2){
					        			   selectimage2= Randomimage2.nextInt(10) + 1;
					        			   while(selectimage1==selectimage2){
					        				   selectimage2= Randomimage2.nextInt(10) + 1;
					        			   }
					        			   
					        		   }
					        		   if((selectimage3==selectimage1)||(selectimage3==selectimage2)){
					        			   
					        			   selectimage3= Randomimage3.nextInt(10) + 1;
					        			   while((selectimage3==selectimage1)||(selectimage3==selectimage2)){
					        				   selectimage3= Randomimage3.nextInt(10) + 1;
					        			   }
					        		   }
								   
					 
					
								// playQuestion reads only selectimage1, so it can start the spoken
								// prompt before the pictures are placed.
								playQuestion();

					  

					                 // These resolve to the same views as button1 to button3, so
					                 // the backgrounds set below sit under the marks that onClick
					                 // draws as the image.
					                 displayimages[0] = (ImageView) findViewById(imagesarray[0]);
                                     displayimages[1] = (ImageView) findViewById(imagesarray[1]);
                                     displayimages[2] = (ImageView) findViewById(imagesarray[2]);


                  // The slot numbered position always gets the picture at selectimage1, and the
                  // other two slots get the distractors. For position 1, image2 shows the answer,
                  // image1 shows selectimage2 and image3 shows selectimage3.
                  switch (position) {
                //for each case corresponding array loc is set as right answer.
                case 0:
                       // For position 0 the slots fill left to right: the answer, then
                       // selectimage2, then selectimage3.
                       displayimages[position].setBackgroundResource(value[selectimage1]);
                       displayimages[position + 1].setBackgroundResource(value[selectimage2]);
                       displayimages[position + 2].setBackgroundResource(value[selectimage3]);
                       correct1 = true;
                       // number keeps the right picture's index, and onClick uses it to size the
                       // delay before the next question.
                       number=selectimage1;
                       
                       break;
                case 1:
                       displayimages[position].setBackgroundResource(value[selectimage1]);
                       displayimages[(position - 1)].setBackgroundResource(value[selectimage2]);
                       displayimages[(position + 1)].setBackgroundResource(value[selectimage3]);
                       correct2 = true;
                       number=selectimage1;
                    
                       break;
                case 2:
                       // For position 2 the distractors fill right to left: image2 gets
                       // selectimage2 and image1 gets selectimage3.
                       displayimages[position].setBackgroundResource(value[selectimage1]);
                       displayimages[(position - 1)].setBackgroundResource(value[selectimage2]);
                       displayimages[(position - 2)].setBackgroundResource(value[selectimage3]);
                       correct3 = true;
                       number=selectimage1;
                       
                       break;

                

					  }
					  }
					  else{
						  // Ten or more right out of 15 earns CONGRATULATIONS as the title. A
						  // score of 9 out of 15, for example, gives TRY AGAIN.
						  if(rightanswercount>=10){
                       	   wishes="CONGRATULATIONS";
                          }
                          else{
                       	   wishes="TRY AGAIN";
                          }
                         score.setText("SCORE: " + rightanswercount + "/15 "); 
                         AlertDialog.Builder alert=new AlertDialog.Builder(ColorMatching.this);
                         alert.setTitle(" "+wishes);
                         alert.setMessage("Your score is " +rightanswercount+" out of 15");
                           
                           // The dialog's only button opens LearnColorsWithBheemActivity and
                           // finishes this activity, so Back cannot return to the finished quiz.
                           alert.setPositiveButton("Home", new DialogInterface.OnClickListener() {
                               
                                   public void onClick(DialogInterface dialog,

int id) {
                                   		     Intent home = new Intent(ColorMatching.this,LearnColorsWithBheemActivity.class);
			                                 startActivity(home);
                                             finish();      
                                   }
                           });
                           
                           alert.show();
                       
					       // Hiding play, the counters and the slots leaves only the dialog to act
					       // on. The background view was already made invisible at the start of
					       // this run.
					       play.setVisibility(View.GONE);
					       question.setVisibility(View.GONE);
					       score.setVisibility(View.GONE);
					       button1.setVisibility(View.GONE);
					       button2.setVisibility(View.GONE);
					       button3.setVisibility(View.GONE);
					       questionname.setVisibility(View.GONE);
					       


					  }
					  
					  Random questions=new Random();
					  randomquestions=questions.nextInt(10);
		
					}
					// Shows and speaks the question for selectimage1. Each case sets the colour
					// text, loads the shared whichoneis prompt into player and starts a two-second
					// timer. The timer's ticks play the prompt and keep the slots closed; its
					// finish releases the prompt, plays that colour's sound on player2 and opens
					// the slots. The case number is the same index that placed the right picture
					// from value, so the spoken colour and the answer slot come from one number.
					public void playQuestion() {
								switch (selectimage1) {

								case 1:
									questionname.setText("Which one is Blue");
									 player=MediaPlayer.create(ColorMatching.this, R.raw.whichoneis);
                             		 // With 2000 ms and a 1000 ms interval, onTick runs at the
                             		 // start and may run once more before onFinish at about two
                             		 // seconds. Calling start on a player that is already playing
                             		 // leaves it playing.
                             		 timer = new CountDownTimer(2000, 1000) {
                              
                                           // Closing the slots on each tick keeps a tap from being
                                           // scored before the colour has been named.
                                           public void onTick(long millisUntilFinished) {
                                           			 player.start();	
                          		                     if(player2!=null){
                          		                    	player2.release();
                          		                     }
                          		                    button1.setClickable(false);
                							 		button2.setClickable(false);
                							 		button3.setClickable(false);
                                           }

                                           // The prompt player is released before player2 is given
                                           // the colour sound, and the slots open only at this
                                           // point.
                                           public void onFinish() {
                                        	   if(player!=null){
                         				          
               				                   player.release();           
               				               }
                                              player2 =  MediaPlayer.create(ColorMatching.this, R.raw.blue);
                                           	  player2.start();
                               				  button1.setClickable(true);
                        					  button2.setClickable(true);
                        		              button3.setClickable(true);
                                           }
                                        }.start();
                          			
                            		 
								break;

									// The cases from here on follow the same timer pattern as case
									// 1, each with its own text and colour sound.
									case 2:
									    questionname.setText("Which one is Red");
									    player=MediaPlayer.create(ColorMatching.this, R.raw.whichoneis);
									    timer = new CountDownTimer(2000, 1000) {
										
											      public void onTick(long millisUntilFinished) {
			                                            player.start();
		                                                if(player2!=null){
                          		                    	        player2.release();
                          		                        }
		                                                button1.setClickable(false);
							 		                    button2.setClickable(false);
							 		                    button3.setClickable(false);
                                                  }

                                                 public void onFinish() {
                                        	          if(player!=null){
                         				          
               				                            player.release();          
               				                         }
                                                    player2 =  MediaPlayer.create(ColorMatching.this, R.raw.red);
                                           	        player2.start();
                               				        button1.setClickable(true);
                        					        button2.setClickable(true);
                        		                    button3.setClickable(true);
                                                 }
                                               }.start();
											break;
											case 3:
												questionname.setText("Which one is Green");
                                             player = MediaPlayer.create(ColorMatching.this, R.raw.whichoneis);
                                             timer = new CountDownTimer(2000, 1000) {
                              
                                                 public void onTick(long millisUntilFinished) {
                                                     player.start();
                                                     if(player2!=null){
                         		                    	player2.release();
                         		                     }
                                                      button1.setClickable(false);
                										 	  button2.setClickable(false);
                										   	  button3.setClickable(false);        
                                                  }

                                                  public void onFinish() {
                                        	        if(player!=null){
                         				          
              				                         player.release();           
              				                        }
                                                   player2 =  MediaPlayer.create(ColorMatching.this, R.raw.green);
                                           	       player2.start();
                               				       button1.setClickable(true);
                        					       button2.setClickable(true);
                        		                   button3.setClickable(true);
                                            }
                                            }.start();
                                 	   break;

										case 4:
											questionname.setText("Which one is Orange");
											 player = MediaPlayer.create(ColorMatching.this, R.raw.whichoneis);
											 timer = new CountDownTimer(2000, 1000) {
                              
                                               public void onTick(long millisUntilFinished) {
                                        	           player.start();
                                        	           if(player2!=null){
                          		                    	player2.release();
                          		                     }
                                        	           button1.setClickable(false);
							 		                   button2.setClickable(false);
							 		                   button3.setClickable(false);
                                               }

                                               public void onFinish() {
                                        	      if(player!=null){
                         				          
               				                     player.release();                
               				                   }
                                              player2 =  MediaPlayer.create(ColorMatching.this, R.raw.orange);
                                           	  player2.start();
                               				  button1.setClickable(true);
                        					  button2.setClickable(true);
                        		              button3.setClickable(true);
                                          }
                                       }.start();
								   break;

										case 5:
											questionname.setText("Which one is pink");
											     player = MediaPlayer.create(ColorMatching.this, R.raw.whichoneis);
											     timer = new CountDownTimer(2000, 1000) {
                              
                                                    public void onTick(long millisUntilFinished) {
                                        	            player.start();
                                        	            if(player2!=null){
                          		                    	player2.release();
                          		                     }
                                        	            button1.setClickable(false);
							 		                     button2.setClickable(false);
							 		                    button3.setClickable(false);
                                                    }

                                                  public void onFinish() {
                                        	       if(player!=null){
                         				          
               				                    player.release();          
               				                  }
                                              player2 =  MediaPlayer.create(ColorMatching.this, R.raw.pink);
                                           	  player2.start();
                               				  button1.setClickable(true);
                        					  button2.setClickable(true);
                        		              button3.setClickable(true);
                                          }
                                      }.start();
								   break;

										case 6:
											questionname.setText("Which one is Yellow");
											  player = MediaPlayer.create(ColorMatching.this, R.raw.whichoneis);
											  timer = new CountDownTimer(2000, 1000) {
                              
                                               public void onTick(long millisUntilFinished) {
                                        	           player.start();
                                        	           button1.setClickable(false);
							 		                   button2.setClickable(false);
							 		                   button3.setClickable(false);
                                               }

                                               public void onFinish() {
                                        	      if(player!=null){
                         				          
               				                    player.release();          
               				                 }
                                               player2 =  MediaPlayer.create(ColorMatching.this, R.raw.yellow);
                                           	   player2.start();
                               				   button1.setClickable(true);
                        					   button2.setClickable(true);
                        		               button3.setClickable(true);
                                              }
                                      }.start();
								   break;

										case 7:
											questionname.setText("Which one is purple");
											         player = MediaPlayer.create(ColorMatching.this, R.raw.whichoneis);
											         timer = new CountDownTimer(2000, 1000) {
                              
                                                public void onTick(long millisUntilFinished) {
                                        	            player.start();
                                        	            button1.setClickable(false);
							 		                    button2.setClickable(false);
							 		                   button3.setClickable(false);
                                                }

                                            public void onFinish() {
                                        	      if(player!=null){
                         				          
               				                    player.release();           
               				               }
                                           player2 =  MediaPlayer.create(ColorMatching.this, R.raw.purple);
                                           player2.start();
                               			   button1.setClickable(true);
                        				   button2.setClickable(true);
                        		           button3.setClickable(true);
                                          }
                                         }.start();
								   break;

										case 8:
											questionname.setText("Which one is Brown");
											player = MediaPlayer.create(ColorMatching.this, R.raw.whichoneis);
											timer = new CountDownTimer(2000, 1000) {
                              
                                              public void onTick(long millisUntilFinished) {
                                        	          player.start();
                                        	          button1.setClickable(false);
							 		                  button2.setClickable(false);
							 		                 button3.setClickable(false);
                                              }

                                             public void onFinish() {
                                        	     if(player!=null){
                         				          
               				                  player.release();           
               				               }
                                             player2 =  MediaPlayer.create(ColorMatching.this, R.raw.brown);
                                             player2.start();
                               				 button1.setClickable(true);
                        					 button2.setClickable(true);
                        		             button3.setClickable(true);
                                         }
                                       }.start();
								   break;

										
										case 9:
											questionname.setText("Which one is White");
											player = MediaPlayer.create(ColorMatching.this, R.raw.whichoneis);
											timer = new CountDownTimer(2000, 1000) {
                              
                                           public void onTick(long millisUntilFinished) {
                                        	 player.start();
                                        	 button1.setClickable(false);
							 		         button2.setClickable(false);
							 		         button3.setClickable(false);
                                           }

                                             public void onFinish() {
                                        	  if(player!=null){
                         				          
               				                    player.release();           
               				               }
                                           player2 =  MediaPlayer.create(ColorMatching.this, R.raw.white);
                                           player2.start();
                               			   button1.setClickable(true);
                        				   button2.setClickable(true);
                        		           button3.setClickable(true);
                                       }
                                    }.start();
								   break;

										

										case 10:
											questionname.setText("Which one is Black");
											    player = MediaPlayer.create(ColorMatching.this, R.raw.whichoneis);
											    timer = new CountDownTimer(2000, 1000) {
                              
                                          public void onTick(long millisUntilFinished) {
                                        	player.start();
                                        	button1.setClickable(false);
							 		        button2.setClickable(false);
							 		        button3.setClickable(false);
                                         }

                                        public void onFinish() {
                                        	if(player!=null){
                         				          
               				                  player.release();           
               				              }
                                          player2 =  MediaPlayer.create(ColorMatching.this, R.raw.black);
                                          player2.start();
                               			  button1.setClickable(true);
                        				  button2.setClickable(true);
                        		          button3.setClickable(true);
                                        }
                                     }.start();
								   break;

										case 11:
											questionname.setText("Which one is Grey");
											 player = MediaPlayer.create(ColorMatching.this, R.raw.whichoneis);
											 timer = new CountDownTimer(2000, 1000) {
                              
                                        public void onTick(long millisUntilFinished) {
                                        	player.start();
                                        	button1.setClickable(false);
							 		        button2.setClickable(false);
							 		        button3.setClickable(false);
                                       }

                                       public void onFinish() {
                                    	   if(player!=null){
                         				          
               				              player.release();           
               				           }
                                       player2 =  MediaPlayer.create(ColorMatching.this, R.raw.grey);
                                       player2.start();
                               		   button1.setClickable(true);
                        				button2.setClickable(true);
                        		        button3.setClickable(true);
                                       }
                                   }.start();
								   break;

								}
								
								
							  }
					
					
					});
	}
		/**
		 * Maps a picture-set number to a new array of twelve drawable IDs from one family. Index 0
		 * repeats the _1 picture, so index k gives the _k picture; the play handler reads indices
		 * 1 to 10.
		 */
		private int[] getValue(int pictureSet) {
			int[] image;
			
			   switch(pictureSet){
			   
			   case 1:image =new int[] {R.drawable.ub_1, R.drawable.ub_1, R.drawable.ub_2, R.drawable.ub_3,
						  R.drawable.ub_4, R.drawable.ub_5, R.drawable.ub_6, R.drawable.ub_7, R.drawable.ub_8,
						  R.drawable.ub_9, R.drawable.ub_10, R.drawable.ub_11};
				   break;
				   
			   case 2:image =new int[] {R.drawable.lamp_1, R.drawable.lamp_1, R.drawable.lamp_2, R.drawable.lamp_3,
						  R.drawable.lamp_4, R.drawable.lamp_5, R.drawable.lamp_6, R.drawable.lamp_7, R.drawable.lamp_8,
						  R.drawable.lamp_9, R.drawable.lamp_10, R.drawable.lamp_11};
					   break;   
					   
			   case 3:image =new int[] {R.drawable.cp_1, R.drawable.cp_1, R.drawable.cp_2, R.drawable.cp_3,
						  R.drawable.cp_4, R.drawable.cp_5, R.drawable.cp_6, R.drawable.cp_7, R.drawable.cp_8,
						  R.drawable.cp_9, R.drawable.cp_10, R.drawable.cp_11};
					   break; 
					   
			   case 4:image =new int[] {R.drawable.jpe_1, R.drawable.jpe_1, R.drawable.jpe_2, R.drawable.jpe_3,
						  R.drawable.jpe_4, R.drawable.jpe_5, R.drawable.jpe_6, R.drawable.jpe_7, R.drawable.jpe_8,
						  R.drawable.jpe_9, R.drawable.jpe_10, R.drawable.jpe_11};
					   break; 
					   
			   case 5:image =new int[] {R.drawable.gn_1, R.drawable.gn_1, R.drawable.gn_2, R.drawable.gn_3,
						  R.drawable.gn_4, R.drawable.gn_5, R.drawable.gn_6, R.drawable.gn_7, R.drawable.gn_8,
						  R.drawable.gn_9, R.drawable.gn_10, R.drawable.gn_11};
					   break; 
					   
			   case 6:image =new int[] {R.drawable.hel_1, R.drawable.hel_1, R.drawable.hel_2, R.drawable.hel_3,
						  R.drawable.hel_4, R.drawable.hel_5, R.drawable.hel_6, R.drawable.hel_7, R.drawable.hel_8,
						  R.drawable.hel_9, R.drawable.hel_10, R.drawable.hel_11};
					   break; 
					   
			   case 7:image =new int[] {R.drawable.cy_1, R.drawable.cy_1, R.drawable.cy_2, R.drawable.cy_3, R.drawable.cy_4,
					  R.drawable.cy_5, R.drawable.cy_6, R.drawable.cy_7, R.drawable.cy_8, R.drawable.cy_9,
					  R.drawable.cy_10, R.drawable.cy_11};
					   break; 
					   
			   case 8:image =new int[] {R.drawable.kite_1, R.drawable.kite_1, R.drawable.kite_2, R.drawable.kite_3,
						  R.drawable.kite_4, R.drawable.kite_5, R.drawable.kite_6, R.drawable.kite_7, R.drawable.kite_8,
						  R.drawable.kite_9, R.drawable.kite_10, R.drawable.kite_11};
					   break;  
					   
			   case 9:image =new int[] {R.drawable.bke_1, R.drawable.bke_1, R.drawable.bke_2, R.drawable.bke_3,
						  R.drawable.bke_4, R.drawable.bke_5, R.drawable.bke_6, R.drawable.bke_7, R.drawable.bke_8,
						  R.drawable.bke_9, R.drawable.bke_10, R.drawable.bke_11};
					   break; 
					   
			   // Any number outside 1 to 9, including 10, gets the same family as set 7.
			   default:
				   image =new int[] {R.drawable.cy_1, R.drawable.cy_1, R.drawable.cy_2, R.drawable.cy_3, R.drawable.cy_4,
						  R.drawable.cy_5, R.drawable.cy_6, R.drawable.cy_7, R.drawable.cy_8, R.drawable.cy_9,
						  R.drawable.cy_10, R.drawable.cy_11};
					   break; 
			   }
			   return image;
	}
	/**
	 * Scores a tap on one of the three picture slots, and the three cases mirror each other. A
	 * right tap adds a point, marks the slot, plays applause and moves on after a delay. A wrong
	 * tap marks and locks that slot and plays try_again; a second wrong tap reveals the remaining
	 * slot and moves on after five seconds.
	 */
	@Override
	public void onClick(View v) {
		// Each tap below makes a new player for its sound, so the one held now is released first.
		if(player!=null){
			player.release();
		}
		switch (v.getId()) {
		    case R.id.image1:
		    	clickflag1=true;
		    		if (correct1 == true) {

		    			// Only a tap on the slot flagged correct scores. Play is made unclickable
		    			// so the user cannot skip the applause, but the timer below still moves on
		    			// through performClick, which ignores that setting.
		    			rightanswercount++;
		    			play.setClickable(false);
		    			button1.setImageResource(R.drawable.rightans_sr);
		    		
		    			button1.setClickable(false);
		    			button2.setClickable(false);
		    			button3.setClickable(false);
		    		    // The toast text comes from the RandomMessage drawn for this question.
		    		    Message = getMessage(RandomMessage);
		    			Toast.makeText(getApplicationContext(), " " + Message + " ",Toast.LENGTH_SHORT).show();
		    				          
		    			correct1 = false;
		    			player=MediaPlayer.create(ColorMatching.this, R.raw.applause);
						player.start();
		    			// The delay grows with the right picture's index: (number + 1) × 500 ms.
		    			// Number 3 waits 2000 ms and number 10 waits 5500 ms before play runs the
		    			// next question.
		    			timer = new CountDownTimer((number+1)*500, 500) {

		    			public void onTick(long millisUntilFinished) {

		    				}

		    			        public void onFinish() {
		    				              
		    				           play.performClick();
		    				
		    				        }
		    			    }.start();

		    					} else {
		    						// choicecount counts wrong taps in this question. The first
		    						// wrong tap brings Oops, Try Again and the second brings Wrong
		    						// Answer.
		    						choicecount++;
		    						
		    						button1.setImageResource(R.drawable.wrongans_sr);
		    						if(choicecount==1){
		    							Toast.makeText(getApplicationContext(), "Oops, Try Again" ,Toast.LENGTH_SHORT).show();	 
		    						}
		    						if(choicecount==2){
		    							Toast.makeText(getApplicationContext(), "Wrong Answer" ,Toast.LENGTH_SHORT).show();	 
		    						}	    			        	              
		    						player=MediaPlayer.create(ColorMatching.this, R.raw.try_again);
									player.start();
									correct1=false;
									// Only the tapped slot is locked, so the other slots stay open
									// for a second try and the same wrong slot cannot be counted
									// twice.
									button1.setClickable(false);
		    			
		    	}if(choicecount==2){
					if(clickflag2==false){
			    		play.setClickable(false);
			    		button2.setClickable(false);
			    	
					  // This reveal timer is stored in timer and then replaced by the five-second
					  // timer below, so only that last one can be cancelled later. The two-second
					  // reveal runs to its end.
					  timer = new CountDownTimer(2000, 1000){

                      public void onTick(long millisUntilFinished)
                      {
                    	      
                      }

                      public void onFinish()
                      {
                    	  button2.setImageResource(R.drawable.rightans_sr);
                    	 
                      }
                  }.start();
			    	}
					if(clickflag3==false){
			    		play.setClickable(false);
			    		button3.setClickable(false);
			    		
					  timer = new CountDownTimer(2000, 1000){

                      public void onTick(long millisUntilFinished)
                      {
                    	      
                      }

                      public void onFinish()
                      {
                    	  button3.setImageResource(R.drawable.rightans_sr);
                      }
                  }.start();
			    	}
			    	// Five seconds after the second wrong tap, play starts the next question; the
			    	// reveal has already appeared by then.
			    	timer = new CountDownTimer(5000, 1000){

                    public void onTick(long millisUntilFinished)
                    {
                  	      
                    }

                    public void onFinish()
                    {
                  	 play.performClick();
                    }
                }.start();
			    }
				
		    	break;
		    	case R.id.image2:
		        clickflag2=true;
		    		// Same as the image1 branch, except that the toast reuses Message as it stands
		    		// instead of calling getMessage.
		    		if (correct2 == true) {

		    	  rightanswercount++;
		    			play.setClickable(false);
		    			 button2.setImageResource(R.drawable.rightans_sr);
		    			button1.setClickable(false);
		    			button2.setClickable(false);
		    			button3.setClickable(false);
		    		   Toast.makeText(getApplicationContext(), " " + Message + " " ,Toast.LENGTH_SHORT).show();	    				         
		    				              player = MediaPlayer.create(ColorMatching.this, R.raw.applause);
		    				              player.start();
		    				          		    				          
		    				          correct2 = false;
		    				        timer = new CountDownTimer((number+1)*500, 500) {

		    			        public void onTick(long millisUntilFinished) {

		    					       }

		    			           public void onFinish() {
		    				           
		    				          play.performClick();
		    				
		    				        }
		    			    }.start();

		    					} else {
		    						 choicecount++;
		    						button2.setImageResource(R.drawable.wrongans_sr);
		    						if(choicecount==1){
		    							Toast.makeText(getApplicationContext(), "Oops, Try Again" ,Toast.LENGTH_SHORT).show();	 
		    						}
		    						if(choicecount==2){
		    							Toast.makeText(getApplicationContext(), "Wrong Answer" ,Toast.LENGTH_SHORT).show();	 
		    						}	    			        	              
		    						player=MediaPlayer.create(ColorMatching.this, R.raw.try_again);
									player.start();
									correct2=false;
									button2.setClickable(false);
		    	
				  }
							// Mirror of the reveal in the image1 case: it checks slots 1 and 3 for
							// the one left untapped.
							if(choicecount==2){
								if(clickflag1==false){
						    		play.setClickable(false);
						    		button1.setClickable(false);
						    	
								  timer = new CountDownTimer(2000, 1000){

			                        public void onTick(long millisUntilFinished)
			                        {
			                      	      
			                        }

			                        public void onFinish()
			                        {
			                      	  button1.setImageResource(R.drawable.rightans_sr);
			                      	 
			                        }
			                    }.start();
						    	}
								if(clickflag3==false){
						    		play.setClickable(false);
						    		button3.setClickable(false);
						    		
								  timer = new CountDownTimer(2000, 1000){

			                        public void onTick(long millisUntilFinished)
			                        {
			                      	      
			                        }

			                        public void onFinish()
			                        {
			                      	  button3.setImageResource(R.drawable.rightans_sr);
			                        }
			                    }.start();
						    	}
						    	timer = new CountDownTimer(5000, 1000){

			                    public void onTick(long millisUntilFinished)
			                    {
			                  	      
			                    }

			                    public void onFinish()
			                    {
			                  	 play.performClick();
			                    }
			                }.start();
					}
			    	break;
		      case R.id.image3:
		    		      clickflag3=true;
		    		// Same flow as the image1 branch for the third slot, with the toast again
		    		// reusing Message as it stands.
		    		if (correct3 == true) {

		    			rightanswercount++;
		    			play.setClickable(false);
		    			button3.setImageResource(R.drawable.rightans_sr);
		    			button1.setClickable(false);
		    			button2.setClickable(false);
		    			button3.setClickable(false);
		    		   Toast.makeText(getApplicationContext(), " " + Message + " " ,Toast.LENGTH_SHORT).show();	    				         
		    				             player = MediaPlayer.create(ColorMatching.this, R.raw.applause);
		    				             player.start();
		    				          		    				          
		    				          correct3 = false;
		    				        timer = new CountDownTimer((number+1)*500, 500) {
				    	
		    			        public void onTick(long millisUntilFinished) {

		    				
		    				        	
		    					       }

		    			           public void onFinish() {
		    				           
		    				          play.performClick();
		    				
		    				        }
		    			    }.start();

		    					} else {
		    						 choicecount++;
		    						button3.setImageResource(R.drawable.wrongans_sr);
		    						if(choicecount==1){
		    							Toast.makeText(getApplicationContext(), "Oops, Try Again" ,Toast.LENGTH_SHORT).show();	 
		    						}
		    						if(choicecount==2){
		    							Toast.makeText(getApplicationContext(), "Wrong Answer" ,Toast.LENGTH_SHORT).show();	 
		    						}	    			        	              
		    						player=MediaPlayer.create(ColorMatching.this, R.raw.try_again);
									player.start();
									correct3=false;
									button3.setClickable(false);
		   
						
				}
		    		// Mirror of the reveal for the third slot: it checks slots 2 and 1 for the one
		    		// left untapped.
		    		if(choicecount==2){
						if(clickflag2==false){
				    		play.setClickable(false);
				    		button2.setClickable(false);
				    	
						  timer = new CountDownTimer(2000, 1000){

                          public void onTick(long millisUntilFinished)
                          {
                        	      
                          }

                          public void onFinish()
                          {
                        	  button2.setImageResource(R.drawable.rightans_sr);
                        	 
                          }
                      }.start();
				    	}
						if(clickflag1==false){
				    		play.setClickable(false);
				    		button1.setClickable(false);
				    		
						  timer = new CountDownTimer(2000, 1000){

                          public void onTick(long millisUntilFinished)
                          {
                        	      
                          }

                          public void onFinish()
                          {
                        	  button1.setImageResource(R.drawable.rightans_sr);
                          }
                      }.start();
				    	}
				    	timer = new CountDownTimer(5000, 1000){

                        public void onTick(long millisUntilFinished)
                        {
                      	      
                        }

                        public void onFinish()
                        {
                      	 play.performClick();
                        }
                    }.start();
				}
	    		break;
		      }
	    		
			    
	}

	/**
	 * Turns 1 to 5 into a praise text, stores it in Message and also returns it. Any other value
	 * gives Right Answer.
	 */
	public String getMessage(Integer RandomMessage) {
		switch (RandomMessage) {
		case 1:
			Message = "Excellent";
			break;
		case 2:
			Message = "Very Good";
			break;
		case 3:
			Message = "Correct";
			break;
		case 4:
			Message = "Awesome";
			break;
		case 5:
			Message = "Right Answer";
			break;
		default:
			Message = "Right Answer";
			break;
		}
		return Message;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Stop the pending timer first, so its onFinish cannot run play on a destroyed screen,
		// then release the sounds.
		if (timer != null) {
			timer.cancel();
		}
		if (player != null) {
			player.release();
			player = null;
		}
		if (player2 != null) {
			player2.release();
			player2 = null;
		}
		// Walks the whole layout to detach each background drawable from its view and empty the
		// view groups, so the picture drawables no longer point back at the views. The view passed
		// in must not be null, because unbindDrawables calls getBackground on it at once.
		unbindDrawables(findViewById(R.id.relativeLayout));
		// System.gc only asks the runtime to collect garbage; it does not promise that a
		// collection runs at once.
		System.gc();
	}

	/**
	 * Depth first: each child is visited before removeAllViews, because removing the children
	 * first would make getChildCount zero and skip them. setCallback(null) stops each background
	 * drawable from holding a reference to its view.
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

	/**
	 * When the user leaves by their own action, the quiz is stopped and closed rather than left in
	 * the background. The pending timer is cancelled so that no later performClick runs, and
	 * player is released.
	 */
	@Override
	public void onUserLeaveHint() {
		super.onUserLeaveHint();
		if (timer != null) {
			timer.cancel();
		}
		if (player != null) {
			player.release();
			player = null;
		}
		// finish leads on to onDestroy, which releases player2 and unbinds the layout's drawables.
		finish();
	}

}
