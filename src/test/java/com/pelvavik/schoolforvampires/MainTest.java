/*
 * Checks the game's activity under Robolectric: which native library it loads, and that it pairs
 * its connectivity receiver with foreground periods. It also checks that it saves and restores
 * state, that it refuses a purchase result, and how PublicKey builds its key.
 */
package com.pelvavik.schoolforvampires;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.pelvavik.PublicKey;

import inAppPurchase.NuroEngineX.Purchasing;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainTest
{
	private static int connectivityReceivers()
	{
		// Counts receivers registered anywhere in the application for the connectivity-change
		// broadcast, such as the one InternetConnection.register adds.
		return shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)).size();
	}
	
	@Test
	public void launchLoadsTheDebugLibraryAndReachesResumed() throws Exception
	{
		Main kMain = Robolectric.buildActivity(Main.class).setup().get();
		// /proc/self/maps lists the files mapped into this process, so a loaded native library
		// shows up by name.
		String strMaps = new String(Files.readAllBytes(Paths.get("/proc/self/maps")));
		
		assertEquals(Stage.RESUMED, ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(kMain));
		assertTrue(strMaps.contains("libGamedebug.so"));
		assertFalse(strMaps.contains("libGamerelease.so"));
	}
	
	@Test
	public void eachForegroundPeriodRegistersOneConnectivityReceiver()
	{
		ActivityController<Main> kController = Robolectric.buildActivity(Main.class).setup();
		
		assertEquals(1, connectivityReceivers());
		kController.pause();
		assertEquals(0, connectivityReceivers());
		kController.resume();
		// Back to exactly 1, not 2: pausing must have removed the receiver that resume adds again.
		assertEquals(1, connectivityReceivers());
		kController.pause();
		assertEquals(0, connectivityReceivers());
	}
	
	@Test
	public void destroyLeavesNoReceiver()
	{
		ActivityController<Main> kController = Robolectric.buildActivity(Main.class).setup().pause().stop().destroy();
		
		assertTrue(kController.get().isDestroyed());
		assertEquals(0, connectivityReceivers());
	}
	
	@Test
	public void recreateHandsTheSavedStateToANewMain()
	{
		ActivityController<Main> kController = Robolectric.buildActivity(Main.class).setup();
		Main kOld = kController.get();
		Bundle kState = new Bundle();
		
		kController.saveInstanceState(kState);
		assertTrue(kState.containsKey("facebook.nuroenginex.FacebookX.signedIn"));
		// Activity's own onSaveInstanceState writes this key, so its presence shows that the
		// superclass call was made.
		assertTrue(kState.containsKey("android:viewHierarchyState"));
		
		kController.recreate();
		assertNotSame(kOld, kController.get());
		// Exactly one receiver after recreate means the old instance released its own.
		assertEquals(1, connectivityReceivers());
	}
	
	@Test
	public void purchaseResultIsRefused()
	{
		Main kMain = Robolectric.buildActivity(Main.class).setup().get();
		Intent kRequest = new Intent("com.android.vending.billing.PURCHASE");
		
		kMain.startActivityForResult(kRequest, Purchasing.PURCHASE_REQUEST_CODE);
		// receiveResult delivers the result to the activity's onActivityResult with the request
		// code used above.
		shadowOf(kMain).receiveResult(kRequest, Activity.RESULT_OK, new Intent().putExtra("INAPP_PURCHASE_DATA", "{}").putExtra("INAPP_DATA_SIGNATURE", "c2lnbmF0dXJl"));
		
		assertEquals("Purchase refused", ShadowLog.getLogsForTag("Purchasing").get(0).msg);
	}
	
	@Test
	public void publicKeyAppendsItsPartsInOrder()
	{
		// Purchasing decodes exactly this concatenation as its base64 key.
		assertEquals("YOUR_PUBLIC_KEY_PART_1YOUR_PUBLIC_KEY_PART_2YOUR_PUBLIC_KEY_PART_3YOUR_PUBLIC_KEY_PART_4"
			+ "YOUR_PUBLIC_KEY_PART_5YOUR_PUBLIC_KEY_PART_6YOUR_PUBLIC_KEY_PART_7", new PublicKey().createKey());
	}
}
