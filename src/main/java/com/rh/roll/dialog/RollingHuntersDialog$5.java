/*
 * Click listener that captures an Activity and two typefaces. $6, $7 and $8 have the same fields
 * and the same constructor and differ only in the index given to their class initializer and in
 * their native members. Each click is handled natively with the stored values plus the clicked
 * View.
 */
package com.rh.roll.dialog;

import RollingHunters0.Farryvht2;
import RollingHunters0.hidden.Hidden0;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;

class RollingHuntersDialog$5 implements View.OnClickListener
{
    final Typeface fontRobotoBold;
    final Typeface fontRobotoRegular;
    final Activity activity;
    
    static {
        Farryvht2.registerNativesForClass(24, RollingHuntersDialog$5.class);
        Hidden0.special_clinit_24_00(RollingHuntersDialog$5.class);
    }
    
    /**
     * The arguments run activity, bold, regular; swapping the two typefaces would still compile,
     * because both are Typeface.
     */
    RollingHuntersDialog$5(final Activity activity, final Typeface fontRobotoBold, final Typeface fontRobotoRegular) {
        this.activity = activity;
        this.fontRobotoBold = fontRobotoBold;
        this.fontRobotoRegular = fontRobotoRegular;
    }
    
    @Override
    public native void onClick(final View p0);
    
    public static native void ۥۦۣ۟ۥۦۣ۟ۥۦۣ۟ۥۦۣ۟ۥۦۣ۟(final Object p0, final Object p1, final Object p2);
    
    public static native Typeface ʻᵔ(final Object p0);
    
    public static native Typeface ώώ(final Object p0);
    
    public static native Activity ___________________14(final Object p0);
}
