package devices.NuroEngineX;

import android.app.Activity;

/**
 * Shows pop-ups over the activity it keeps until it is destroyed.
 */
public class PopUp
{
	private Activity m_kActivity;
	
	public PopUp(Activity kActivity)
	{
		m_kActivity = kActivity;
	}
	// Constructor End
	
	public void destroy()
	{
		m_kActivity = null;
	}
	// Public Method End
}
// PopUp Class End
