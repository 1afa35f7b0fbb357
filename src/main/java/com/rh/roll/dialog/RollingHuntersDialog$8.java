/*
 * Click listener that keeps an Activity and two typefaces in final fields. onClick is native and
 * gets only the clicked View from Android, so any other data it uses must come from these fields
 * or from static state.
 */
package com.rh.roll.dialog;

import RollingHunters0.Farryvht2;
import RollingHunters0.hidden.Hidden0;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;

class RollingHuntersDialog$8 implements View.OnClickListener
{
    final Typeface fontRobotoBold;
    final Typeface fontRobotoRegular;
    /**
     * Holding the Activity keeps it reachable for as long as this listener is referenced, for
     * example by a view.
     */
    final Activity activity;
    
    static {
        Farryvht2.registerNativesForClass(27, RollingHuntersDialog$8.class);
        Hidden0.special_clinit_27_00(RollingHuntersDialog$8.class);
    }
    
    /**
     * Nothing is validated here; a null activity or typeface is stored as given.
     */
    RollingHuntersDialog$8(final Activity activity, final Typeface fontRobotoBold, final Typeface fontRobotoRegular) {
        this.activity = activity;
        this.fontRobotoBold = fontRobotoBold;
        this.fontRobotoRegular = fontRobotoRegular;
    }
    
    @Override
    public native void onClick(final View p0);
    
    public static native Typeface ۥۦۣ۟ۥۦۣ۟(final Object p0);
    
    public static native Typeface ______________________________3(final Object p0);
    
    public static native Activity ________________________________(final Object p0);
    
    public static native void ﹳﹳ(final Object p0, final Object p1, final Object p2);
}
