/*
 * Runs as a Runnable to start a vertical translation animation within an ActionBarOverlayLayout;
 * mode chooses the end position.
 */
package ui.compat;

import androidx.appcompat.widget.ActionBarOverlayLayout;

/**
 * Mode 0 slides the action bar container into view, any other mode slides it out.
 */
public final class OverlayAnimationRunnable implements Runnable {
    public final int mode;
    public final ActionBarOverlayLayout layout;

    public OverlayAnimationRunnable(ActionBarOverlayLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                ActionBarOverlayLayout actionBarOverlayLayout = this.layout;
                actionBarOverlayLayout.e();
                // A target of 0 returns the animated view to its resting offset.
                actionBarOverlayLayout.t = actionBarOverlayLayout.c.animate().translationY(0.0f).setListener(actionBarOverlayLayout.u);
                return;
            }
            default: {
                ActionBarOverlayLayout actionBarOverlayLayout2 = this.layout;
                actionBarOverlayLayout2.e();
                // The target is minus the view's height, for example -120 for a height of 120
                // pixels, moving it fully above its resting place.
                actionBarOverlayLayout2.t = actionBarOverlayLayout2.c.animate().translationY(-actionBarOverlayLayout2.c.getHeight()).setListener(actionBarOverlayLayout2.u);
                return;
            }
        }
    }
}
