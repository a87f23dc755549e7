// Stand-in for the Facebook sign-in service, which is not rebuilt here: nobody signs in, it shows
// no friend picker, and it keeps its signed-in state across a saved instance state.
package facebook.nuroenginex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class FacebookX
{
	private static final String SIGNED_IN = "facebook.nuroenginex.FacebookX.signedIn";
	
	private Activity m_kActivity;
	private boolean m_bSignedIn;
	
	public FacebookX(Activity kActivity, Bundle kSavedInstanceState, int nLayout, int nFragmentId)
	{
		m_kActivity = kActivity;
		m_bSignedIn = kSavedInstanceState != null && kSavedInstanceState.getBoolean(SIGNED_IN);
	}
	// Constructor End
	
	public void onStart()
	{
	}
	// Public Method End
	
	public void onResume()
	{
	}
	// Public Method End
	
	public void onPause()
	{
	}
	// Public Method End
	
	public void onStop()
	{
	}
	// Public Method End
	
	public void onDestroy()
	{
		m_kActivity = null;
	}
	// Public Method End
	
	public void onSaveInstanceState(Bundle kOutState)
	{
		kOutState.putBoolean(SIGNED_IN, m_bSignedIn);
	}
	// Public Method End
	
	public void onActivityResult(int nRequestCode, int nResultCode, Intent kData)
	{
	}
	// Public Method End
}
// FacebookX Class End
