/*
 * Physics body carrying a digit. It draws a separate rotating sprite at its own physics position
 * and collides as a circle two units smaller than half the layout width. It dies once it leaves
 * the horizontal band from -2 to 15 radii.
 */
package game.sprite;

import com.android.angle.AngleCircleCollider;
import com.android.angle.AnglePhysicObject;
import com.android.angle.AngleRotatingSprite;
import com.android.angle.AngleSpriteLayout;

import javax.microedition.khronos.opengles.GL10;

public class numsSp extends AnglePhysicObject {
	private AngleRotatingSprite mSprite;
	int spin=1;
	float radius;
	int value;
    public numsSp(AngleSpriteLayout layout,int _value,float ex,float ey) {
        super(0,1); 
        mSprite = new AngleRotatingSprite(layout);
        radius=layout.roWidth/2-2;
        value=_value;
        mSprite.setFrame(value);
        mSprite.mAlpha=0.7f;
        addCircleCollider( new AngleCircleCollider(0.0f, 0.0f,radius));
        mMass=10.0f;
        mBounce=0.8f;
        mPosition.set(ex,ey);
        // A ball that starts more than three layout widths to the right spins the other way.
        if(ex>layout.roWidth*3)spin=-1;
    }
    @Override
    public float getSurface() {
        return 2*radius;
    }

    @Override
    public void draw(GL10 gl) {
        // The physics step moves only this object's position, so it is copied to the sprite before
        // each draw.
        mSprite.mPosition.set(mPosition);
        mSprite.draw(gl);
    }
	 @Override
	 public void step(float secondsElapsed) {
	       super.step(secondsElapsed);        
	       mSprite.mRotation+=20*secondsElapsed*spin;
	       mSprite.mRotation=mSprite.mRotation%360;
	       // With radius 30, the ball dies left of x -60 or right of x 450.
	       if(mPosition.mX<-2*radius||mPosition.mX>15*radius)mDie=true;	  
	 }
}
