/*
 * Show listener that keeps the LinearLayout named aboutOuter for its native onShow, which Android
 * calls once the dialog it is attached to is shown. The layout is captured at construction, so it
 * must already exist when the listener is created.
 */
package com.rh.roll.dialog;

import RollingHunters0.Farryvht2;
import RollingHunters0.hidden.Hidden0;

import android.content.DialogInterface;
import android.widget.LinearLayout;

class RollingHuntersDialog$10 implements DialogInterface.OnShowListener
{
    final LinearLayout aboutOuter;
    
    static {
        Farryvht2.registerNativesForClass(11, RollingHuntersDialog$10.class);
        Hidden0.special_clinit_11_00(RollingHuntersDialog$10.class);
    }
    
    RollingHuntersDialog$10(final LinearLayout aboutOuter) {
        this.aboutOuter = aboutOuter;
    }
    
    @Override
    public native void onShow(final DialogInterface p0);
    
    public static native void ώώ(final Object p0);
    
    public static native LinearLayout _______________________________3(final Object p0);
}
