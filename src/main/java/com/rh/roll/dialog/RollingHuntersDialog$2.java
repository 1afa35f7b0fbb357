/*
 * Click listener built from five captured values: a SharedPreferences, a Switch, a shared boolean
 * array, a LinearLayout and a Dialog, all kept in final fields for the native onClick. Holding the
 * Switch itself rather than a copied boolean lets the handler see the switch's current state when
 * the click happens. The boolean array is shared by reference with every other object that
 * received it.
 */
package com.rh.roll.dialog;

import RollingHunters0.Farryvht2;
import RollingHunters0.hidden.Hidden0;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

class RollingHuntersDialog$2 implements View.OnClickListener
{
    final SharedPreferences prefs;
    final Switch dontShowSwitch;
    final boolean[] isDismissing;
    final Dialog dialog;
    final LinearLayout outer;
    private static final short[] shorts = null;
    
    static {
        Farryvht2.registerNativesForClass(20, RollingHuntersDialog$2.class);
        Hidden0.special_clinit_20_00(RollingHuntersDialog$2.class);
    }
    
    /**
     * The parameter order (array, prefs, switch, layout, dialog) differs from the field
     * declaration order, so new callers must follow this constructor.
     */
    RollingHuntersDialog$2(final boolean[] isDismissing, final SharedPreferences prefs, final Switch dontShowSwitch, final LinearLayout outer, final Dialog dialog) {
        this.isDismissing = isDismissing;
        this.prefs = prefs;
        this.dontShowSwitch = dontShowSwitch;
        this.outer = outer;
        this.dialog = dialog;
    }
    
    @Override
    public native void onClick(final View p0);
    
    public static native void _________________________________3(final Object p0, final Object p1);
    
    public static native boolean[] ______________2(final Object p0);
    
    public static native SharedPreferences ﾞﾞﾞﾞﾞﾞ(final Object p0);
    
    public static native Switch ʻﾞ(final Object p0);
    
    public static native LinearLayout ______________7(final Object p0);
    
    public static native Dialog _۟ۧۤۤۤ۟ۧۤۤۤ(final Object p0);
    
    public static native short[] ______________________________();
}
