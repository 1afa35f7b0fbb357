/*
 * An AspectRatioSetting whose constructor wraps the given MediaEvent in a w1_2 built with 21,
 * builds a CustomAspectRatio from it, registers this object through addCallback, and keeps that
 * object.
 */
package app.ui4;

import app.navigation.AspectRatioSetting;
import app.navigation.CustomAspectRatio;

import io.sentry.android.core.w1_2;

public final class BackPressCallback extends AspectRatioSetting {
    public final CustomAspectRatio customAspectRatio;

    public BackPressCallback(MediaEvent onBackPressedDispatcher) {
        CustomAspectRatio aspectRatio = new CustomAspectRatio(new w1_2(21, onBackPressedDispatcher));
        aspectRatio.addCallback(this);
        this.customAspectRatio = aspectRatio;
    }

    /**
     * Changes to the enabled state have no effect on this subclass.
     */
    @Override
    public final void onEnabledChanged(boolean enabled) {
    }
}
