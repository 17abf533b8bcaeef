/*
 * Shows a play screen where each tap drops the next digit, 0 to 9 in turn, as a sprite into a
 * physics engine with gravity and a bouncing floor, and speaks that digit. The spoken clips are
 * chosen once, Chinese or English, from the activity's isCn flag. Back returns to the activity's
 * menuUI.
 */
package game.ui;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.android.angle.AngleActivity;
import com.android.angle.AngleMusic;
import com.android.angle.AngleObject;
import com.android.angle.AnglePhysicObject;
import com.android.angle.AnglePhysicsEngine;
import com.android.angle.AngleSegmentCollider;
import com.android.angle.AngleSprite;
import com.android.angle.AngleSpriteLayout;
import com.android.angle.AngleSurfaceView;
import com.android.angle.AngleUI;
import com.elnoTia.KidMath.R;
import com.elnoTia.KidMath.main;

import game.sprite.fencheSp;
import game.sprite.numsSp;

import java.util.ArrayList;

public class numsUI extends AngleUI {
	AngleSpriteLayout numImg;
	public numsUI(AngleActivity act)
	{
		super(act);
		width = mActivity.mGLSurfaceView.roWidth;
		height = mActivity.mGLSurfaceView.roHeight;
		sview = 	mActivity.mGLSurfaceView;
		bili = (float)width/512;
		digitSounds = new ArrayList<AngleMusic>();
		init();
	}
	AnglePhysicsEngine nums;
	ArrayList<AngleMusic> digitSounds;
	AngleSurfaceView sview;
	float bili;
	int width=480;
	int height=320;
	private int nowNum = 0;
	private void init()
	{
		addObject(new AngleSprite(width/2,height/2,new AngleSpriteLayout(sview,width,height,R.drawable.numbg,0,0,512,344)));
		addObject(new fencheSp(-20,height/6,new AngleSpriteLayout(sview,height/4,height/8,R.drawable.movieimg,0,248,128,64),2,width));
		addObject(new fencheSp(-120,height/2,new AngleSpriteLayout(sview,height/6,height/12,R.drawable.movieimg,0,248,128,64),2,width));
		addObject(new fencheSp(-240,height/3,new AngleSpriteLayout(sview,height/3,height/6,R.drawable.movieimg,0,248,128,64),2,width));
		nums = new AnglePhysicsEngine(32);
		// Digit sprites are width/6 square, which is 80 pixels at width 480.
		numImg = new AngleSpriteLayout(sview,width/6,width/6,R.drawable.set_cn,0,184,64,64,10,8);
		addObject(nums);
		AnglePhysicObject mWall = new AnglePhysicObject(1,0);
		
		// The segment runs from -width/2 to +width/2 around a position at the bottom centre, so
		// the floor spans the full width just above the bottom edge.
		mWall.mPosition.set(width/2,height-2);
		mWall.addSegmentCollider(new AngleSegmentCollider(-width/2, 0,width/2,0));
		mWall.mBounce = 0.8f;
		nums.addObject(mWall);
		// Positive y pulls the sprites toward that floor, since touch y grows downward. The small
		// negative x adds a leftward drift.
		nums.mGravity.set(-0.1f, 4);
		loadSound();
	}
	private void loadSound()
	{
		
 		// Both branches add exactly ten clips in digit order, so the list index equals the digit
 		// that playSound is given.
 		if(((main)mActivity).isCn)
 		{
 			digitSounds.add( new AngleMusic(mActivity,R.raw.c0));
 			digitSounds.add(new AngleMusic(mActivity,R.raw.c1));
 			digitSounds.add(new AngleMusic(mActivity,R.raw.c2));
 			digitSounds.add( new AngleMusic(mActivity,R.raw.c3));
 			digitSounds.add(new AngleMusic(mActivity,R.raw.c4));
 			digitSounds.add( new AngleMusic(mActivity,R.raw.c5));
 			digitSounds.add(new AngleMusic(mActivity,R.raw.c6));
 			digitSounds.add(new AngleMusic(mActivity,R.raw.c7));
 			digitSounds.add(new AngleMusic(mActivity,R.raw.c8));
 			digitSounds.add(new AngleMusic(mActivity,R.raw.c9));
 		}
 		else
 		{
 			digitSounds.add( new AngleMusic(mActivity,R.raw.e0));
 			digitSounds.add(new AngleMusic(mActivity,R.raw.e1));
 			digitSounds.add(new AngleMusic(mActivity,R.raw.e2));
 			digitSounds.add( new AngleMusic(mActivity,R.raw.e3));
 			digitSounds.add(new AngleMusic(mActivity,R.raw.e4));
 			digitSounds.add( new AngleMusic(mActivity,R.raw.e5));
 			digitSounds.add(new AngleMusic(mActivity,R.raw.e6));
 			digitSounds.add(new AngleMusic(mActivity,R.raw.e7));
 			digitSounds.add(new AngleMusic(mActivity,R.raw.e8));
 			digitSounds.add(new AngleMusic(mActivity,R.raw.e9));
 		}
		
	}
	private void playSound(int sid)//播放某个数字喽
	{
		// The guard keeps indices inside the ten clips; addball only passes values already reduced
		// mod 10.
		if(sid<10) 
		{
			digitSounds.get(sid).resume();
		}
	}
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		
		switch(event.getAction())
		{
		case MotionEvent.ACTION_DOWN:
			addball(event.getX(),event.getY());
			break;
		}
		
		return super.onTouchEvent(event);
	}
	private boolean addball(float x,float y)
	{
		// Wrapping happens before use rather than after the increment, so the counter can sit at
		// 10 between taps. The tap that shows 9 leaves it at 10, and the next tap shows 0.
		nowNum = nowNum%10;
		numsSp mBall = new numsSp(numImg,nowNum,x,y);
		for(int i=0;i<nums.count();i++)
		{
			AngleObject mt = nums.childAt(i);
			if(mt instanceof numsSp)
			{
				// If the new sprite's test against an existing digit returns true, nothing is
				// added or played and nowNum does not advance, so the same digit is tried on the
				// next tap. onTouchEvent ignores the return value.
				if(mBall.test((numsSp)mt)) return true;
			}
		}
		
		nums.addObject(mBall);
		playSound(nowNum);
		nowNum++;
		return false;
	}
	@Override
	public boolean onKeyDown(int KeyCode,KeyEvent event)
	{
		if(KeyCode==KeyEvent.KEYCODE_BACK)
		{
			//back
			mActivity.setUI(((main)mActivity).menuUI);
			return true;
		}
		else
			return super.onKeyDown(KeyCode, event);
	}

}
