/*
 * Round button sprite drawn at 80% opacity, with a circular hit test and optional slow spinning.
 */
package game.sprite;

import com.android.angle.AngleRotatingSprite;
import com.android.angle.AngleSpriteLayout;

public class BtnSprite extends AngleRotatingSprite  {
	private boolean ismove;
	private double start;
	public BtnSprite(int x,int y,AngleSpriteLayout layout,int framid,boolean _move) {
		super(x,y,layout);
		setFrame(framid);
		this.mAlpha=0.8f;
		ismove=_move;
		
	}
	/**
	 * Returns the frame index when the point is strictly closer than half the layout width to the
	 * sprite position, else -1. A dead sprite never matches. With width 100 at (200,200), a touch
	 * at (230,240) is 50 away, so the result is -1.
	 */
	public int test(float x,float y){
		int i=-1;
		if(!mDie)
		{
		 //计算点到圆心的距离:
		 float Dr=(float) Math.sqrt( (mPosition.mX-x)*(mPosition.mX-x)
				                     +(mPosition.mY-y)*(mPosition.mY-y)  );
		 //判断：
		 if( Dr<(roLayout.roWidth/2))i=roFrame;
		}
		return i;
	}
	
	public void setmove(boolean _move){
		ismove=_move;
	}
	@Override
	public void step(float secondsElapsed) {
		super.step( secondsElapsed);
		// Runs at most once per 10 ms. Odd frames turn at +25 and even frames at -25 degrees per
		// second.
		if(ismove)
		if(System.currentTimeMillis()-start>10)
		{
			start=System.currentTimeMillis();
			if(roFrame%2==1)mRotation+=25*secondsElapsed;
			else mRotation-=25*secondsElapsed;
			mRotation = mRotation%360;
		}		
	}	
}
