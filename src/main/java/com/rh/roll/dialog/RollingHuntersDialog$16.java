/*
 * Show listener that keeps the cardsOuter layout for its native onShow. Android passes in the
 * shown DialogInterface, while the layout comes only from this stored field.
 */
package com.rh.roll.dialog;

import RollingHunters0.Farryvht2;
import RollingHunters0.hidden.Hidden0;

import android.content.DialogInterface;
import android.widget.LinearLayout;

class RollingHuntersDialog$16 implements DialogInterface.OnShowListener
{
    final LinearLayout cardsOuter;
    
    static {
        Farryvht2.registerNativesForClass(17, RollingHuntersDialog$16.class);
        Hidden0.special_clinit_17_00(RollingHuntersDialog$16.class);
    }
    
    RollingHuntersDialog$16(final LinearLayout cardsOuter) {
        // The field is final, so the listener cannot be pointed at a different layout after
        // construction.
        this.cardsOuter = cardsOuter;
    }
    
    @Override
    public native void onShow(final DialogInterface p0);
    
    public static native void ώώ(final Object p0);
    
    public static native LinearLayout ﹳﹳ(final Object p0);
}
