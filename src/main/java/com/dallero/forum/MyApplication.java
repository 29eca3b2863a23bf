/*
 * Exposes the process-wide default EventBus so any component can post or subscribe through one
 * shared bus.
 */
package com.dallero.forum;

import android.app.Application;

import de.greenrobot.event.EventBus;

public class MyApplication extends Application {

    public static EventBus getBus() {
        return EventBus.getDefault();
    }
}
