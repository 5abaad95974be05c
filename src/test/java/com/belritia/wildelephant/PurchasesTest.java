/*
 * Covers Google Play billing through Bridge with the IabHelper double. Products registered with
 * "true" are consumed after purchase, and those with "false" stay owned. An unpaid purchase fails
 * with a long toast. Restore sends every owned non-consumable and one consumable per call,
 * consuming that consumable.
 */
package com.belritia.wildelephant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Toast;

import com.example.android.trivialdrivesample.util.IabHelper;
import com.example.android.trivialdrivesample.util.Purchase;

import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PurchasesTest {
	private static final String TRACK = "{\"productId\":\"coins\"}";

	@Before
	public void launch() throws Exception {
		// Clearing the helper and the product list lets the following onAddProduct calls build
		// them afresh.
		Bridge.mHelper = null;
		Bridge.ArrayProducts = null;
		IabHelper.paid.clear();
		IabHelper.owned.clear();
		Start.launch();
		Bridge.onAddProduct("noads", "false");
		Bridge.onAddProduct("coins", "true");
		Bridge.onAddProduct("gems", "true");
	}

	private static String call(String name, Purchase purchase) {
		return name + "(\"" + purchase.getSku() + "\", \"" + purchase.getOriginalJson() + "\", \"" + purchase.getSignature() + "\")";
	}

	@Test
	public void unpaidFailsWithAToastAndAPaidConsumableIsConsumedThenSent() throws Exception {
		// Tracking returns 0 both before and after the purchase, and afterwards the latest IAP_TAG
		// line is the tracked message.
		assertEquals(0, Bridge.TrackPurchase_CallJAVA(TRACK, ""));
		Bridge.onBuyProduct("coins");
		Start.idle();
		// An unpaid buy shows a long "Failure" toast and sends the engine one failure call.
		assertEquals("Failure", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
		assertEquals(List.of("callBackPurchaseFailure(\"error\")"), Start.engine());

		IabHelper.paid.add("coins");
		Bridge.onBuyProduct("coins");
		Start.idle();
		// Buying sets the flag, so the backgrounding caused by the billing screen does not pause
		// the engine.
		assertEquals(1, WildElephantSimulator.nIgnorePause);
		assertTrue(IabHelper.owned.isEmpty());
		// Index 1, because index 0 holds the earlier failure call.
		assertTrue(Start.engine().get(1).startsWith("callBackPurchase(\"coins\", \"{"));
		assertEquals(0, Bridge.TrackPurchase_CallJAVA(TRACK, ""));
		List<String> iap = Start.log("IAP_TAG");
		assertEquals("Tracked!!!.", iap.get(iap.size() - 1));
	}

	@Test
	public void aPaidNonConsumableStaysOwned() throws Exception {
		IabHelper.paid.add("noads");
		Bridge.onBuyProduct("noads");
		Start.idle();
		// The non-consumable is sent with the JSON and signature the helper keeps for it.
		assertEquals(List.of(call("callBackPurchase", IabHelper.owned.get("noads"))), Start.engine());
	}

	@Test
	public void restoreSendsEachOwnedItemAndOneConsumablePerCall() throws Exception {
		Purchase noads = new Purchase("noads", "{n}", "sn");
		Purchase coins = new Purchase("coins", "{c}", "sc");
		Purchase gems = new Purchase("gems", "{g}", "sg");
		for (Purchase purchase : List.of(noads, coins, gems)) {
			IabHelper.owned.put(purchase.getSku(), purchase);
		}
		for (int i = 0; i < 3; i++) {
			Bridge.onRestore();
			Start.idle();
		}
		// Trace: call one sends noads and consumes coins, and call two sends noads and consumes
		// gems. Call three finds no consumable left, so it sends noads and then an empty triple.
		// Only noads stays owned.
		assertEquals(List.of(call("callBackPurchaseRestore", noads), call("callBackPurchaseRestore", coins),
				call("callBackPurchaseRestore", noads), call("callBackPurchaseRestore", gems),
				call("callBackPurchaseRestore", noads), "callBackPurchaseRestore(\"\", \"\", \"\")"), Start.engine());
		assertEquals(Set.of("noads"), IabHelper.owned.keySet());
	}
}
