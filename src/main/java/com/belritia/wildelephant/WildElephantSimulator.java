/*
 * Starts the game. The activity puts itself and the Application in static fields for the rest of
 * the app, builds a main-thread handler that pauses and resumes the native engine as the app
 * leaves and regains the foreground, and adds an observer to the process lifecycle. It also routes
 * Amazon purchase answers to Bridge and asks the expansion downloader to start its service when
 * the files are missing. The static flags are shared with Bridge and the tests, so they outlive
 * any one activity.
 */
package com.belritia.wildelephant;

import android.app.Activity;
import android.app.PendingIntent;
import android.arch.lifecycle.ProcessLifecycleOwner;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.amazon.device.iap.PurchasingListener;
import com.amazon.device.iap.PurchasingService;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.Receipt;
import com.belritia.extra.download.SampleDownloaderService;
import com.belritia.extra.lifecycle.AppLifecycleListener;
import com.google.android.vending.expansion.downloader.DownloaderClientMarshaller;

public class WildElephantSimulator extends Activity {
	public static Activity activity;
	public static WildElephantSimulator oThis;
	/**
	 * Nonzero marks the next move to the background as one the game caused itself, so the engine
	 * is not paused for it. The return to the foreground sets it back to 0.
	 */
	public static int nIgnorePause = 0;
	public static boolean bChild = false;
	public static boolean bGdpr = false;
	/**
	 * True only between a pause sent to the engine and its matching resume, so a skipped pause
	 * never gets a resume.
	 */
	static boolean bEnginePaused = false;

	// what 2: the app went to the background; what 1: it came back
	public Handler oUIHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		oThis = this;
		S3DEngine.app = getApplication();

		// Bound to the main looper, so engine calls run on the main thread whichever thread posts
		// the message.
		oUIHandler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				// Example: with nIgnorePause 1, message 2 does nothing. Message 1 then finds
				// bEnginePaused false, sends no resume and clears nIgnorePause to 0.
				if (msg.what == 2 && nIgnorePause == 0) {
					S3DEngine.pause();
					bEnginePaused = true;
				} else if (msg.what == 1) {
					if (bEnginePaused) {
						S3DEngine.resume();
						bEnginePaused = false;
					}
					nIgnorePause = 0;
				}
			}
		};
		ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleListener());

		PurchasingService.registerListener(this, new PurchasingListener() {
			@Override
			public void onPurchaseResponse(PurchaseResponse response) {
				if (response.getRequestStatus() == PurchaseResponse.RequestStatus.SUCCESSFUL) {
					// A successful answer passes the receipt together with the store's user id.
					// Every other status becomes the same "error" failure.
					Bridge.handlePurchase(response.getReceipt(), response.getUserData().getUserId());
				} else {
					Bridge.purchaseAmazonFailure("error");
				}
			}

			@Override
			public void onPurchaseUpdatesResponse(PurchaseUpdatesResponse response) {
				// Restored receipts carry no user id. hidePurchaseLoading runs once after all of
				// them, even when the list is empty.
				for (Receipt receipt : response.getReceipts()) {
					Bridge.handlePurchase(receipt, null);
				}
				Bridge.hidePurchaseLoading();
			}
		});

		try {
			// The pending intent relaunches this activity with the intent it was started with, and
			// FLAG_IMMUTABLE keeps whoever fires it from changing that intent.
			PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, getIntent(), PendingIntent.FLAG_IMMUTABLE);
			DownloaderClientMarshaller.startDownloadServiceIfRequired(this, pendingIntent, SampleDownloaderService.class);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	public static void Log(String sMessage) {
		Log.d(Globals.sApplicationName, sMessage);
	}

	/**
	 * Logs under the app's tag, then hands the skipped flag to the engine. The ad tests see
	 * reward(false) after a watched rewarded video.
	 */
	public static void onUserReward(boolean bSkipped) {
		Log("user reward");
		S3DEngine.reward(bSkipped);
	}
}
