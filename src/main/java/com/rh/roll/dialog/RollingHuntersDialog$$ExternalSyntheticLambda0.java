/*
 * Click listener that stores an Activity and two typefaces when it is built and leaves all click
 * handling to a native onClick. The static block runs once, when the class is first actively used,
 * so it runs before the constructor and before any call into the natives.
 */
package com.rh.roll.dialog;

import RollingHunters0.Farryvht2;
import RollingHunters0.hidden.Hidden0;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;

public final class RollingHuntersDialog$$ExternalSyntheticLambda0 implements View.OnClickListener
{
    public final Activity activity;
    public final Typeface fontRobotoBold;
    public final Typeface fontRobotoRegular;
    
    static {
        Farryvht2.registerNativesForClass(8, RollingHuntersDialog$$ExternalSyntheticLambda0.class);
        Hidden0.special_clinit_8_00(RollingHuntersDialog$$ExternalSyntheticLambda0.class);
    }
    
    /**
     * Stores references only, so the caller's Activity and Typeface objects are shared with this
     * listener.
     */
    public RollingHuntersDialog$$ExternalSyntheticLambda0(final Activity activity, final Typeface fontRobotoBold, final Typeface fontRobotoRegular) {
        this.activity = activity;
        this.fontRobotoBold = fontRobotoBold;
        this.fontRobotoRegular = fontRobotoRegular;
    }
    
    public static native void ʻﾞ(final Object p0, final Object p1, final Object p2, final Object p3);
    
    @Override
    public final native void onClick(final View p0);
}
