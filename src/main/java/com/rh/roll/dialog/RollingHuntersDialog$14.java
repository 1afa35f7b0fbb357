/*
 * Show listener that carries the fullOuter layout into its native onShow. It is built like $4,
 * $10, $12 and $16, each of which holds a single LinearLayout.
 */
package com.rh.roll.dialog;

import RollingHunters0.Farryvht2;
import RollingHunters0.hidden.Hidden0;

import android.content.DialogInterface;
import android.widget.LinearLayout;

class RollingHuntersDialog$14 implements DialogInterface.OnShowListener
{
    final LinearLayout fullOuter;
    
    static {
        Farryvht2.registerNativesForClass(15, RollingHuntersDialog$14.class);
        Hidden0.special_clinit_15_00(RollingHuntersDialog$14.class);
    }
    
    /**
     * Stores only the reference; the layout is not cloned.
     */
    RollingHuntersDialog$14(final LinearLayout fullOuter) {
        this.fullOuter = fullOuter;
    }
    
    @Override
    public native void onShow(final DialogInterface p0);
    
    public static native void ˈˆ(final Object p0);
    
    public static native LinearLayout _________________8(final Object p0);
}
