/*
 * A timed-free math quiz screen for the Angle engine: it shows a two-operand problem whose
 * operation comes from type (0 add, 1 subtract, 2 multiply, 3 divide), reads touches on the answer
 * sprite and scores them. The constructor builds the whole scene once through Init, while
 * onActivate resets the score and re-reads the stored high score for the current type. Each touch
 * runs onTouchEvent, which compares resp.getValue with yunsshi.getRes, adjusts score, and calls
 * setRand to pick a level from the score and draw new operands. The back key returns to the menu
 * and stores the score when it beats the saved one.
 */
package game.ui;

import android.graphics.Typeface;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.android.angle.AngleActivity;
import com.android.angle.AngleFont;
import com.android.angle.AnglePhysicsEngine;
import com.android.angle.AngleSound;
import com.android.angle.AngleSprite;
import com.android.angle.AngleSpriteLayout;
import com.android.angle.AngleString;
import com.android.angle.AngleSurfaceView;
import com.android.angle.AngleUI;
import com.elnoTia.KidMath.R;
import com.elnoTia.KidMath.main;

import game.data.tools;
import game.sprite.fencheSp;
import game.sprite.numsSprite;
import game.sprite.resultSp;

import java.util.Random;

public class plusUI extends AngleUI {

	/**
	 * Thirty decorative flower sprites, all sent moving by setflower after each correct answer.
	 */
	AnglePhysicsEngine flowers;
	/**
	 * One sprite per level above the first, derived from the stored high score, laid in a row
	 * along the bottom edge.
	 */
	AnglePhysicsEngine myflowers;
	
	AngleString countStr,highScore;	
	int score =0;
	/**
	 * steps is the difficulty level from 1 to 6; addstep is the points gained per correct answer,
	 * and a wrong answer costs twice that.
	 */
	private int steps =1,addstep=5;
	
	int width,height;
    AngleSurfaceView sview;	
    
    int type;
    
    resultSp resp;
    numsSprite yunsshi;

    AngleSpriteLayout nums, types;
    
	private AngleSound winsound;
	
	public plusUI(AngleActivity  activity)
    { 
		super(activity);
        width=mActivity.mGLSurfaceView.roWidth;
		height=mActivity.mGLSurfaceView.roHeight;   
		sview = mActivity.mGLSurfaceView;
		// scale relative to the 512px wide background
		bili = width/512.0f;
     	
		// Init needs width, height, sview and bili, so it must run after they are set.
		Init();
    }
	
	/**
	 * The type changes the storage key and the kind of problem; the stored score shown is re-read
	 * for it at the next onActivate.
	 */
	public void setType(int _type)	{
		type = _type;
	}
	

	private void Init()
	{	 
		addObject(new AngleSprite(width/2,height/2,new AngleSpriteLayout(sview,width,height, R.drawable.numbg, 0,0, 512,344)));
		
		 Typeface typefc = Typeface.createFromAsset(mActivity.getAssets(),"cafe.ttf");
	  
		//树
		addObject(new fencheSp(-20,height/6, new AngleSpriteLayout(sview,height/4,height/8, R.drawable.movieimg, 0,248,128,64),2,width)) ;
		addObject(new fencheSp(-120,height/2, new AngleSpriteLayout(sview,height/6,height/12, R.drawable.movieimg, 0,248,128,64),2,width)) ;
		addObject(new fencheSp(-240,height/3, new AngleSpriteLayout(sview,height/3,height/6, R.drawable.movieimg, 0,248,128,64),2,width)) ;
		
		//花
		AngleSpriteLayout flower_ly = new AngleSpriteLayout(sview, height/8,height/8, R.drawable.movieimg, 0,376,64,64, 8,8);
		// Capacity of 30 matches the number of flowers added in the loop below.
		flowers = new AnglePhysicsEngine(30);
		addObject(flowers);
		int i;
		for (i = 0; i < 30;i++) {
			 flowers .addObject(new fencheSp( 0,width, flower_ly, 3,width) );
		}
		
		
		String hstr = tools.getstrformmem(getfilename(), mActivity);
		if (("null") == hstr) {
			hstr = "0";
		}
		
		int highsc = Integer.parseInt(hstr);
		// Only steps is used here, to size the flower row: a high score of 450 gives steps 3, so
		// two sprites at x = fw and x = 2*fw.
		getstep(highsc);
		
		myflowers = new AnglePhysicsEngine(10);
		int fw = height/6;
		AngleSpriteLayout myflower_ly = new AngleSpriteLayout(sview, fw,fw, R.drawable.movieimg, 256,192,128,128, 2,2);
		for (i = 0; i < steps-1;i++) {
			myflowers .addObject(new fencheSp( (i+1)*fw,height-fw/2, myflower_ly, 4,width) );
		}
		addObject(myflowers);
	
		
		
  		countStr=new AngleString(new AngleFont(sview,24,typefc,222,0,1,228, 224, 3, 255),"Score:"+score,width/2,60,1);
		highScore=new AngleString(new AngleFont(sview,24,typefc,222,0,1,228,224 ,  3, 255),"High:"+highsc,width/2,30,1);
		addObject(countStr);
		addObject(highScore);
	
		// Digit frames, 40 per sheet, passed with the operator frames to numsSprite, which draws
		// the problem and computes its answer.
		nums = new AngleSpriteLayout(sview, height/5, height/5, R.drawable.nums, 0,0, 64,64, 40,8);

		types = new AngleSpriteLayout(sview, height/5, height/5, R.drawable.movieimg, 0,320, 64,64, 6,6);
		yunsshi = new numsSprite(15, nums,types);
		addObject(yunsshi);

		// Answer sprite: getValue maps a touch point to the chosen value, and setres tells it the
		// correct result.
		resp = new resultSp(sview,typefc, width, height, new AngleSpriteLayout(sview, (int)(92*bili),(int)(92*bili), R.drawable.set_cn, 92,92, 92,92));

		addObject(resp);
		
		winsound = new AngleSound(mActivity, R.raw.win);
	}
	
