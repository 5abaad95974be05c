/*
 * Drives the Amazon purchasing test double through the activity's listener and Bridge. A purchase
 * with no matching receipt fails, and a paid receipt is fulfilled and reported with the user id. A
 * cancelled receipt fails, and a purchase-updates answer restores each receipt before closing with
 * an empty restore call.
 */
package com.belritia.wildelephant;

import static org.junit.Assert.assertEquals;

import com.amazon.device.iap.PurchasingService;
import com.amazon.device.iap.model.FulfillmentResult;
import com.amazon.device.iap.model.Receipt;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AmazonPurchasesTest {
	private static final String FAILURE = "callBackPurchaseAmazonFailure(\"error\")";

	@Before
	public void launch() throws Exception {
		// The double's receipts and fulfilments are static, and clearing them keeps one test's
		// receipts out of the next.
		PurchasingService.receipts.clear();
		PurchasingService.fulfilled.clear();
		Start.launch();
	}

	@Test
	public void unpaidFailsAndAPaidReceiptIsFulfilledAndSent() throws Exception {
		// There is no coins receipt yet, so the answer is FAILED and the engine gets the failure
		// call.
		PurchasingService.purchase("coins");
		Start.idle();
		PurchasingService.receipts.add(new Receipt("r1", "coins", false));
		PurchasingService.purchase("coins");
		Start.idle();

		assertEquals(FulfillmentResult.FULFILLED, PurchasingService.fulfilled.get("r1"));
		// The paid purchase is marked FULFILLED and reported with sku, receipt id and the double's
		// fixed user id.
		assertEquals(List.of(FAILURE, "callBackPurchaseAmazon(\"coins\", \"r1\", \"local-user\")"), Start.engine());
	}

	@Test
	public void aCancelledReceiptFailsAndUpdatesRestoreEachReceipt() throws Exception {
		PurchasingService.receipts.add(new Receipt("r1", "coins", true));
		PurchasingService.purchase("coins");
		Start.idle();
		// Replaces the cancelled r1, so the updates answer holds r2 then r3 in list order.
		PurchasingService.receipts.set(0, new Receipt("r2", "gems", false));
		PurchasingService.receipts.add(new Receipt("r3", "noads", false));
		PurchasingService.getPurchaseUpdates(true);
		Start.idle();

		// Each restored receipt gives one restore call, and the list ends with one restore call of
		// empty strings.
		assertEquals(List.of(FAILURE, "callBackPurchaseAmazonRestore(\"gems\", \"r2\")",
				"callBackPurchaseAmazonRestore(\"noads\", \"r3\")", "callBackPurchaseAmazonRestore(\"\", \"\")"), Start.engine());
	}
}
