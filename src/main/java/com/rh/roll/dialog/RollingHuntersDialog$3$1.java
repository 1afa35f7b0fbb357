/*
 * Runnable that keeps a reference to a RollingHuntersDialog$3 instance and does its work in a
 * native run. Through that reference it can reach the listener's package-private fields, including
 * the activity and the dialog, because both classes are in the same package.
 */
package com.rh.roll.dialog;

import RollingHunters0.Farryvht2;
import RollingHunters0.hidden.Hidden0;

import android.app.Activity;
import android.app.Dialog;

class RollingHuntersDialog$3$1 implements Runnable
{
    final RollingHuntersDialog$3 outer;
    private static final short[] shorts = null;
    
    static {
        Farryvht2.registerNativesForClass(21, RollingHuntersDialog$3$1.class);
        Hidden0.special_clinit_21_00(RollingHuntersDialog$3$1.class);
    }
    
    /**
     * Holding the outer listener keeps its captured activity and dialog reachable for as long as
     * this Runnable is.
     */
    RollingHuntersDialog$3$1(final RollingHuntersDialog$3 outer) {
        this.outer = outer;
    }
    
    @Override
    public native void run();
    
    public static native void ώώ(final Object p0, final Object p1);
    
    public static native RollingHuntersDialog$3 ۥۣ۠ۥۣ۠ۥۣ۠(final Object p0);
    
    public static native Activity __________________2(final Object p0);
    
    public static native Dialog _۟ۧۤۤۤ۟ۧۤۤۤ۟ۧۤۤۤ۟ۧۤۤۤ۟ۧۤۤۤ۟ۧۤۤۤ(final Object p0);
    
    public static native short[] _________________7();
}
