/*
 * Composable body that shows the media source popup from stored inputs. On each invoke it either
 * skips its group, or it builds enter and exit animations from origin plus a remembered content
 * lambda and passes them with menuState to b_2.b. Only menuState and origin are used directly
 * here; the other fields go unchanged into PopupContentLambda.
 */
package app.mediamenu;

import kotlin.Unit;

import app.ui.components.CameraFabKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import imagesource.ImageSourceState;

import lambdas.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.billing.flows.DropdownMenuState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import runtime.ImageSource;

import transition.EnterTransition;
import transition.ExitTransition;

import androidx.compose.ui.Modifier;

import app.videosource.VideoSourceMenuState;

public final class MediaSourcePopupLambda implements Function2 {
    public final DropdownMenuState menuState;
    public final long origin;
    public final boolean showPopup;
    public final ImageSourceState imageSourceState;
    public final Function0 onDismiss;
    public final String title;
    public final ImageSource imageSource;
    public final String subtitle;
    public final String description;
    public final VideoSourceMenuState videoSourceMenuState;
    public final boolean enabled;

    public MediaSourcePopupLambda(DropdownMenuState menuState, long origin, boolean showPopup, ImageSourceState imageSourceState, Function0 onDismiss, String title, ImageSource imageSource, String subtitle, String description, VideoSourceMenuState videoSourceMenuState, boolean enabled) {
        this.menuState = menuState;
        this.origin = origin;
        this.showPopup = showPopup;
        this.imageSourceState = imageSourceState;
        this.onDismiss = onDismiss;
        this.title = title;
        this.imageSource = imageSource;
        this.subtitle = subtitle;
        this.description = description;
        this.videoSourceMenuState = videoSourceMenuState;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedValue = (Integer) changedArg;
        // parametersChanged is false only when the low two bits of the mask equal 2. For example,
        // mask 6 (binary 110) gives false with forceFlag 0, while mask 5 gives true with forceFlag
        // 1.
        boolean parametersChanged = (changedValue & 3) != 2;
        int forceFlag = changedValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Content runs only when something changed or skipping is not possible.
        if (composerImpl.shouldExecute(parametersChanged, forceFlag)) {
            // The Sentry tag labels this node "MediaSourcePopup" on the modifier handed to the
            // popup.
            Modifier modifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "MediaSourcePopup");
            // One origin value feeds both transitions, so the popup enters and exits from the same
            // point.
            long popupOrigin = origin;
            EnterTransition enterTransition = CameraFabKt.createEnterSpec(popupOrigin);
            ExitTransition exitTransition = CameraFabKt.createExitSpec(popupOrigin);
            // The content lambda is remembered through the composer under a fixed integer key
            // instead of being created as a plain object on every pass.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(863641946, true, new PopupContentLambda(showPopup, imageSourceState, onDismiss, title, imageSource, subtitle, description, videoSourceMenuState, enabled, 0), composerImpl, 0);
            androidx.compose.animation.b_2.b(menuState, modifier, enterTransition, exitTransition, null, content, composerImpl, 196608);
        } else {
            // When nothing needs to run, the whole group is skipped and the previous output is
            // kept.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
