/*
 * Click listener that captures the cardsOuter layout, the cardsDialog and a boolean array, with
 * all click behaviour in native code. The constructor takes the array first and then the layout
 * and the dialog, which differs from the order in which the fields are declared.
 */
package com.rh.roll.dialog;

import RollingHunters0.Farryvht2;
import RollingHunters0.hidden.Hidden0;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

class RollingHuntersDialog$15 implements View.OnClickListener
{
    final LinearLayout cardsOuter;
    final boolean[] isClosingCards;
    final Dialog cardsDialog;
    
    static {
        Farryvht2.registerNativesForClass(16, RollingHuntersDialog$15.class);
        Hidden0.special_clinit_16_00(RollingHuntersDialog$15.class);
    }
    
    RollingHuntersDialog$15(final boolean[] isClosingCards, final LinearLayout cardsOuter, final Dialog cardsDialog) {
        this.isClosingCards = isClosingCards;
        this.cardsOuter = cardsOuter;
        this.cardsDialog = cardsDialog;
    }
    
    @Override
    public native void onClick(final View p0);
    
    public static native LinearLayout ˈˆ(final Object p0);
    
    public static native boolean[] _________________________________2(final Object p0);
    
    public static native void _________________5(final Object p0, final Object p1);
    
    public static native Dialog _______________________________2(final Object p0);
}
