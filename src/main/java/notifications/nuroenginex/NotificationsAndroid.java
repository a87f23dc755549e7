package notifications.nuroenginex;

import android.app.Activity;

/**
 * Keeps what the game's notifications need: the activity, their icon and the activity class that
 * a notification opens.
 */
public class NotificationsAndroid
{
	private Activity m_kActivity;
	private int m_nIcon;
	private Class<?> m_kActivityClass;
	
	public NotificationsAndroid(Activity kActivity, int nIcon, Class<?> kActivityClass)
	{
		m_kActivity = kActivity;
		m_nIcon = nIcon;
		m_kActivityClass = kActivityClass;
	}
	// Constructor End
}
// NotificationsAndroid Class End
