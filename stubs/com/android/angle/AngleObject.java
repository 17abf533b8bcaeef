package com.android.angle;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the AnGLE engine's object tree: each step steps the children and drops the dead
 * ones. Drawing belongs to the renderer, which is not rebuilt.
 */
public class AngleObject {
	public boolean mDie;
	private final ArrayList<AngleObject> mChildren = new ArrayList<AngleObject>();
	public void addObject(AngleObject object) {
		mChildren.add(object);
	}
	public int count() {
		return mChildren.size();
	}
	public AngleObject childAt(int index) {
		return mChildren.get(index);
	}
	public void step(float secondsElapsed) {
		for (AngleObject child : new ArrayList<AngleObject>(mChildren))
			child.step(secondsElapsed);
		mChildren.removeIf(child -> child.mDie);
	}
	public void draw(GL10 gl) {
	}
}
