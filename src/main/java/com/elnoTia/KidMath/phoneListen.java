/*
 * Forwards call state changes to the activity's handler: only a ringing call sends empty message
 * 1, while the idle and off-hook states are ignored.
 */
package com.elnoTia.KidMath;

import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

public class phoneListen extends  PhoneStateListener{
	Handler _handler;
	public phoneListen(Handler handler){
		_handler=handler;
	}
    @Override
    public void onCallStateChanged(int state, String incomingNumber)
    {
        
        switch (state)
        {
            
            case TelephonyManager.CALL_STATE_IDLE:
            
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
            //如果手机处于摘机状态
                break;
            // An empty message carries only its what code, and 1 is the code main's handler maps
            // to finish().
            case TelephonyManager.CALL_STATE_RINGING:
            //如果手机响铃
            	_handler.sendEmptyMessage(1);
           
                break;
            
        }super.onCallStateChanged(state, incomingNumber);

    }
	
	
	
}
