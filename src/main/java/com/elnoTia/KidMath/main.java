/*
 * Runs the kid math game screen. On create it wraps the engine's GL surface view in a FrameLayout,
 * builds the menu, number and addition UIs against this activity, and hands the menu to setUI. It
 * also registers a phoneListen that posts message 1 to the handler when a call rings, and the
 * handler finishes the activity. The listener is removed again in onDestroy.
 */
package com.elnoTia.KidMath;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.widget.FrameLayout;

import com.android.angle.AngleActivity;

import game.ui.MenuUI;
import game.ui.numsUI;
import game.ui.plusUI;

public class main extends AngleActivity  {
	FrameLayout mainLayout;
	public  MenuUI menuUI;
	public numsUI numUI;
	public plusUI addUI;
	public boolean isCn=false;
	phoneListen myPhoneCallListener;
	/**
	 * Message code 1 is the only one handled; phoneListen sends it on a ringing call, which closes
	 * the game.
	 */
	Handler handler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			switch(msg.what){
			case 1:
				finish();
				break;
			}
			super.handleMessage(msg);
		}
		
	};
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	    // Only the exact country code "CN" sets isCn, which is public for the UIs to read.
	    if((getResources().getConfiguration().locale.getCountry().equals("CN")))
		   {
		    isCn=true;		   			   		   		   
		   }	        	      
        // With no GL surface there is nothing to draw on, so the activity finishes instead of
        // building the UIs.
        if (mGLSurfaceView!=null){
               mainLayout = new FrameLayout( this );	       
      	       mainLayout.addView( mGLSurfaceView );	            
	           setContentView( mainLayout );
	           // All three UIs are built at start and share this activity; only the menu is shown
	           // first.
	           menuUI=new MenuUI(this);
	           numUI=new numsUI(this);
	           addUI=new plusUI(this);
	           setUI(menuUI);           
	        }
        else{         	
        	  finish();
        }
        TelephonyManager tm = (TelephonyManager)getSystemService(TELEPHONY_SERVICE);
        // The listener gets this activity's handler so its message reaches handleMessage above.
        myPhoneCallListener = new phoneListen(handler);
        
        tm.listen(myPhoneCallListener, PhoneStateListener.LISTEN_CALL_STATE);
    }    
    @Override
    protected void onDestroy() {
        // A closed activity stops listening, so a later call finishes no stale game.
        ((TelephonyManager)getSystemService(TELEPHONY_SERVICE)).listen(myPhoneCallListener, PhoneStateListener.LISTEN_NONE);
        super.onDestroy();
    }
}
