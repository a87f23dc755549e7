/*
 * Counts launches in a private preferences file each time it is constructed and, once the count
 * reaches the threshold while no refusal flag is stored, shows a three-button dialog. Rate and No
 * thanks write that flag through one shared listener, so every later construction skips the
 * prompt. Later carries no listener, so the next launch asks again.
 */
package AppRater.NuroEngineX;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Counts the game's launches and, from the fifth on, asks for a rating until the user rates or
 * declines.
 */
public class AppRater_2
{
	private static final int LAUNCHES_UNTIL_PROMPT = 5;
	
	private static final String PREFERENCES = "AppRater";
	private static final String LAUNCH_COUNT = "launch_count";
	private static final String DONT_SHOW_AGAIN = "dont_show_again";
	
	private Activity m_kActivity;
	private SharedPreferences m_kPreferences;
	
	public AppRater_2(Activity kActivity)
	{
		m_kActivity = kActivity;
		m_kPreferences = kActivity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
		
		// A missing count reads as 0, so the first launch stores 1 and the fifth stores 5, which
		// passes the test below.
		int nLaunches = m_kPreferences.getInt(LAUNCH_COUNT, 0) + 1;
		
		// apply updates the in-memory preferences at once and writes them to disk in the
		// background.
		m_kPreferences.edit().putInt(LAUNCH_COUNT, nLaunches).apply();
		
		// The flag is checked only after the count is stored, so launches keep counting after a
		// refusal.
		if(nLaunches >= LAUNCHES_UNTIL_PROMPT && !m_kPreferences.getBoolean(DONT_SHOW_AGAIN, false))
		{
			showRateDialog();
		}
	}
	// Constructor End
	
	
	/**
	 * Rate and No thanks end the prompt for good; Later only closes it.
	 */
	private void showRateDialog()
	{
		DialogInterface.OnClickListener kListener = new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface kDialog, int nWhich)
			{
				if(nWhich == DialogInterface.BUTTON_POSITIVE)
				{
					m_kActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + m_kActivity.getPackageName())));
				}
				
				m_kPreferences.edit().putBoolean(DONT_SHOW_AGAIN, true).apply();
			}
			// onClick Method End
		};
		
		new AlertDialog.Builder(m_kActivity)
			.setTitle("Rate the game")
			.setMessage("If you enjoy the game, please take a moment to rate it. Thanks for your support!")
			.setPositiveButton("Rate", kListener)
			.setNeutralButton("Later", null)
			.setNegativeButton("No thanks", kListener)
			.show();
	}
	// Private Method End
}
// AppRater_2 Class End
