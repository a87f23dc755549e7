/*
 * Drives the rating prompt through repeated launches of the game's activity. The launch count and
 * the refusal flag survive between launches because, within a test, all of them share one
 * application's preferences.
 */
package AppRater.NuroEngineX;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.pelvavik.schoolforvampires.Main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppRaterTest
{
	private Main m_kMain;
	
	private boolean launchShowsPrompt()
	{
		m_kMain = Robolectric.buildActivity(Main.class).setup().get();
		AlertDialog kDialog = ShadowAlertDialog.getLatestAlertDialog();
		
		// The latest dialog may belong to an earlier launch and already be dismissed, so only a
		// dialog that is showing counts.
		return kDialog != null && kDialog.isShowing();
	}
	
	private void click(int nButton)
	{
		ShadowAlertDialog.getLatestAlertDialog().getButton(nButton).performClick();
		// Button clicks reach their listener and dismiss the dialog through the main looper, so
		// idling it stores the flag before the next launch.
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	@Test
	public void promptFromTheFifthLaunchUntilDeclined()
	{
		for(int n = 1; n < 5; n++)
		{
			assertFalse(launchShowsPrompt());
		}
		assertTrue(launchShowsPrompt());
		
		click(AlertDialog.BUTTON_NEUTRAL);
		// Launch 6 counts 6, and Later stored no flag, so the prompt returns.
		assertTrue(launchShowsPrompt());
		
		click(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(launchShowsPrompt());
	}
	
	@Test
	public void rateOpensTheStorePageAndEndsThePrompt()
	{
		for(int n = 1; n < 5; n++)
		{
			launchShowsPrompt();
		}
		assertTrue(launchShowsPrompt());
		
		click(AlertDialog.BUTTON_POSITIVE);
		Intent kIntent = shadowOf(m_kMain).getNextStartedActivity();
		
		assertEquals(Intent.ACTION_VIEW, kIntent.getAction());
		assertEquals("market://details?id=com.pelvavik.schoolforvampires", kIntent.getDataString());
		assertFalse(launchShowsPrompt());
	}
}
