/*
 * Declares static native methods for a set of dialogs, with roll as the public method that takes
 * only an Activity. Helpers return a Typeface, TextView, LinearLayout, Bitmap or int, and the show
 * methods take an Activity and two typefaces. The listener classes in this package capture the
 * values these methods take. The package-private _$$Nest$sm and _lambda$ methods give those
 * separate classes an access that the private methods cannot.
 */
package com.rh.roll.dialog;

import RollingHunters0.Farryvht2;
import RollingHunters0.hidden.Hidden0;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RollingHuntersDialog
{
    private static final String PREFS_NAME = null;
    private static final String KEY_DONT_SHOW = null;
    private static final short[] shorts = null;
    
    // binds the native implementations and initialises the static fields
    static {
        Farryvht2.registerNativesForClass(30, RollingHuntersDialog.class);
        Hidden0.special_clinit_30_70(RollingHuntersDialog.class);
    }
    
    /**
     * This method is package-private, unlike the private animateIn with the same parameter. The
     * listener classes are separate top-level classes that cannot see private members, so they can
     * call this one instead.
     */
    static native void _$$Nest$smanimateIn(final View view);
    
    /**
     * Has the same parameter pair as the private animateOut; the Runnable may be a
     * DialogDismissLambda or a RollingHuntersDialog$3$1, since both implement Runnable.
     */
    static native void _$$Nest$smanimateOut(final View view, final Runnable runnable);
    
    /**
     * Has the same Activity and String pair as the private openUrl and as the fields of
     * RollingHuntersDialog$17.
     */
    static native void _$$Nest$smopenUrl(final Activity activity, final String s);
    
    /**
     * This and the next three nest methods share the Activity, Typeface, Typeface list of the
     * private show dialog methods and of the fields captured by listeners $5 to $8.
     */
    static native void _$$Nest$smshowAboutModderDialog(final Activity activity, final Typeface typeface, final Typeface typeface2);
    
    static native void _$$Nest$smshowChangelogDialog(final Activity activity, final Typeface typeface, final Typeface typeface2);
    
    static native void _$$Nest$smshowFeaturedModsDialog(final Activity activity, final Typeface typeface, final Typeface typeface2);
    
    static native void _$$Nest$smshowFullDescriptionDialog(final Activity activity, final Typeface typeface, final Typeface typeface2);
    
    private static native void setFallbackAppIcon(ImageView target);
    
    private static native TextView makeBtn(final Activity activity, final String s, final Typeface typeface);
    
    private static native void setFallbackLogo(final ImageView imageView);
	
    private static native Bitmap getCircularBitmap(final Bitmap bitmap);
    
    private static native void animateIn(final View view);
    
    /**
     * Returns an int, so callers get a whole number back for the float they pass.
     */
    private static native int dp(final Activity activity, final float n);
    
    private static native void openUrl(final Activity activity, final String s);
    
    /**
     * The caller supplies the Runnable, for example a DialogDismissLambda holding a Dialog or a
     * RollingHuntersDialog$3$1.
     */
    private static native void animateOut(final View view, final Runnable runnable);

    private static native LinearLayout createAppCard(final Activity activity, final String s, final String s2, final String s3);
    
    private static native void showInfoDialog(final Activity activity, final Typeface typeface, final Typeface typeface2);
    
    private static native void showFullDescriptionDialog(final Activity activity, final Typeface typeface, final Typeface typeface2);
    
    /**
     * Takes a Typeface as well as the String and returns a Typeface, so the caller always has a
     * Typeface to hand in.
     */
    private static native Typeface loadFont(final Activity activity, final String s, final Typeface typeface);
    
    private static native void showChangelogDialog(final Activity activity, final Typeface typeface, final Typeface typeface2);
	
    private static native void showFeaturedModsDialog(final Activity activity, final Typeface typeface, final Typeface typeface2);
	
    private static native void showAboutModderDialog(final Activity activity, final Typeface typeface, final Typeface typeface2);

    // 只需要这个方法启动
    public static native void roll(final Activity activity);
    
    /**
     * Its parameter list is the three fields of RollingHuntersDialog$$ExternalSyntheticLambda0
     * followed by the View that listener's onClick receives.
     */
    static native void _lambda$show$0(final Activity activity, final Typeface typeface, final Typeface typeface2, final View view);
    
    /**
     * Matches RollingHuntersDialog$$ExternalSyntheticLambda1: that listener's Activity field plus
     * the clicked View.
     */
    static native void _lambda$show$1(final Activity activity, final View view);
    
    /**
     * Matches RollingHuntersDialog$$ExternalSyntheticLambda2: that listener's Dialog field plus
     * the clicked View.
     */
    static native void _lambda$showInfoDialog$2(final Dialog dialog, final View view);
    
    public static native short[] ʼˏ();
    
    public static native Typeface ʻᵢ(final Object p0, final Object p1, final Object p2);
    
    public static native void ʼˉ(final Object p0);
    
    public static native void θψχξﻮ___µ(final Object p0, final Object p1, final Object p2);
    
    public static native void θψχξﻮ___µÞþ(final Object p0);
    
    public static native void ώώ(final Object p0);
    
    public static native void יי(final Object p0, final Object p1, final Object p2);
    
    public static native Bitmap ۥۣ۠ۥۣ۠ۥۣ۠(final Object p0);
    
    public static native void ۥۦۣۢۥۦۣۢ(final Object p0, final Object p1, final Object p2);
    
    public static native void ۥۦۣ۟ۥۦۣ۟ۥۦۣ۟ۥۦۣ۟(final Object p0, final Object p1);
    
    public static native TextView ___________________14(final Object p0, final Object p1, final Object p2);
    
    public static native void _________________6(final Object p0, final Object p1, final Object p2);
    
    public static native LinearLayout _________________21(final Object p0, final Object p1, final Object p2, final Object p3);
    
    public static native void ___________________________(final Object p0, final Object p1, final Object p2);
    
    public static native int _________________________________6(final Object p0, final float p1);
    
    public static native void _________________4(final Object p0, final Object p1);
    
	
    /**
     * Runnable that keeps one Dialog for its native run. Because it is public and static, it can
     * be built without a RollingHuntersDialog instance and passed anywhere a Runnable is accepted,
     * such as animateOut.
     */
    public static final class DialogDismissLambda implements Runnable
    {
        public final Dialog dialog;
        
        static {
            Farryvht2.registerNativesForClass(29, DialogDismissLambda.class);
            Hidden0.special_clinit_29_00(DialogDismissLambda.class);
        }
        
        public DialogDismissLambda(final Dialog dialog) {
            this.dialog = dialog;
        }
        
        @Override
        public native void run();
    }
}
