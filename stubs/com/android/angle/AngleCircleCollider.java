package com.android.angle;

/** Stand-in for the AnGLE engine's circle collider: a circle around an offset from its object. */
public class AngleCircleCollider {
	AngleVector mCenter;
	float mRadius;
	public AngleCircleCollider(float x, float y, float radius) {
		mCenter = new AngleVector(x, y);
		mRadius = radius;
	}
}
