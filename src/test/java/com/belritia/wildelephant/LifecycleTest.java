/*
 * Checks that sending the app to the background and back pauses and then resumes the native
 * engine. When nIgnorePause is already set, the engine gets neither call and the flag is cleared
 * to 0.
 */
package com.belritia.wildelephant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {
	private static void backgroundAndBack(ActivityController<? extends Activity> app) throws Exception {
		app.pause().stop();
		// Runs the main looper, so the handler's background message is handled before the app
		// returns.
		Start.idle();
		app.restart().resume();
		Start.idle();
	}

	@Test
	public void theEnginePausesInTheBackgroundAndResumesOnReturn() throws Exception {
		ActivityController<? extends Activity> app = Start.launch();
		// Set explicitly because the flag is static, and other tests can leave it at 1.
		WildElephantSimulator.nIgnorePause = 0;
		backgroundAndBack(app);
		assertEquals(List.of("pause()", "resume()"), Start.engine());
	}

	@Test
	public void aPauseThatTheGameCausedItselfIsSkipped() throws Exception {
		ActivityController<? extends Activity> app = Start.launch();
		WildElephantSimulator.nIgnorePause = 1;
		backgroundAndBack(app);
		assertTrue(Start.engine().isEmpty());
		assertEquals(0, WildElephantSimulator.nIgnorePause);
	}
}
