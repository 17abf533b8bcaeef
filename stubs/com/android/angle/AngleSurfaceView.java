package com.android.angle;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.SurfaceView;

/**
 * Stand-in for the AnGLE engine's GL surface; nothing is rendered. roWidth and roHeight are the
 * display's size, since the screens read them before layout.
 */
public class AngleSurfaceView extends SurfaceView {
	public int roWidth, roHeight;
	public AngleSurfaceView(Context context) {
		super(context);
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		roWidth = metrics.widthPixels;
		roHeight = metrics.heightPixels;
	}
}
