/*
 * Ripple color helpers: replace a null color list with a transparent one, and decide whether a
 * view state counts as active.
 */
package material.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;

import io.sentry.android.core.p0_2;

public abstract class RippleUtils {
    // android.R.attr.state_enabled, android.R.attr.state_pressed
    public static final int[] enabledPressedStates = {16842910, 16842919};
    public static final String TAG = RippleUtils.class.getSimpleName();

    public static ColorStateList sanitize(ColorStateList colorStateList) {
        if (colorStateList != null) {
            // On API 27 and below it warns when the default color is transparent but the
            // enabled-pressed color is not; the list is returned unchanged either way.
            if (Build.VERSION.SDK_INT <= 27 && Color.alpha(colorStateList.getDefaultColor()) == 0 && Color.alpha(colorStateList.getColorForState(enabledPressedStates, 0)) != 0) {
                p0_2.j(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
            }
            return colorStateList;
        }
        // A null input yields a list that is transparent in every state rather than a null.
        return ColorStateList.valueOf(0);
    }

    // True when enabled and also focused, pressed or hovered
    public static boolean isActiveState(int[] stateSet) {
        boolean enabled = false;
        boolean interacting = false;
        // State order in the array does not matter; e.g. {pressed, enabled} returns true, while
        // {pressed} alone returns false.
        for (int i : stateSet) {
            if (i == 16842910) {
                enabled = true;
            } else if (i == 16842908 || i == 16842919 || i == 16843623) {
                interacting = true;
            }
        }
        if (enabled && interacting) {
            return true;
        }
        return false;
    }
}
