/*
 * Holds the app's name, which is also the tag for its log messages.
 */
package com.belritia.wildelephant;

public class Globals {
	public static String sApplicationName = "WildElephantSimulator";
}
