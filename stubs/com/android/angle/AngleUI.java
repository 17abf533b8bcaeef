package com.android.angle;

import android.view.KeyEvent;
import android.view.MotionEvent;

/** Stand-in for the AnGLE engine's screen: AngleActivity steps the current one and hands it input. */
public class AngleUI extends AngleObject {
	public AngleActivity mActivity;
	public AngleUI(AngleActivity activity) {
		mActivity = activity;
	}
	public void onActivate() {
	}
	public void onPause() {
	}
	public boolean onTouchEvent(MotionEvent event) {
		return false;
	}
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}
}
