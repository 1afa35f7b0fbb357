/*
 * Click listener that carries an Activity and two Typeface values into a native onClick. The
 * static block runs before the constructor on first use and hands index 26 and this class to
 * Farryvht2 first and then to Hidden0.
 */
package com.rh.roll.dialog;

import RollingHunters0.Farryvht2;
import RollingHunters0.hidden.Hidden0;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;

class RollingHuntersDialog$7 implements View.OnClickListener
{
    final Typeface fontRobotoBold;
    final Typeface fontRobotoRegular;
    final Activity activity;
    
    static {
        Farryvht2.registerNativesForClass(26, RollingHuntersDialog$7.class);
        Hidden0.special_clinit_26_00(RollingHuntersDialog$7.class);
    }
    
    /**
     * The typefaces are fields rather than being loaded on each click, so every click on this
     * listener uses the same two objects.
     */
    RollingHuntersDialog$7(final Activity activity, final Typeface fontRobotoBold, final Typeface fontRobotoRegular) {
        this.activity = activity;
        this.fontRobotoBold = fontRobotoBold;
        this.fontRobotoRegular = fontRobotoRegular;
    }
    
    @Override
    public native void onClick(final View p0);
    
    public static native void θψχξﻮ___µÞþ(final Object p0, final Object p1, final Object p2);
    
    public static native Typeface ώώ(final Object p0);
    
    public static native Activity ٴٴ(final Object p0);
    
    public static native Typeface ___________________3(final Object p0);
}
