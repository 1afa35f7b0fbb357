/*
 * Composable callback that shows the video source popup inside an animated transition. When the
 * composer asks for execution, it passes the transition, a Sentry-tagged Modifier, enter and exit
 * specs built from timeoutMillis, and a PopupMenuLambda of kind 1 to
 * androidx.compose.animation.b_2.b; otherwise it skips to the group end.
 */
package app.videosource;

import app.popup.PopupMenuLambda;
import app.ui.components.CameraFabKt;

public final class VideoSourcePopupContent implements jw.f_2 {
    public final jw.a_2 $onDismiss;
    public final VideoSourceMenuState $state;
    public final long $timeoutMillis;
    public final d8.m0_2 $transition;
    public final boolean dismissable;

    public VideoSourcePopupContent(d8.m0_2 transition, long timeoutMillis, VideoSourceMenuState state, jw.a_2 onDismiss, boolean dismissable) {
        this.$transition = transition;
        this.$timeoutMillis = timeoutMillis;
        this.$state = state;
        this.$onDismiss = onDismiss;
        this.dismissable = dismissable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Only the low two bits matter for the skip test: 2 passes false as the first argument to
        // shouldExecute, while 0, 1 or 3 pass true.
        int intValue = (Integer) obj2;
        n9.s_2 composerImpl = (n9.s_2) composer;
        // Skip recomposition when the composer reports nothing changed
        if (!composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            // The content lambda is keyed with 1157049315 through v9.h_2.d and captures state,
            // onDismiss and dismissable.
            androidx.compose.animation.b_2.b(this.$transition, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "VideoSourceMenuPopup"), CameraFabKt.createEnterSpec(this.$timeoutMillis), CameraFabKt.createExitSpec(this.$timeoutMillis), null, v9.h_2.d(1157049315, new PopupMenuLambda(this.$state, this.$onDismiss, this.dismissable, 1), composerImpl), composerImpl, 196608);
        }
        return kotlin.Unit.INSTANCE;
    }
}
