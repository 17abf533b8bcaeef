package com.android.angle;

import android.content.Context;
import android.media.SoundPool;

/** Stand-in for the AnGLE engine's sound, handing on to android.media.SoundPool. */
public class AngleSound {
	private final SoundPool mPool = new SoundPool.Builder().build();
	private final int mSoundId;
	private int mStreamId;
	private float mLeft = 1, mRight = 1;
	public AngleSound(Context context, int resourceId) {
		mSoundId = mPool.load(context, resourceId, 1);
	}
	public void play() {
		play(1, false);
	}
	public void play(float volume, boolean loop) {
		mLeft = mRight = volume;
		mStreamId = mPool.play(mSoundId, mLeft, mRight, 1, loop ? -1 : 0, 1);
	}
	public void pause() {
		mPool.pause(mStreamId);
	}
	/** A sound that was never played starts looping. */
	public void resume() {
		if (mStreamId == 0)
			mStreamId = mPool.play(mSoundId, mLeft, mRight, 1, -1, 1);
		else
			mPool.resume(mStreamId);
	}
	public void stop() {
		mPool.stop(mStreamId);
	}
	public void setVolume(float left, float right) {
		mLeft = left;
		mRight = right;
		mPool.setVolume(mStreamId, left, right);
	}
}
