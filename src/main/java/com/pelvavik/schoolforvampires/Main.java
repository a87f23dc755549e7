/*
 * Activity that loads the game's native library, creates its platform helpers in onCreate and
 * forwards Android lifecycle callbacks to them. The helper fields are set only in onCreate, so
 * each later callback relies on onCreate having run first. InternetConnection is unregistered in
 * onPause and registered again in onResume, and activity results go to Purchasing before Facebook.
 */
package com.pelvavik.schoolforvampires;

import AppBase.NuroEngineX.Device;
import AppBase.NuroEngineX.MainActivity;

import AppRater.NuroEngineX.AppRater_2;

import ChartBoost.NuroEngineX.ChartBoostIntegration;

import android.content.Intent;
import android.os.Bundle;

import devices.NuroEngineX.InternetConnection;
import devices.NuroEngineX.OpenUrl;
import devices.NuroEngineX.PopUp;

import facebook.nuroenginex.FacebookX;

import inAppPurchase.NuroEngineX.Purchasing;

import notifications.nuroenginex.NotificationsAndroid;

import webRequest.NuroEngineX.WebRequestImplementation;

public class Main extends MainActivity
{
   	static
    {	
   		// The release library is tried first; if it is absent, the debug library is loaded
   		// instead, and if that also fails the second UnsatisfiedLinkError escapes and the class
   		// cannot initialise.
   		try
   		{
   			System.loadLibrary("Gamerelease");
		}
   		catch(UnsatisfiedLinkError kError)
   		{
			System.loadLibrary("Gamedebug");
		}
    }
	
	private Purchasing m_kPurchasing;
	private PopUp m_kPopUp;
	private InternetConnection m_kInternetConnection;
	private WebRequestImplementation m_kWebRequest;
	private OpenUrl m_kOpenUrl;
	private AppRater_2 m_kAppRater;
	private Device m_kDevice;
    private ChartBoostIntegration m_kChartBoost;
    private FacebookX m_kFacebook;
    private NotificationsAndroid m_kNotificationsAndroid;
	
    @Override
    protected void onCreate(Bundle kSavedInstanceState) 
    {
        // The superclass is set up before any helper receives this activity.
        super.onCreate(kSavedInstanceState);
        
        m_kPurchasing = new Purchasing(this);
        m_kPopUp = new PopUp(this);
        m_kInternetConnection = new InternetConnection(this);
        m_kWebRequest = new WebRequestImplementation();
        m_kChartBoost = new ChartBoostIntegration(this);
        m_kOpenUrl = new OpenUrl(this);
        m_kAppRater = new AppRater_2(this);
        m_kDevice = new Device();
        // Facebook gets the saved state so it can restore itself, plus the layout and fragment ids
        // for its friend picker.
        m_kFacebook = new FacebookX(this, kSavedInstanceState, R.layout.pick_friends_activity, R.id.friend_picker_fragment);
        m_kNotificationsAndroid = new NotificationsAndroid(this, R.drawable.icon, Main.class);
    }
    // onCreate Method End
	
	@Override
	protected void onDestroy() 
	{
		super.onDestroy();
		
		m_kPurchasing.destroy();
		m_kPopUp.destroy();
		m_kInternetConnection.destroy();
		m_kChartBoost.destroy();
		m_kFacebook.onDestroy();
	}
	// onDestroy Method End
	
	@Override
	protected void onStart() 
	{
		super.onStart();
		
		m_kFacebook.onStart();
	}
	// onStart Method End
	
	@Override
	protected void onStop() 
	{
		super.onStop();
		
		m_kFacebook.onStop();
	}
	// onStop Method End
	
	@Override
	protected void onPause()
	{
		super.onPause();
		
		// Paired with register() in onResume, so connection tracking runs only while the activity
		// is in the foreground.
		m_kInternetConnection.unregister();
		m_kFacebook.onPause();
	}
	// onPause Method End
	
	@Override
	protected void onResume()
	{
		super.onResume();
		
	    m_kChartBoost.onResume();
	    m_kInternetConnection.register();
	    m_kFacebook.onResume();
	}
	// onResume Method End
	
	@Override
	protected void onSaveInstanceState(Bundle kOutState) 
	{
		// Facebook writes its state into the bundle before the superclass saves it.
		m_kFacebook.onSaveInstanceState(kOutState);
		
		super.onSaveInstanceState(kOutState);
	}
	// onSaveInstanceState Method End
	
	@Override
	protected void onActivityResult(int nRequestCode, int nResultCode, Intent kData) 
	{
		// A true result means Purchasing consumed the request, so neither the superclass nor
		// Facebook sees it.
		if(!m_kPurchasing.onActivityResult(nRequestCode, nResultCode, kData))
		{
			super.onActivityResult(nRequestCode, nResultCode, kData);
			
			m_kFacebook.onActivityResult(nRequestCode, nResultCode, kData);
		}
	}
	// onActivityResult Method End
}
// Main Class End
