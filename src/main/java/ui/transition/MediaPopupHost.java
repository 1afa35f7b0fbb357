/*
 * Shows a popup menu's content with an enter and an exit transition while its visibility state is
 * true: the pop-up host of the image-source menu, the guidance menu and the floating action
 * button's menu.
 */
package ui.transition;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * The pop-up hosts the menus call: each is Compose's AnimatedVisibility over the menu's
 * visibility state; a null label takes AnimatedVisibility's default label.
 */
public final class MediaPopupHost {

    /** AnimatedVisibility's defaults bit for its label (its fifth parameter). */
    private static final int DEFAULT_LABEL = 1 << 4;

    private MediaPopupHost() {
    }

    /**
     * Shows {@code content} while {@code visibleState} is (or animates towards) true, entering
     * with {@code enter} and leaving with {@code exit}; {@code changed} is the caller's
     * changed-flags word, whose parameter slots match AnimatedVisibility's.
     */
    public static void show(MutableTransitionState<Boolean> visibleState, Modifier modifier, EnterTransition enter,
            ExitTransition exit, String label, Function3 content, Composer composer, int changed) {
        AnimatedVisibilityKt.AnimatedVisibility(visibleState, modifier, enter, exit, label, content, composer, changed,
                label == null ? DEFAULT_LABEL : 0);
    }

    /** The floating action button's pop-up: the same host as {@link #show}. */
    public static void animatedPopup(MutableTransitionState<Boolean> visibleState, Modifier modifier, EnterTransition enter,
            ExitTransition exit, String label, Function3 content, Composer composer, int changed) {
        show(visibleState, modifier, enter, exit, label, content, composer, changed);
    }
}
