/*
 * Click listener that keeps only the Activity it was built with and passes clicks to a native
 * onClick; its static block runs before the first instance is made or any static method is called.
 */
package com.rh.roll.dialog;

import RollingHunters0.Farryvht2;
import RollingHunters0.hidden.Hidden0;

import android.app.Activity;
import android.view.View;

public final class RollingHuntersDialog$$ExternalSyntheticLambda1 implements View.OnClickListener
{
    public final Activity activity;
    
    static {
        Farryvht2.registerNativesForClass(9, RollingHuntersDialog$$ExternalSyntheticLambda1.class);
        Hidden0.special_clinit_9_00(RollingHuntersDialog$$ExternalSyntheticLambda1.class);
    }
    
    public RollingHuntersDialog$$ExternalSyntheticLambda1(final Activity activity) {
        this.activity = activity;
    }
    
    public static native void ʼˋ(final Object p0, final Object p1);
    
    @Override
    public final native void onClick(final View p0);
}
