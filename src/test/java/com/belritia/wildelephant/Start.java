package com.belritia.wildelephant;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Service;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: runs the game's activity under Robolectric from its launcher intent, with the log on
 * stdout, and plays the engine's part from the file that -Dplay names. Each line is a public
 * static call, "fully.qualified.Class.method arg ...", or "background" / "foreground" for Android
 * moving the app; "" is an empty string. The main looper runs after each line.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	/**
	 * Toasts already reported, so each new toast is printed once.
	 */
	private int nToasts;
	/**
	 * The dialog last printed, so an unchanged latest dialog is not printed again.
	 */
	private AlertDialog oDialog;

	/**
	 * Starts the app as Android does: the manifest's content providers, then the activity from
	 * the launcher intent, then the services that it started.
	 */
	static ActivityController<? extends Activity> launch() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// Providers come first, as on Android, so ProcessLifecycleOwner is set up before the
		// activity adds its observer.
		for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
			Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
		}
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
		idle();
		return controller;
	}

	/** Runs the main looper, and the services started meanwhile. */
	static void idle() throws ClassNotFoundException {
		// Advances fake time by one second, so posts delayed up to that also run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Intent service;
		// Runs each started service once with start id 1, including services they start, until
		// none is left.
		while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
			Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(Service.class), service)
					.create().startCommand(0, 1);
		}
	}

	/** The messages logged under a tag, in order. */
	static List<String> log(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	/** What the engine has been told, a call a line. */
	static List<String> engine() {
		return log("S3DEngine");
	}

	@Test
	public void play() throws Exception {
		ShadowLog.stream = System.out;
		ActivityController<? extends Activity> controller = launch();
		for (String line : Files.readAllLines(Paths.get(System.getProperty("play")))) {
			String[] words = line.trim().split("\\s+");
			// Blank lines and # comments are skipped; a blank line splits to one empty word.
			if (words[0].isEmpty() || words[0].startsWith("#")) {
				continue;
			}
			System.out.println("> " + line.trim());
			if (words[0].equals("background")) {
				controller.pause().stop();
			} else if (words[0].equals("foreground")) {
				controller.restart().resume();
			} else {
				call(words);
			}
			// Looper and report follow each line, so answers appear under the line that caused
			// them.
			idle();
			report(controller.get());
		}
	}

	private static void call(String[] words) throws Exception {
		// The class is everything before the last dot, so a nested class needs its Outer$Inner
		// name.
		int dot = words[0].lastIndexOf('.');
		for (Method method : Class.forName(words[0].substring(0, dot)).getMethods()) {
			// Picks the first public method with that name and argument count; same-count
			// overloads are not told apart.
			if (method.getName().equals(words[0].substring(dot + 1)) && method.getParameterCount() == words.length - 1) {
				Object[] args = new Object[words.length - 1];
				for (int i = 0; i < args.length; i++) {
					args[i] = value(method.getParameterTypes()[i], words[i + 1]);
				}
				Object result = method.invoke(null, args);
				if (method.getReturnType() != void.class) {
					System.out.println("= " + result);
				}
				return;
			}
		}
		throw new NoSuchMethodException(words[0] + " with " + (words.length - 1) + " arguments");
	}

	private static Object value(Class<?> type, String word) {
		if (type == int.class) {
			return Integer.valueOf(word);
		} else if (type == long.class) {
			return Long.valueOf(word);
		} else if (type == boolean.class) {
			return Boolean.valueOf(word);
		}
		// Any other type gets the raw word; the two-character word "" becomes the empty string,
		// which splitting cannot produce.
		return word.equals("\"\"") ? "" : word;
	}

	/** Prints what the player was shown: toasts, dialogs and the screens that the game started. */
	private void report(Activity activity) {
		if (ShadowToast.shownToastCount() > nToasts) {
			nToasts = ShadowToast.shownToastCount();
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		}
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog != oDialog) {
			oDialog = dialog;
			System.out.println("dialog: " + shadowOf(dialog).getMessage());
		}
		Intent started;
		while ((started = shadowOf(activity).getNextStartedActivity()) != null) {
			System.out.println("screen: " + started.getAction());
		}
	}
}
