package com.android.angle;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * Stand-in for the AnGLE engine's activity: it creates the surface, keeps the current screen,
 * hands it touches, keys and pause, and while resumed steps it on a frame loop on the main looper.
 */
public class AngleActivity extends Activity {
	private static final int FRAME_MS = 20;
	public AngleSurfaceView mGLSurfaceView;
	private AngleUI mCurrentUI;
	private final Handler mFrames = new Handler(Looper.getMainLooper());
	private final Runnable mFrame = new Runnable() {
		public void run() {
			mCurrentUI.step(FRAME_MS / 1000f);
			mFrames.postDelayed(this, FRAME_MS);
		}
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mGLSurfaceView = new AngleSurfaceView(this);
	}
	public void setUI(AngleUI ui) {
		mCurrentUI = ui;
		ui.onActivate();
	}
	@Override
	protected void onResume() {
		super.onResume();
		if (mCurrentUI != null)
			mFrames.postDelayed(mFrame, FRAME_MS);
	}
	@Override
	protected void onPause() {
		super.onPause();
		mFrames.removeCallbacks(mFrame);
		if (mCurrentUI != null)
			mCurrentUI.onPause();
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return mCurrentUI != null && mCurrentUI.onTouchEvent(event) || super.onTouchEvent(event);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return mCurrentUI != null && mCurrentUI.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
	}
}
