/*
 * Click listener that holds a Dialog for its native onClick; the static block, which passes index
 * 10, runs before any instance exists.
 */
package com.rh.roll.dialog;

import RollingHunters0.Farryvht2;
import RollingHunters0.hidden.Hidden0;

import android.app.Dialog;
import android.view.View;

public final class RollingHuntersDialog$$ExternalSyntheticLambda2 implements View.OnClickListener
{
    public final Dialog dialog;
    
    static {
        Farryvht2.registerNativesForClass(10, RollingHuntersDialog$$ExternalSyntheticLambda2.class);
        Hidden0.special_clinit_10_00(RollingHuntersDialog$$ExternalSyntheticLambda2.class);
    }
    
    public RollingHuntersDialog$$ExternalSyntheticLambda2(final Dialog dialog) {
        this.dialog = dialog;
    }
    
    public static native void θψχξﻮ___µÞþ(final Object p0, final Object p1);
    
    @Override
    public final native void onClick(final View p0);
}
