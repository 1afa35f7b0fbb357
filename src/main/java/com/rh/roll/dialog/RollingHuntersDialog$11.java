/*
 * Click listener that holds a layout, a dialog and a boolean array, with the click logic in native
 * code. The array is stored by reference, so a value written into it by this listener or by any
 * other holder of the same array is seen by both, which lets several objects share one mutable
 * flag.
 */
package com.rh.roll.dialog;

import RollingHunters0.Farryvht2;
import RollingHunters0.hidden.Hidden0;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

class RollingHuntersDialog$11 implements View.OnClickListener
{
    final LinearLayout changelogOuter;
    final boolean[] isClosingChangelog;
    final Dialog changelogDialog;
    
    static {
        Farryvht2.registerNativesForClass(12, RollingHuntersDialog$11.class);
        Hidden0.special_clinit_12_00(RollingHuntersDialog$11.class);
    }
    
    /**
     * The arguments arrive as array, layout, dialog, which is not the order the fields are
     * declared in, so callers must follow the constructor.
     */
    RollingHuntersDialog$11(final boolean[] isClosingChangelog, final LinearLayout changelogOuter, final Dialog changelogDialog) {
        this.isClosingChangelog = isClosingChangelog;
        this.changelogOuter = changelogOuter;
        this.changelogDialog = changelogDialog;
    }
    
    @Override
    public native void onClick(final View p0);
    
    public static native boolean[] ʼˎʼˎʼˎʼˎʼˎ(final Object p0);
    
    public static native LinearLayout ۥۦۣ۟ۥۦۣ۟(final Object p0);
    
    public static native Dialog ______________________________2(final Object p0);
    
    public static native void _____________________________2(final Object p0, final Object p1);
}
