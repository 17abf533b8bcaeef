package com.android.angle;

/**
 * Stand-in for the AnGLE engine's sprite layout: the size and frames of a texture region. The
 * texture itself belongs to the renderer, which is not rebuilt.
 */
public class AngleSpriteLayout {
	public int roWidth, roFrameCount;
	public AngleSpriteLayout(AngleSurfaceView view, int width, int height, int resourceId,
			int cropLeft, int cropTop, int cropWidth, int cropHeight) {
		this(view, width, height, resourceId, cropLeft, cropTop, cropWidth, cropHeight, 1, 1);
	}
	public AngleSpriteLayout(AngleSurfaceView view, int width, int height, int resourceId,
			int cropLeft, int cropTop, int cropWidth, int cropHeight, int frameCount, int framesPerLine) {
		roWidth = width;
		roFrameCount = frameCount;
	}
}
