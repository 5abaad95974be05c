/*
 * Checks that launching from the launcher intent creates the game activity that sets oThis, and
 * that logout makes callBackGameCenterLogin(false) the engine's first call.
 */
package com.belritia.wildelephant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void startsFromTheLauncherAndAnswersTheEngine() throws Exception {
		assertSame(Start.launch().get(), WildElephantSimulator.oThis);

		Bridge.onGameCenterLogout();
		Start.idle();

		assertEquals("callBackGameCenterLogin(false)", Start.engine().get(0));
	}
}
