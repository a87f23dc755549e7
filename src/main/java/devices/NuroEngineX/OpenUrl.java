package devices.NuroEngineX;

import android.app.Activity;

/**
 * Opens web addresses from the activity it keeps.
 */
public class OpenUrl
{
	private Activity m_kActivity;
	
	public OpenUrl(Activity kActivity)
	{
		m_kActivity = kActivity;
	}
	// Constructor End
}
// OpenUrl Class End
