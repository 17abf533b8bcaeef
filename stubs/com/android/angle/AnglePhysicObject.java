package com.android.angle;

import java.util.ArrayList;

/**
 * Stand-in for the AnGLE engine's physic object. test tells whether two objects' circle colliders
 * overlap; collision response belongs to the engine and is not rebuilt.
 */
public class AnglePhysicObject extends AngleObject {
	public AngleVector mPosition = new AngleVector();
	public AngleVector mVelocity = new AngleVector();
	public float mMass, mBounce;
	private final ArrayList<AngleCircleCollider> mCircles = new ArrayList<AngleCircleCollider>();
	public AnglePhysicObject(int maxSegmentColliders, int maxCircleColliders) {
	}
	public void addCircleCollider(AngleCircleCollider collider) {
		mCircles.add(collider);
	}
	public void addSegmentCollider(AngleSegmentCollider collider) {
	}
	public float getSurface() {
		return 0;
	}
	public boolean test(AnglePhysicObject other) {
		for (AngleCircleCollider a : mCircles)
			for (AngleCircleCollider b : other.mCircles) {
				float dx = mPosition.mX + a.mCenter.mX - other.mPosition.mX - b.mCenter.mX;
				float dy = mPosition.mY + a.mCenter.mY - other.mPosition.mY - b.mCenter.mY;
				if (dx * dx + dy * dy < (a.mRadius + b.mRadius) * (a.mRadius + b.mRadius))
					return true;
			}
		return false;
	}
}