	/**
	 * Storage key for the high score of each operation; a type outside 0 to 3 yields an empty key.
	 */
	private String getfilename() {
		String str = "";
		switch (type) {
		case 0:
			str = "Addsc";
			break;
		case 1:
			str = "subsc";
			break;
		case 2:
			str = "chengsc";
			break;
		case 3:
			str = "chusc";
			break;
		}
		return str;
	}
	/**
	 * Level from a score: up to 100 is 1, 101 to 300 is 2, 301 to 600 is 3, 601 to 1000 is 4, 1001
	 * to 1500 is 5, above 1500 is 6; zero or negative scores give 1.
	 */
	private void getstep(int _score) {
		if (_score > 100 && _score <= 300) {
			steps = 2;
		}
		else if (_score >300 && _score <= 600) {
			steps = 3;
		}
		else if (_score > 600 && _score <= 1000) {
			steps = 4;
		}
		else if (_score > 1000 && _score <= 1500) {
			steps = 5;
		}
		else if (_score > 1500) {
			steps = 6;
		}
		else {
			steps = 1;
		}	
	}
	
	/**
	 * Uses the same thresholds as getstep on the current score and also sets the reward; a score
	 * of 350 gives steps 3 and addstep 15.
	 */
	private void setRand() {	
		if (score > 100 && score <= 300) {
			steps = 2; addstep = 10;
		}
		else if (score > 300 && score <= 600) {
			steps = 3;addstep = 15;
		}
		else if (score > 600 && score <= 1000) {
			steps = 4;addstep = 20;
		}
		else if (score > 1000 && score <= 1500) {
			steps = 5;addstep = 20;
		}
		else if (score > 1500) {
			addstep = 20;
			steps = 6;
		}
		else {
			steps = 1;addstep = 5;
		}		

		// These defaults stay when type is outside 0 to 3, giving the problem 1 and 1.
		int num1=1,num2=1;
		
		Random rand = new Random();	
		
		switch (type) {
		case 0://加法
			
			switch (steps) {
			case 1:
				num1 = rand.nextInt(5) + 1;
				num2 = rand.nextInt(5) + 1;
				break;
			case 2:
				num1 = rand.nextInt(8) + 1;
				num2 = rand.nextInt(10) + 10;
				break;
			case 3:
				num1 = rand.nextInt(9) +10 ;
				num2 = rand.nextInt(10) + 10;
				break;
			case 4:
				num1 = rand.nextInt(9) + 10;
				num2 = rand.nextInt(9) + 20;
				break;
			case 5:
				num1 = rand.nextInt(9) + 20;
				num2 = rand.nextInt(9) + 20;
				break;
			case 6:
				num1 = rand.nextInt(9) + 20;
				num2 = rand.nextInt(9) + 30;
				break;
			}
			
			break;
		case 1://减法
			
			switch (steps) {
			case 1:
				num1 = rand.nextInt(10) + 1;
				// nextInt(num1)+1 keeps num2 between 1 and num1, so the difference is never
				// negative; the later levels keep num1's range above num2's for the same reason.
				num2 = rand.nextInt(num1) + 1;	
				break;
			case 2:
				num1 = rand.nextInt(10) + 10;
				num2 = rand.nextInt(num1) + 1;				
				break;
			case 3:
				num1 = rand.nextInt(10) + 20;
				num2 = rand.nextInt(10);
				break;
			case 4:
				num1 = rand.nextInt(10) + 20;
				num2 = rand.nextInt(10) +10;
				break;
			case 5:
				num1 = rand.nextInt(10) + 30;
				num2 = rand.nextInt(10) +1;
				break;
			case 6:
				num1 = rand.nextInt(10) + 30;
				num2 = rand.nextInt(10) +20;
				break;
			}
			
			break;
		case 2://乘法
			switch (steps) {
			case 1:
				num1 = rand.nextInt(5) + 1;
				num2 = rand.nextInt(5) + 1;			
				break;
			case 2:
				num1 = rand.nextInt(5) + 1;
				num2 = rand.nextInt(5) + 5;
				break;
			case 3:
				num1 = rand.nextInt(5) + 5;
				num2 = rand.nextInt(5) + 5;
				break;
			case 4:
				num1 = rand.nextInt(10) + 1;
				num2 = rand.nextInt(10) + 9;
				break;
			case 5:
				num1 = rand.nextInt(10) + 10;
				num2 = rand.nextInt(10) + 10;
				break;
			case 6:
				num1 = rand.nextInt(30) + 5;
				num2 = rand.nextInt(30) + 5;
				break;
			}
			
			break;
		case 3://除法
			switch (steps) {
			case 1:
				// num1 is built as a multiple of num2 so the quotient is whole: num2 4 with factor
				// 3 gives 12 / 4.
				num2 = rand.nextInt(5) + 1;
				num1 = num2 * (rand.nextInt(2) + 1);	
				break;
			case 2:
				num2 = rand.nextInt(5) + 2;
				num1 = num2 * (rand.nextInt(3) + 1);
				break;
			case 3:
				num2 = rand.nextInt(5) + 3;
				num1 = num2 * (rand.nextInt(4) + 1);
				break;
			case 4:
				num2 = rand.nextInt(5) + 4;
				num1 = num2 * (rand.nextInt(2) + 1);
				break;
			case 5:
				num2 = rand.nextInt(5) + 5;
				num1 = num2 * (rand.nextInt(3) + 1);
				break;
			case 6:
				num2 = rand.nextInt(5) + 5;
				num1 = num2 * (rand.nextInt(4) + 1);
				break;
			}
			break;
		}

		// The new answer must be passed to resp after reset, otherwise touches would be checked
		// against the previous problem.
		yunsshi.reset(num1,num2);
		resp.setres(yunsshi.getRes());		
	}

