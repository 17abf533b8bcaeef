package com.android.angle;

/** Stand-in for the AnGLE engine's text object: a string at a position. */
public class AngleString extends AngleObject {
	public AngleVector mPosition = new AngleVector();
	private String mText;
	public AngleString(AngleFont font, String text, int x, int y, int align) {
		set(text);
		mPosition.set(x, y);
	}
	public void set(String text) {
		mText = text;
	}
	public String getString() {
		return mText;
	}
}
