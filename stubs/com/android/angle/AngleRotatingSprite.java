package com.android.angle;

/** Stand-in for the AnGLE engine's sprite with a rotation in degrees. */
public class AngleRotatingSprite extends AngleSprite {
	public float mRotation;
	public AngleRotatingSprite(AngleSpriteLayout layout) {
		super(layout);
	}
	public AngleRotatingSprite(int x, int y, AngleSpriteLayout layout) {
		super(x, y, layout);
	}
}
