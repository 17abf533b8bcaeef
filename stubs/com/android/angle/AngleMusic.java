package com.android.angle;

import android.content.Context;

/** Stand-in for the AnGLE engine's music: resume plays it once from the start, through SoundPool. */
public class AngleMusic extends AngleSound {
	public AngleMusic(Context context, int resourceId) {
		super(context, resourceId);
	}
	@Override
	public void resume() {
		play();
	}
}
