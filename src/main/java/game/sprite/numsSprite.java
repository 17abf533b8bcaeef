/*
 * Equation row engine: two operand sprites, an operator, an equals sign and a question mark slide
 * in from off screen to fixed targets one third down the screen. initPos must run first, since it
 * stores the size, type and target vectors that reset and step read. reset loads new operands and
 * puts the pieces back off screen. getRes computes the answer for the operation type. numSp_3
 * stays parked at (-100,-200).
 */
package game.sprite;

import com.android.angle.AnglePhysicsEngine;
import com.android.angle.AngleSprite;
import com.android.angle.AngleSpriteLayout;
import com.android.angle.AngleVector;

public class numsSprite extends AnglePhysicsEngine {
	private AngleSprite numSp_1;
	private AngleSprite numSp_2;
	private AngleSprite numSp_3;
	private AngleSprite typeSp;
	private AngleSprite dengH;
	private AngleSprite wenhao;
	private int step=5;
	private AngleVector numV_1;
	private AngleVector numV_2;
	private AngleVector numV_3;
	private AngleVector typeV;
	private AngleVector Dhv;
	private AngleVector Whv;
	private int ttype;
	private int width;
	private int height;
	private int sums;
	private int num1;
	private int num2;
	private int num3;
	public numsSprite(int maxObjects,AngleSpriteLayout _nums,AngleSpriteLayout _type) {
		 super(maxObjects);
		 numSp_1=new AngleSprite(_nums);
		 numSp_2=new AngleSprite(_nums);
		 numSp_3=new AngleSprite(_nums);
		 typeSp=new AngleSprite(_type);
		 dengH=new AngleSprite(_type);
		 // The equals and question sprites take fixed frames 4 and 5 of the operator layout;
		 // typeSp's frame is set later from the type.
		 dengH.setFrame(4);
		 wenhao=new AngleSprite(_type);
		 wenhao.setFrame(5);
		 addObject(dengH);
		 addObject(numSp_1);
		 addObject(numSp_2);
		 addObject(numSp_3);
		 addObject(wenhao);
		 addObject(typeSp);
		  numV_1=new AngleVector();
		  numV_2=new AngleVector();
		  numV_3=new AngleVector();
		  typeV=new AngleVector();
		  Dhv=new AngleVector();
		  Whv=new AngleVector();
	}	
	public void initPos(int type,int _width,int _height){
		width=_width;
		height=_height;
		ttype=type;
		typeSp.setFrame(type);
		// For 800x480, pw is 100 and hd is 160. The targets are then first operand x 195, operator
		// 300, second operand 403, equals 505 and question 610.
		float pw=width/8f;
		int hd=height/3;
		numV_1.set(2*pw-5,hd );
		numV_2.set(width/2+3,hd);
		numV_3.set(-100,-200);
			typeV.set( 3*pw,hd);
		Dhv.set(5*pw+5,hd );
		Whv.set(6*pw+10,hd );
		// Start points: the first operand sits left of the screen, the second operand, operator
		// and question mark sit above it, and the equals sign sits at 1.5 widths to the right.
		numSp_1.mPosition.set(-100,hd);
		numSp_2.mPosition.set(width/2+3,-2*hd);
		numSp_3.mPosition.set(numV_3);
		typeSp.mPosition.set( 3*pw,-3*hd);
		dengH.mPosition.set((float) (1.5*width),hd );
		wenhao.mPosition.set(6*pw+10,-width );
	}
	public int getRes(){
		int res=0;
		switch(ttype){
		case 0: res=num1+num2;break;
		case 1: res=num1-num2;break;
		case 2: res=num1*num2;break;
		// Integer division drops the remainder, so 7 and 2 give 3.
		case 3: res=num1/num2;break;
		}
		return res;		
	}
	public void reset(int n1 ,int n2){
	  numSp_1.setFrame(n1);
	  numSp_2.setFrame(n2);
	  num1=n1;
	  num2=n2;
	  float pw=width/8f;
	  int hd=height/3;
	  numSp_1.mPosition.set(-100,hd);
	  numSp_2.mPosition.set(width/2+3,-2*hd);
	  numSp_3.mPosition.set(numV_3);
      typeSp.mPosition.set( 3*pw,-3*hd);
	  dengH.mPosition.set((float) (1.5*width),hd );
	  wenhao.mPosition.set(6*pw+10,-width );
	}
	@Override
	public void step(float secondsElapsed) {
		super.step(secondsElapsed);
	    movesp(secondsElapsed);
	    
	}
	private void movesp(float ms){
		// Exact float equality works because every mover clamps onto its target. Once all five
		// arrive, the speed resets to 5.
		if((wenhao.mPosition.mY==Whv.mY&&
			dengH.mPosition.mX==Dhv.mX&&
			typeSp.mPosition.mY==typeV.mY&&
			numSp_1.mPosition.mX==numV_1.mX&&
			numSp_2.mPosition.mY==numV_2.mY))step=5;
		else{
		if(numSp_1.mPosition.mX!=numV_1.mX){
		numSp_1.mPosition.mX+=step*ms;
		if(numSp_1.mPosition.mX>numV_1.mX) numSp_1.mPosition.mX=numV_1.mX;
		}
		if(numSp_2.mPosition.mY!=numV_2.mY){
		numSp_2.mPosition.mY+=step*ms;
		if(numSp_2.mPosition.mY>numV_2.mY)numSp_2.mPosition.mY=numV_2.mY;
		}
		if(typeSp.mPosition.mY!=typeV.mY){
			typeSp.mPosition.mY+=step*ms;
			if(typeSp.mPosition.mY>typeV.mY)typeSp.mPosition.mY=typeV.mY;
			}
		if(dengH.mPosition.mX!=Dhv.mX){
		dengH.mPosition.mX-=step*ms;
	    if(dengH.mPosition.mX<Dhv.mX)dengH.mPosition.mX=Dhv.mX;
		}
		if(wenhao.mPosition.mY!=Whv.mY){
		wenhao.mPosition.mY+=step*ms;
		if(wenhao.mPosition.mY>Whv.mY) wenhao.mPosition.mY=Whv.mY;
		}
		// Speed grows by 8 every frame, so the pieces accelerate until they reach their targets.
		step+=8;
		}
	}
}
