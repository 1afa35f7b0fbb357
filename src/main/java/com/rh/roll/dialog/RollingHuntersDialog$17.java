/*
 * Click listener holding an Activity and a String field named link. Its native onClick receives
 * only the clicked View, so both values come from the fields set here. RollingHuntersDialog's
 * openUrl and _$$Nest$smopenUrl take the same Activity and String pair.
 */
package com.rh.roll.dialog;

import RollingHunters0.Farryvht2;
import RollingHunters0.hidden.Hidden0;

import android.app.Activity;
import android.view.View;

class RollingHuntersDialog$17 implements View.OnClickListener
{
    final Activity activity;
    final String link;
    
    static {
        Farryvht2.registerNativesForClass(18, RollingHuntersDialog$17.class);
        Hidden0.special_clinit_18_00(RollingHuntersDialog$17.class);
    }
    
    RollingHuntersDialog$17(final Activity activity, final String link) {
        this.activity = activity;
        this.link = link;
    }
    
    @Override
    public native void onClick(final View p0);
    
    public static native Activity ώώώώώώώώ(final Object p0);
    
    public static native String _۟ۧۤۤۤ۟ۧۤۤۤ(final Object p0);
    
    public static native void _____________________________(final Object p0, final Object p1);
}
