/*
 * Click listener that stores the about dialog, its outer layout and a shared boolean array for a
 * native onClick; RollingHuntersDialog$10 holds a layout field with the same name, aboutOuter, for
 * its onShow.
 */
package com.rh.roll.dialog;

import RollingHunters0.Farryvht2;
import RollingHunters0.hidden.Hidden0;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

class RollingHuntersDialog$9 implements View.OnClickListener
{
    final Dialog aboutDialog;
    final LinearLayout aboutOuter;
    final boolean[] isClosingAbout;
    
    static {
        Farryvht2.registerNativesForClass(28, RollingHuntersDialog$9.class);
        Hidden0.special_clinit_28_00(RollingHuntersDialog$9.class);
    }
    
    /**
     * The array comes first and the dialog last, the reverse of the field order. The array is held
     * by reference, so its contents can change after construction.
     */
    RollingHuntersDialog$9(final boolean[] isClosingAbout, final LinearLayout aboutOuter, final Dialog aboutDialog) {
        this.isClosingAbout = isClosingAbout;
        this.aboutOuter = aboutOuter;
        this.aboutDialog = aboutDialog;
    }
    
    @Override
    public native void onClick(final View p0);
    
    public static native Dialog ʻﾞ(final Object p0);
    
    public static native LinearLayout ۥۦۣ۟ۥۦۣ۟(final Object p0);
    
    public static native boolean[] ۥۦۣ۟ۥۦۣ۟ۥۦۣ۟ۥۦۣ۟ۥۦۣ۟(final Object p0);
    
    public static native void _________________7(final Object p0, final Object p1);
}
