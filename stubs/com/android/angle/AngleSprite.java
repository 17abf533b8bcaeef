package com.android.angle;

/** Stand-in for the AnGLE engine's sprite: a layout frame at a position. */
public class AngleSprite extends AngleObject {
	public AngleVector mPosition = new AngleVector();
	public float mAlpha = 1;
	public AngleSpriteLayout roLayout;
	public int roFrame;
	public AngleSprite(AngleSpriteLayout layout) {
		roLayout = layout;
	}
	public AngleSprite(int x, int y, AngleSpriteLayout layout) {
		this(layout);
		mPosition.set(x, y);
	}
	public void setFrame(int frame) {
		roFrame = frame;
	}
}
