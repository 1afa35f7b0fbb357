/*
 * Show listener for the changelogOuter layout, which it captures at construction for the native
 * onShow that Android calls when the dialog is shown.
 */
package com.rh.roll.dialog;

import RollingHunters0.Farryvht2;
import RollingHunters0.hidden.Hidden0;

import android.content.DialogInterface;
import android.widget.LinearLayout;

class RollingHuntersDialog$12 implements DialogInterface.OnShowListener
{
    final LinearLayout changelogOuter;
    
    static {
        Farryvht2.registerNativesForClass(13, RollingHuntersDialog$12.class);
        Hidden0.special_clinit_13_00(RollingHuntersDialog$12.class);
    }
    
    RollingHuntersDialog$12(final LinearLayout changelogOuter) {
        this.changelogOuter = changelogOuter;
    }
    
    /**
     * Receives the DialogInterface that was shown; the layout comes only from the stored field.
     */
    @Override
    public native void onShow(final DialogInterface p0);
    
    public static native LinearLayout ˈˆ(final Object p0);
    
    public static native void _________________________________4(final Object p0);
}
