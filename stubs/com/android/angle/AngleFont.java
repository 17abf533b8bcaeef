package com.android.angle;

import android.graphics.Typeface;

/** Stand-in for the AnGLE engine's font; glyphs belong to the renderer, which is not rebuilt. */
public class AngleFont {
	public AngleFont(AngleSurfaceView view, int size, Typeface typeface, int charCount, int space,
			int lineSpace, int red, int green, int blue, int alpha) {
	}
}
