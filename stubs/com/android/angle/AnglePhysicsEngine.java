package com.android.angle;

/**
 * Stand-in for the AnGLE engine's physics: each step moves the children that have mass under
 * mGravity, then steps all children. Collision response is not rebuilt.
 */
public class AnglePhysicsEngine extends AngleObject {
	public AngleVector mGravity = new AngleVector();
	public AnglePhysicsEngine(int maxObjects) {
	}
	@Override
	public void step(float secondsElapsed) {
		for (int i = 0; i < count(); i++) {
			if (childAt(i) instanceof AnglePhysicObject) {
				AnglePhysicObject object = (AnglePhysicObject) childAt(i);
				if (object.mMass > 0) {
					object.mVelocity.mX += mGravity.mX * secondsElapsed;
					object.mVelocity.mY += mGravity.mY * secondsElapsed;
					object.mPosition.mX += object.mVelocity.mX * secondsElapsed;
					object.mPosition.mY += object.mVelocity.mY * secondsElapsed;
				}
			}
		}
		super.step(secondsElapsed);
	}
}
