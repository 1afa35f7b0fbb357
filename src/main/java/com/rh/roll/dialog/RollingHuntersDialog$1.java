/*
 * Listener for a compound button's checked state that keeps a SharedPreferences reference for its
 * native onCheckedChanged. Android calls it with the button and its new checked value each time
 * the state changes, and that includes changes made in code through setChecked.
 */
package com.rh.roll.dialog;

import RollingHunters0.Farryvht2;
import RollingHunters0.hidden.Hidden0;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

class RollingHuntersDialog$1 implements CompoundButton.OnCheckedChangeListener
{
    final SharedPreferences prefs;
    private static final short[] shorts = null;
    
    static {
        Farryvht2.registerNativesForClass(19, RollingHuntersDialog$1.class);
        Hidden0.special_clinit_19_00(RollingHuntersDialog$1.class);
    }
    
    RollingHuntersDialog$1(final SharedPreferences prefs) {
        this.prefs = prefs;
    }
    
    @Override
    public native void onCheckedChanged(final CompoundButton p0, final boolean p1);
    
    public static native SharedPreferences ʻᵔ(final Object p0);
    
    public static native short[] ώώ();
}
