/*
 * Dispatches lifecycle events to an AppLifecycleListener without reflection. ON_START calls
 * onMoveToForeground, ON_STOP calls onMoveToBackground, and every other event or onAny pass is
 * ignored.
 */
package com.belritia.extra.lifecycle;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class AppLifecycleListener_LifecycleAdapter
    implements GeneratedAdapter
{

    AppLifecycleListener_LifecycleAdapter(AppLifecycleListener appLifecycleListener)
    {
        mReceiver = appLifecycleListener;
    }

    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger)
    {
        boolean hasLogger = logger != null;
	         	        
	    if( !onAny) {
	        if( event == Lifecycle.Event.ON_START ) {
	            // A logger that declines the call suppresses it. With no logger the call always
	            // goes through. Either way the method returns so no later branch runs.
	            if(hasLogger == false || logger.approveCall("onMoveToForeground", 1)){
	                mReceiver.onMoveToForeground();
	            }
	            return;
	        }
	        if(event == Lifecycle.Event.ON_STOP){
	            if(hasLogger == false || logger.approveCall("onMoveToBackground", 1)){
	                mReceiver.onMoveToBackground();
	            }
	            return;
	        }
	    }
    }

    final AppLifecycleListener mReceiver;
}
