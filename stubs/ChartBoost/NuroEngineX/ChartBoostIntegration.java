// Stand-in for the Chartboost ad service, which is not rebuilt here: it keeps the activity and
// shows no ad.
package ChartBoost.NuroEngineX;

import android.app.Activity;

public class ChartBoostIntegration
{
	private Activity m_kActivity;
	
	public ChartBoostIntegration(Activity kActivity)
	{
		m_kActivity = kActivity;
	}
	// Constructor End
	
	public void onResume()
	{
	}
	// Public Method End
	
	public void destroy()
	{
		m_kActivity = null;
	}
	// Public Method End
}
// ChartBoostIntegration Class End
