/*
 * Click listener like RollingHuntersDialog$2 that also holds the Activity: it captures
 * preferences, a Switch, a shared boolean array, a layout, a dialog and the activity, and its
 * onClick is native. RollingHuntersDialog$3$1 is a Runnable built around an instance of this
 * class, so these fields are what that Runnable can reach.
 */
package com.rh.roll.dialog;

import RollingHunters0.Farryvht2;
import RollingHunters0.hidden.Hidden0;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

class RollingHuntersDialog$3 implements View.OnClickListener
{
    final SharedPreferences prefs;
    final Activity activity;
    final Dialog dialog;
    final Switch dontShowSwitch;
    final LinearLayout outer;
    final boolean[] isDismissing;
    private static final short[] shorts = null;
    
    static {
        Farryvht2.registerNativesForClass(22, RollingHuntersDialog$3.class);
        Hidden0.special_clinit_22_00(RollingHuntersDialog$3.class);
    }
    
    /**
     * Takes six arguments in a fixed order: array, prefs, switch, layout, dialog, activity. The
     * fields are declared in a different order, so match the constructor rather than the field
     * list.
     */
    RollingHuntersDialog$3(final boolean[] isDismissing, final SharedPreferences prefs, final Switch dontShowSwitch, final LinearLayout outer, final Dialog dialog, final Activity activity) {
        this.isDismissing = isDismissing;
        this.prefs = prefs;
        this.dontShowSwitch = dontShowSwitch;
        this.outer = outer;
        this.dialog = dialog;
        this.activity = activity;
    }
    
    @Override
    public native void onClick(final View p0);
    
    public static native void ___________________________________2(final Object p0, final Object p1);
    
    public static native LinearLayout ۥۦۣ۟ۥۦۣ۟ۥۦۣ۟ۥۦۣ۟(final Object p0);
    
    public static native Switch ˆˆ(final Object p0);
    
    public static native SharedPreferences _________________22(final Object p0);
    
    public static native boolean[] ______________________________2(final Object p0);
    
    public static native short[] ۥۦۣ۟ۥۦۣ۟();
}
