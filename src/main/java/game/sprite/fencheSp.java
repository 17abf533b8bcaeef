/*
 * Decorative rotating sprite whose motion depends on a type code. Type 1 spins steadily and type 2
 * drifts right, wrapping back to -60 past width. After setMove, type 3 falls and spins with rising
 * speed until it reaches width, which serves as a vertical limit. Any other code only runs the
 * base step.
 */
package game.sprite;

import com.android.angle.AngleRotatingSprite;
import com.android.angle.AngleSpriteLayout;

import java.util.Random;

public class fencheSp extends AngleRotatingSprite  {
	private int moveType;
	private int width;
	
	private boolean ismove;
	private int mvsp=5;
	private int step=1;
	private double start;
	public fencheSp(int x,int y,AngleSpriteLayout layout,int type) {
		super(x,y,layout);
		moveType=type;
	}
	public fencheSp(int x,int y,AngleSpriteLayout layout,int type,int _width) {
		super(x,y,layout);
		moveType=type;
		width=_width;
		ismove=false;
	}
	
	@Override
	public void step(float secondsElapsed) {
		
		super.step( secondsElapsed);
		// Moves at most once per 10 ms of wall time; the elapsed seconds still scale each move.
		if(System.currentTimeMillis()-start>10)
		{
			start=System.currentTimeMillis();
			move(secondsElapsed);
		}		
	}	
	
	private void move(float sc){
		
		switch(moveType){
		case 1:
			mRotation-=35*sc;
            mRotation = mRotation%360;
			break;
		case 2:
			if(mPosition.mX>width)mPosition.mX=-60;
			mPosition.mX+=25*sc;
			break;
		case 3:
			if(ismove){
			mRotation-=45*sc;
			mRotation = mRotation%360;
			// Each move adds step to the fall speed. With step 3, speeds go 5, 8, 11 units per
			// second.
			if(mPosition.mY<width){
				mPosition.mY+=mvsp*sc;
				mvsp+=step;
			}else
				ismove=false;
			}
			break;
		}
	}
	public void setMove(){
		Random rand=new Random();
		mPosition.mY=-10-rand.nextInt(200);
		step=rand.nextInt(8)+1;
		mvsp=5;
		// rand.nextInt(1000)%width yields 0 to width-1, so width must be positive, as set by the
		// five-argument constructor.
		mPosition.mX=rand.nextInt(1000)%width;
		setFrame(rand.nextInt(roLayout.roFrameCount ) );
		ismove=true;
	}
		
}
