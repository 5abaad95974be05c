/*
 * Checks when the expansion download service starts. With no main obb file, the launch and the
 * alarm broadcast each start it, and each time it logs that it stops unlicensed. With the file in
 * place, neither starts it.
 */
package com.belritia.wildelephant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.belritia.extra.download.SampleAlarmReceiver;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
	private static List<String> downloader() {
		// Keeps the text before the first colon of each LVLDL line, so the detail after it does
		// not affect the assertions.
		return Start.log("LVLDL").stream().map(message -> message.split(":")[0]).collect(Collectors.toList());
	}

	private static void alarm() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// Sends an explicit broadcast to the alarm receiver, then idles so any service it starts
		// is created and run too.
		app.sendBroadcast(new Intent(app, SampleAlarmReceiver.class));
		Start.idle();
	}

	@Test
	public void aMissingExpansionFileStartsTheServiceWhichStopsUnlicensed() throws Exception {
		Start.launch();
		alarm();
		assertEquals(List.of("download service started", "unlicensed", "download service started", "unlicensed"), downloader());
	}

	@Test
	public void nothingStartsWhenTheExpansionFileIsInPlace() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		File folder = new File(Environment.getExternalStorageDirectory(), "Android/obb/" + app.getPackageName());
		folder.mkdirs();
		// Named by the expansion-file pattern main.<version code>.<package>.obb, with the test
		// assuming version code 1.
		File obb = new File(folder, "main.1." + app.getPackageName() + ".obb");
		assertTrue(obb.createNewFile());
		Start.launch();
		alarm();
		assertTrue(downloader().isEmpty());
	}
}
