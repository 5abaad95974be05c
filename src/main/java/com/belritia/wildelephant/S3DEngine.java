package com.belritia.wildelephant;

import android.app.Application;

/**
 * The Java face of the native 3D engine: it loads the engine library and declares the calls into
 * it that the activity makes.
 */
public class S3DEngine {
	public static Application app;

	static {
		// Runs on first use of the class, before any native method can be called.
		System.loadLibrary("S3DClient");
	}

	public static native void pause();
	public static native void resume();
	public static native void reward(boolean bSkipped);
}
