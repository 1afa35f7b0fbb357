/*
 * Click listener that keeps a layout, a dialog and a boolean array for its native onClick. It has
 * the same shape as the $9, $11 and $15 listeners, which differ only in field names and in the
 * index passed during class initialization.
 */
package com.rh.roll.dialog;

import RollingHunters0.Farryvht2;
import RollingHunters0.hidden.Hidden0;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

class RollingHuntersDialog$13 implements View.OnClickListener
{
    final LinearLayout fullOuter;
    final boolean[] isClosingFull;
    final Dialog fullDialog;
    
    static {
        Farryvht2.registerNativesForClass(14, RollingHuntersDialog$13.class);
        Hidden0.special_clinit_14_00(RollingHuntersDialog$13.class);
    }
    
    /**
     * The array reference is kept rather than its contents, so later writes made through any other
     * reference to the same array are visible here.
     */
    RollingHuntersDialog$13(final boolean[] isClosingFull, final LinearLayout fullOuter, final Dialog fullDialog) {
        this.isClosingFull = isClosingFull;
        this.fullOuter = fullOuter;
        this.fullDialog = fullDialog;
    }
    
    @Override
    public native void onClick(final View p0);
    
    public static native boolean[] ʻﾞ(final Object p0);
    
    public static native Dialog ʼˎ(final Object p0);
    
    public static native void ώώώώώώώώώώώ(final Object p0, final Object p1);
    
    public static native LinearLayout ____________________________________2(final Object p0);
}
