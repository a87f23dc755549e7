/*
 * Launches whatever activity the manifest names for the launcher and walks it through its whole
 * lifecycle one step at a time. It prints each stage reached and the title of any dialog shown. It
 * asserts nothing; an exception stops the printing at the failing stage.
 */
package com.pelvavik.schoolforvampires;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the game as the Android launcher does, in Robolectric: mvn -q test -Dtest=StartMain
 */
@RunWith(RobolectricTestRunner.class)
public class StartMain
{
	@Test
	public void start() throws Exception
	{
		Context kContext = RuntimeEnvironment.getApplication();
		// This is null when the manifest declares no launcher activity, and then the next line
		// fails.
		Intent kIntent = kContext.getPackageManager().getLaunchIntentForPackage(kContext.getPackageName());
		// asSubclass throws ClassCastException if the named class is not an Activity.
		ActivityController<? extends Activity> kController = Robolectric.buildActivity(Class.forName(kIntent.getComponent().getClassName()).asSubclass(Activity.class), kIntent);
		
		System.out.println("launching " + kIntent.getComponent().getClassName());
		kController.create();
		System.out.println("created");
		kController.start();
		System.out.println("started");
		kController.resume();
		System.out.println("resumed");
		
		Dialog kDialog = ShadowDialog.getLatestDialog();
		
		if(kDialog != null && kDialog.isShowing())
		{
			System.out.println("dialog: " + shadowOf(kDialog).getTitle());
		}
		
		kController.pause();
		System.out.println("paused");
		kController.stop();
		System.out.println("stopped");
		kController.destroy();
		System.out.println("destroyed");
	}
}
