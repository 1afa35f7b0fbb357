/*
 * Click listener that stores an Activity, a bold typeface and a regular typeface for its native
 * onClick. These values match the full parameter list of RollingHuntersDialog's
 * showChangelogDialog, showFeaturedModsDialog, showFullDescriptionDialog and
 * showAboutModderDialog.
 */
package com.rh.roll.dialog;

import RollingHunters0.Farryvht2;
import RollingHunters0.hidden.Hidden0;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;

class RollingHuntersDialog$6 implements View.OnClickListener
{
    final Typeface fontRobotoBold;
    final Typeface fontRobotoRegular;
    final Activity activity;
    
    static {
        Farryvht2.registerNativesForClass(25, RollingHuntersDialog$6.class);
        Hidden0.special_clinit_25_00(RollingHuntersDialog$6.class);
    }
    
    /**
     * Only references are stored; neither typeface is loaded or checked here, so null values pass
     * through unchanged.
     */
    RollingHuntersDialog$6(final Activity activity, final Typeface fontRobotoBold, final Typeface fontRobotoRegular) {
        this.activity = activity;
        this.fontRobotoBold = fontRobotoBold;
        this.fontRobotoRegular = fontRobotoRegular;
    }
    
    @Override
    public native void onClick(final View p0);
    
    public static native Typeface ώώ(final Object p0);
    
    public static native Typeface ٴٴ(final Object p0);
    
    public static native Activity _۟ۧۤۤۤ۟ۧۤۤۤ۟ۧۤۤۤ۟ۧۤۤۤ۟ۧۤۤۤ۟ۧۤۤۤ(final Object p0);
    
    public static native void ___________________________________3(final Object p0, final Object p1, final Object p2);
}
