/*
 * Answer picker with four circular backgrounds and four numbers. setres first slides the
 * backgrounds right onto slots evenly spaced at three quarters of the screen height. The numbers
 * then drop from above onto the same row. The correct result is placed in a random one of four
 * consecutive values. getValue turns a touch into the number under it. Animation phases run in
 * movesp from step().
 */
package game.sprite;

import android.graphics.Typeface;

import com.android.angle.AngleFont;
import com.android.angle.AnglePhysicsEngine;
import com.android.angle.AngleRotatingSprite;
import com.android.angle.AngleSpriteLayout;
import com.android.angle.AngleString;
import com.android.angle.AngleSurfaceView;
import com.android.angle.AngleVector;

import java.util.Random;

public class resultSp extends AnglePhysicsEngine {
	private AngleString num_1;
	private AngleString num_2;
	private AngleString num_3;
	private AngleString num_4;
	/**
	 * mvstep is the current speed; step is the phase: 1 moves the backgrounds, 2 drops the
	 * numbers, 3 idles.
	 */
	private int mvstep=5;
	private int step=1;
	private AngleFont font;
	private AngleFont font_2;
	private AngleFont font_3;
	private AngleFont font_4;
	private AngleSpriteLayout layout;
	private int width;
	private int height;
	private int res;
	private AngleVector numv_1;
	private AngleVector numv_2;
	private AngleVector numv_3;
	private AngleVector numv_4;
	private bgs bg_1;
	private bgs bg_2;
	private bgs bg_3;
	private bgs bg_4;
	public resultSp(AngleSurfaceView view,Typeface typeface,int W,int H,AngleSpriteLayout _layout) {
		super(10);		
		int fsize=52;
		layout=_layout;
		font = new AngleFont(view, fsize, typeface,
				222, 0, 1, 23, 148, 250, 255);
		// The four fonts share size and typeface and differ only in their last four arguments,
		// giving each choice its own look.
		font_2 = new AngleFont(view, fsize, typeface,
				222, 0, 1, 204, 37, 6, 255);
		font_3 = new AngleFont(view, fsize, typeface,
				222, 0, 1, 248, 238, 37, 255);
		font_4 = new AngleFont(view, fsize, typeface,
				222, 0, 1, 123, 3, 243, 255);
		  num_1=new AngleString(font,"",0,0,1);
		  num_2=new AngleString(font_2,"",0,0,1);
		  num_3=new AngleString(font_3,"",0,0,1);
		  num_4=new AngleString(font_4,"",0,0,1);
	      width=W;height=H;
	      // Slots fall at fifths of the width. For 800x480 they are x 160, 320, 480 and 640 at y
	      // 360.
	      int pw=width/5;
		  numv_1=new AngleVector(pw,height*3/4);
		  numv_2=new AngleVector(pw*2,height*3/4);
		  numv_3=new AngleVector(pw*3,height*3/4);
		  numv_4=new AngleVector(pw*4,height*3/4);
		  bg_1=new bgs(_layout);
		  bg_2=new bgs(_layout);
		  bg_3=new bgs(_layout);
		  bg_4=new bgs(_layout);
		  // Backgrounds start two widths left of their slots. All use the first slot's y, offset
		  // by a quarter of the layout width.
		  bg_1.mPosition.set(numv_1.mX-2*width,numv_1.mY-_layout.roWidth/4);
		  bg_2.mPosition.set(numv_2.mX-2*width,numv_1.mY-_layout.roWidth/4);
		  bg_3.mPosition.set(numv_3.mX-2*width,numv_1.mY-_layout.roWidth/4);
		  bg_4.mPosition.set(numv_4.mX-2*width,numv_1.mY-_layout.roWidth/4);
		  addObject(bg_1);
		  addObject(bg_2);
		  addObject(bg_3);
		  addObject(bg_4);	  
		  num_1.set("0");
		  num_2.set("0");
		  num_3.set("0");
		  num_4.set("0");
		  // Numbers start above the screen at mirrored heights, staggered 60 units apart, so they
		  // land one after another at the same speed.
		  num_1.mPosition.set(numv_1.mX,-numv_1.mY);
		  num_2.mPosition.set(numv_2.mX,-numv_2.mY-60);
          num_3.mPosition.set(numv_3.mX,-numv_3.mY-120);
          num_4.mPosition.set(numv_4.mX,-numv_4.mY-180);
		  addObject(num_1);
		  addObject(num_2);
		  addObject(num_3);
		  addObject(num_4);
		  // Phase 3 keeps everything still until setres is called.
		  step=3;
	}
	public void setres(int _res){
		res=_res;	
		bg_1.mPosition.set(numv_1.mX-2*width,numv_1.mY-layout.roWidth/4);
		bg_2.mPosition.set(numv_2.mX-2*width,numv_1.mY-layout.roWidth/4);
		bg_3.mPosition.set(numv_3.mX-2*width,numv_1.mY-layout.roWidth/4);
		bg_4.mPosition.set(numv_4.mX-2*width,numv_1.mY-layout.roWidth/4);
		num_1.mPosition.set(numv_1.mX,-numv_1.mY);
		num_2.mPosition.set(numv_2.mX,-numv_2.mY-60);
        num_3.mPosition.set(numv_3.mX,-numv_3.mY-120);
        num_4.mPosition.set(numv_4.mX,-numv_4.mY-180);
		setresValue();
		// Phase 1 restarts the slide; mvstep keeps whatever value it last had.
		step=1;
	}
	
