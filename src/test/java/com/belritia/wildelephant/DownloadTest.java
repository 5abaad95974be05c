package com.belritia.wildelephant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.belritia.extra.download.SampleAlarmReceiver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
	private static List<String> downloader() {
		List<String> lines = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LVLDL")) {
			lines.add(item.msg.split(":")[0]);
		}
		return lines;
	}

	private static void alarm() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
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
		File obb = new File(folder, "main.1." + app.getPackageName() + ".obb");
		assertTrue(obb.createNewFile());
		Start.launch();
		alarm();
		assertTrue(downloader().isEmpty());
	}
}
