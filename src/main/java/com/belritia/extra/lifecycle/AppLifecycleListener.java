/*
 * Forwards whole-app start and stop events to the simulator's UI handler as delayed messages.
 * bPause lets each direction through only once until the opposite event arrives.
 */
package com.belritia.extra.lifecycle;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.os.Message;

import com.belritia.wildelephant.WildElephantSimulator;

public class AppLifecycleListener implements LifecycleObserver {
	/**
	 * Set true once a stop has been forwarded. It goes back to false only on the next forwarded
	 * start.
	 */
	public boolean bPause = false;
			
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() 
	{
		if ( bPause ) {
			Message msg = new Message();
			msg.what = 1;
			msg.obj = this;
			WildElephantSimulator.oThis.oUIHandler.sendMessageDelayed(msg, 200);
			bPause = false;
		}
    }
	
	@OnLifecycleEvent(Lifecycle.Event.ON_STOP)
	public void onMoveToBackground()
	{
		if ( !bPause ) {
			Message msg = new Message();
			msg.what = 2;
			msg.obj = this;
			WildElephantSimulator.oThis.oUIHandler.sendMessageDelayed(msg, 50);
			bPause = true;
		}
	}
}
