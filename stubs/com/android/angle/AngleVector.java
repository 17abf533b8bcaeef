package com.android.angle;

/** Stand-in for the AnGLE engine's 2D vector, with only the members that KidMath calls. */
public class AngleVector {
	public float mX, mY;
	public AngleVector() {
	}
	public AngleVector(float x, float y) {
		set(x, y);
	}
	public void set(float x, float y) {
		mX = x;
		mY = y;
	}
	public void set(AngleVector other) {
		set(other.mX, other.mY);
	}
}
