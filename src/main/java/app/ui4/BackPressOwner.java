/*
 * Lifecycle owner that also exposes a MediaEvent as its back-press dispatcher.
 */
package app.ui4;

import androidx.lifecycle.LifecycleOwner;

public interface BackPressOwner extends LifecycleOwner {
    MediaEvent getOnBackPressedDispatcher();
}
