/*
 * A broadcast receiver rewrites the online flag on every connectivity change the activity
 * receives, but only between register and unregister, which must be called in pairs. destroy drops
 * the activity, after which neither of them may be called.
 */
package devices.NuroEngineX;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Keeps whether the device is online while its receiver is registered.
 */
public class InternetConnection
{
	private Activity m_kActivity;
	private boolean m_bConnected;
	
	private BroadcastReceiver m_kReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context kContext, Intent kIntent)
		{
			// getActiveNetworkInfo gives null when no network is active, which the next line turns
			// into offline.
			NetworkInfo kNetwork = ((ConnectivityManager)kContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
			
			m_bConnected = kNetwork != null && kNetwork.isConnected();
		}
		// onReceive Method End
	};
	
	public InternetConnection(Activity kActivity)
	{
		m_kActivity = kActivity;
	}
	// Constructor End
	
	public void register()
	{
		m_kActivity.registerReceiver(m_kReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	}
	// Public Method End
	
	public void unregister()
	{
		// unregisterReceiver throws if the receiver is not registered, so call this once per
		// register.
		m_kActivity.unregisterReceiver(m_kReceiver);
	}
	// Public Method End
	
	public void destroy()
	{
		m_kActivity = null;
	}
	// Public Method End
}
// InternetConnection Class End
