// Stand-in for SafeDK's touch reporter (ad analytics that can't be had here): it logs and sends nothing.
package com.safedk.android.analytics.brandsafety;

import android.util.Log;
import android.view.MotionEvent;

public class DetectTouchUtils {

    public static void activityOnTouch(String packageName, MotionEvent event) {
        Log.d("DetectTouchUtils", packageName + " touch " + MotionEvent.actionToString(event.getAction()));
    }
}
