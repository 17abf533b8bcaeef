package com.android.angle;

/** Stand-in for the AnGLE engine's segment collider; collision response is not rebuilt. */
public class AngleSegmentCollider {
	public AngleSegmentCollider(float x1, float y1, float x2, float y2) {
	}
}
