/*
 * Show listener that holds one LinearLayout for its native onShow, which Android calls after the
 * dialog it is registered on has been shown.
 */
package com.rh.roll.dialog;

import RollingHunters0.Farryvht2;
import RollingHunters0.hidden.Hidden0;

import android.content.DialogInterface;
import android.widget.LinearLayout;

class RollingHuntersDialog$4 implements DialogInterface.OnShowListener
{
    final LinearLayout outer;
    
    static {
        Farryvht2.registerNativesForClass(23, RollingHuntersDialog$4.class);
        Hidden0.special_clinit_23_00(RollingHuntersDialog$4.class);
    }
    
    /**
     * The layout is fixed at construction, so a different layout needs a new listener.
     */
    RollingHuntersDialog$4(final LinearLayout outer) {
        this.outer = outer;
    }
    
    @Override
    public native void onShow(final DialogInterface p0);
    
    public static native LinearLayout ʼˉ(final Object p0);
    
    public static native void ʼˎ(final Object p0);
}
