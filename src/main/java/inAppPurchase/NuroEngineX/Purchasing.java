/*
 * Builds the verification key once at construction, then handles activity results. A result with
 * its own request code is claimed, and only a successful one with data is checked, by an RSA
 * signature over the purchase data. The outcome goes only to the log; no purchase state is kept.
 */
package inAppPurchase.NuroEngineX;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.util.Log;

import com.pelvavik.PublicKey;

import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * Takes the results of its own purchase requests and verifies each purchase with the key from
 * PublicKey.
 */
public class Purchasing
{
	public static final int PURCHASE_REQUEST_CODE = 10001;
	
	private static final String TAG = "Purchasing";
	
	private Activity m_kActivity;
	private String m_strPublicKey;
	
	public Purchasing(Activity kActivity)
	{
		m_kActivity = kActivity;
		m_strPublicKey = new PublicKey().createKey();
	}
	// Constructor End
	
	/**
	 * Returns whether the result was Purchasing's own, so that nobody else handles it.
	 */
	public boolean onActivityResult(int nRequestCode, int nResultCode, Intent kData)
	{
		if(nRequestCode != PURCHASE_REQUEST_CODE)
		{
			return false;
		}
		
		// A cancelled result, or one without data, is still claimed but neither verified nor
		// logged.
		if(nResultCode == Activity.RESULT_OK && kData != null)
		{
			boolean bVerified = verify(kData.getStringExtra("INAPP_PURCHASE_DATA"), kData.getStringExtra("INAPP_DATA_SIGNATURE"));
			
			Log.i(TAG, bVerified ? "Purchase verified" : "Purchase refused");
		}
		
		return true;
	}
	// Public Method End
	
	public void destroy()
	{
		m_kActivity = null;
	}
	// Public Method End
	
	
	/**
	 * A key that does not decode, or missing data or a missing or wrong signature, refuses the
	 * purchase.
	 */
	private boolean verify(String strData, String strSignature)
	{
		try
		{
			Signature kSignature = Signature.getInstance("SHA1withRSA");
			
			// The key string is read as base64 of an X.509 public key and decoded again on every
			// check.
			kSignature.initVerify(KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(m_strPublicKey, Base64.DEFAULT))));
			// The signed bytes are the UTF-8 form of the data string, so the signer must have used
			// the same bytes.
			kSignature.update(strData.getBytes("UTF-8"));
			
			return kSignature.verify(Base64.decode(strSignature, Base64.DEFAULT));
		}
		catch(Exception kException)
		{
			return false;
		}
	}
	// Private Method End
}
// Purchasing Class End