	private void setresValue(){
		Random rand=new Random();
		// slot, from 0 to 3, is the position that shows the correct result.
		int slot=rand.nextInt(100)%4;
		// A result below 4 always shows 0 to 3, which holds any result from 0 to 3. Otherwise slot
		// k shows res-k through res-k+3, so res 7 with slot 2 shows 5, 6, 7, 8.
		if(res<4){
			num_1.set("0");
			num_2.set("1");
			num_3.set("2");
			num_4.set("3");
		}else{
		 switch(slot){
		 case 0: 
			 num_1.set(res+"");
			 num_2.set((res+1)+"");
			 num_3.set((res+2)+"");
			 num_4.set((res+3)+"");
			 break;
		 case 1: 
			 num_1.set((res-1)+"");
			 num_2.set(res+"");
			 num_3.set((res+1)+"");
			 num_4.set((res+2)+"");
			 break;
		 case 2:
			 num_1.set((res-2)+"");
			 num_2.set((res-1)+"");
			 num_3.set(res+"");
			 num_4.set((res+1)+"");
			 break;
		 case 3:
			 num_1.set((res-3)+"");
			 num_2.set((res-2)+"");
			 num_3.set((res-1)+"");
			 num_4.set(res+"");
			 break;
		 }
		} 
	}
	/**
	 * Parses the four shown strings and returns the one whose background contains the touch.
	 * Backgrounds are checked 1 to 4 in order, so overlaps go to the lower slot; -100 means no
	 * background was hit.
	 */
	public int getValue(float ex,float ey){
		int n1=Integer.parseInt(num_1.getString() );
		int n2=Integer.parseInt(num_2.getString() );
		int n3=Integer.parseInt(num_3.getString() );
		int n4=Integer.parseInt(num_4.getString() );
		// The empty statement keeps n1 when the first background is hit.
		if(bg_1.test(ex, ey));		
		else
		if(bg_2.test(ex, ey))n1=n2;
		else
		if(bg_3.test(ex, ey))n1=n3;
		else
		if(bg_4.test(ex, ey))n1=n4;
		else n1=-100;
		return n1;
	}
	public class bgs extends AngleRotatingSprite{
		public bgs(AngleSpriteLayout layout) {
			super(layout);
		}
		/**
		 * A hit needs a distance from the center strictly less than half the layout width; dead
		 * sprites never match.
		 */
		public boolean test(float ex,float ey){
			boolean _s=false;
			if(!mDie)
			{
			 //计算点到圆心的距离:
			 float Dr=(float) Math.sqrt( (mPosition.mX-ex)*(mPosition.mX-ex)
					                     +(mPosition.mY-ey)*(mPosition.mY-ey)  );
			 //判断：
			 if( Dr<(roLayout.roWidth/2))_s=true;
			}
			return _s;
		}
	}
	@Override
	public void step(float secondsElapsed) {
		super.step(secondsElapsed);
		movesp(secondsElapsed);		
	}
	private void movesp(float ms){
		// Once all four backgrounds sit exactly on their slot x, phase 2 begins. Until then each
		// moves right, clamped at its slot, and the speed grows by 8 per frame.
		if(1==step){
			 if(bg_1.mPosition.mX==numv_1.mX&&
				bg_2.mPosition.mX==numv_2.mX&&
				bg_3.mPosition.mX==numv_3.mX&&
				bg_4.mPosition.mX==numv_4.mX)step=2;
				else
				{
				if(bg_1.mPosition.mX!=numv_1.mX){
				bg_1.mPosition.mX+=mvstep*ms;
				if(bg_1.mPosition.mX>numv_1.mX) bg_1.mPosition.mX=numv_1.mX;
				}
				if(bg_2.mPosition.mX!=numv_2.mX){
				bg_2.mPosition.mX+=mvstep*ms;
				if(bg_2.mPosition.mX>numv_2.mX)bg_2.mPosition.mX=numv_2.mX;
				}
				if(bg_3.mPosition.mX!=numv_3.mX){
				bg_3.mPosition.mX+=mvstep*ms;
			    if(bg_3.mPosition.mX>numv_3.mX)bg_3.mPosition.mX=numv_3.mX;
				}
				if(bg_4.mPosition.mX!=numv_4.mX){
				bg_4.mPosition.mX+=mvstep*ms;
				if(bg_4.mPosition.mX>numv_4.mX) bg_4.mPosition.mX=numv_4.mX;
				}
				mvstep+=8;
				}
		}else if(2==step){
			// Phase 2 starts with the speed left over from phase 1 and adds 10 per frame. Once
			// every number rests on its row, the speed resets to 5 and phase 3 begins.
			if(num_1.mPosition.mY==numv_1.mY&&
			num_2.mPosition.mY==numv_2.mY&&
			num_3.mPosition.mY==numv_3.mY&&
			num_4.mPosition.mY==numv_4.mY){mvstep=5;step=3;}
			else{
			if(num_1.mPosition.mY!=numv_1.mY){
				num_1.mPosition.mY+=mvstep*ms;
			if(num_1.mPosition.mY>numv_1.mY) num_1.mPosition.mY=numv_1.mY;
			}
			if(num_2.mPosition.mY!=numv_2.mY){
			num_2.mPosition.mY+=mvstep*ms;
			if(num_2.mPosition.mY>numv_2.mY)num_2.mPosition.mY=numv_2.mY;
			}
			if(num_3.mPosition.mY!=numv_3.mY){
				num_3.mPosition.mY+=mvstep*ms;
				if(num_3.mPosition.mY>numv_3.mY)num_3.mPosition.mY=numv_3.mY;
				}
				if(num_4.mPosition.mY!=numv_4.mY){
					num_4.mPosition.mY+=mvstep*ms;
				    if(num_4.mPosition.mY>numv_4.mY)num_4.mPosition.mY=numv_4.mY;
					}		 
			mvstep+=10;
			}
		}
	}	
}