	private void setflower() {
		for (int i = 0; i < flowers.count();i++) {
			((fencheSp)flowers.childAt(i)).setMove();
		}
	}
	 
	
	@Override
	public boolean onTouchEvent(MotionEvent event) 
	{
		switch(event.getAction())
        {
        case MotionEvent.ACTION_DOWN:
			// A result above zero means an answer was touched; anything else is ignored.
			int resv= resp.getValue(event.getX(), event.getY());
			if (resv == yunsshi.getRes()) {
				score+=addstep;
				countStr.set("Score:" +score);
				winsound.play();
				// The score is updated first, so setRand picks the level from the new score.
				setRand();
				setflower();
			}		
			else if (resv != yunsshi.getRes() && resv > 0) {
				// The score is floored at zero: with addstep 10 and score 15 a wrong answer gives
				// -5, stored as 0.
				score -= (addstep*2);
				if (score < 0) {
					score = 0;
				}
				setRand();
				countStr.set("Score:" +score);
				
			}
			break;
		}
		
		return super.onTouchEvent(event);
		
    }
	 
	@Override
	public void onActivate()
	{   
		// Each activation starts a fresh round, and a missing stored score is written as "0" so
		// the back key can parse it later.
		score=0;
		countStr.set("Score:" +score);
		
		String hstr = tools.getstrformmem(getfilename(), mActivity);
		if (("null") == hstr) {
			hstr = "0";
			tools.savetomem(getfilename(), "0", mActivity);
		}
		highScore.set("high:"+ hstr);
		
		// The problem starts as 1 and 1 until the first answer triggers setRand; initPos lays out
		// the sprite for the current type.
		yunsshi.reset(1,1);
		yunsshi.initPos(type,width,height);
		resp.setres(yunsshi.getRes());		
		super.onActivate();
	} 
	
	
	float bili ;
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
    { 
		if(keyCode==KeyEvent.KEYCODE_BACK)
		{			
			
			// The menu is shown first, then the round's score replaces the stored one only when it
			// is higher.
			mActivity.setUI(((main)(mActivity)).menuUI);
			if (score > Integer.parseInt(tools.getstrformmem(getfilename(), mActivity))) {
				tools.savetomem(getfilename(), ""+score, mActivity);
			}			
		}
		else
		{
			return super.onKeyDown(keyCode, event);
		}
		return true;
		    
    }
}
