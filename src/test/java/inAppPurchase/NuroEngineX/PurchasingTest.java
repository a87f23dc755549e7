/*
 * Feeds Purchasing three activity results carrying a well-formed signed purchase and checks which
 * results it claims and what it logs.
 */
package inAppPurchase.NuroEngineX;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;

import java.security.KeyPairGenerator;
import java.security.Signature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PurchasingTest
{
	@Test
	public void takesOnlyItsOwnResultsAndRefusesEveryPurchase() throws Exception
	{
		// The activity is built but never created; Purchasing only keeps it.
		Purchasing kPurchasing = new Purchasing(Robolectric.buildActivity(Activity.class).get());
		String strData = "{\"productId\":\"coins\"}";
		Signature kSignature = Signature.getInstance("SHA1withRSA");
		
		// A freshly generated key pair cannot match the key from PublicKey, so the signature is
		// well formed yet must be refused.
		kSignature.initSign(KeyPairGenerator.getInstance("RSA").generateKeyPair().getPrivate());
		kSignature.update(strData.getBytes("UTF-8"));
		Intent kData = new Intent().putExtra("INAPP_PURCHASE_DATA", strData).putExtra("INAPP_DATA_SIGNATURE", Base64.encodeToString(kSignature.sign(), Base64.DEFAULT));
		
		// A result with another request code is left to other handlers.
		assertFalse(kPurchasing.onActivityResult(Purchasing.PURCHASE_REQUEST_CODE + 1, Activity.RESULT_OK, kData));
		// Own request code but cancelled: the result is claimed, and the empty log below shows
		// that no verification ran.
		assertTrue(kPurchasing.onActivityResult(Purchasing.PURCHASE_REQUEST_CODE, Activity.RESULT_CANCELED, kData));
		assertTrue(ShadowLog.getLogsForTag("Purchasing").isEmpty());
		
		assertTrue(kPurchasing.onActivityResult(Purchasing.PURCHASE_REQUEST_CODE, Activity.RESULT_OK, kData));
		assertEquals("Purchase refused", ShadowLog.getLogsForTag("Purchasing").get(0).msg);
	}
}
