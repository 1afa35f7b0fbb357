/*
 * Composable body for the media source popup. When the composer says the group must run, it builds
 * a tagged modifier, enter and exit transitions from timeoutMs, and a remembered inner lambda that
 * carries the other captured values. It then hands all of these to MediaPopupHost.show together
 * with the transition state scope. When skipping is allowed, it only calls skipToGroupEnd, so the
 * earlier output is kept.
 */
package app.media.ui;

import app.imagepicker3.ImageSourceMenuState;
import app.lazy.UnitValue;
import androidx.compose.animation.core.MutableTransitionState;
import app.ui.components.FabComponents;
import app.videosource.VideoSourceState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import ui.transition.MediaPopupHost;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable body that shows the media source popup content with enter and
 * exit transitions built from {@code timeoutMs}, tagged "MediaSourcePopup".
 * Skips to the group end when the composer allows it.
 */
public final class MediaSourcePopup implements f_2 {

    public final boolean enabled;
    public final ImageSourceMenuState picker;
    public final a_2 content;
    public final String title;
    public final MutableState format;
    public final String description;
    public final String url;
    public final VideoSourceState modifier;
    public final boolean showIcon;
    public final long timeoutMs;
    public final MutableTransitionState scope;

    /**
     * The constructor takes scope and timeoutMs first, and the rest are the values forwarded into
     * MediaSourcePopupContent.
     */
    public MediaSourcePopup(
            MutableTransitionState scope,
            long timeoutMs,
            boolean enabled,
            ImageSourceMenuState picker,
            a_2 content,
            String title,
            MutableState format,
            String description,
            String url,
            VideoSourceState modifier,
            boolean showIcon
    ) {
        this.enabled = enabled;
        this.picker = picker;
        this.content = content;
        this.title = title;
        this.format = format;
        this.description = description;
        this.url = url;
        this.modifier = modifier;
        this.showIcon = showIcon;
        this.timeoutMs = timeoutMs;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        int changedFlags = (Integer) changed;
        // The body may be skipped only when the low two bits equal 2. For example, changed 2 gives
        // shouldRun false, while 0, 1 or 3 give true.
        boolean shouldRun = (changedFlags & 3) != 2;
        int forced = changedFlags & 1;
        ComposerImpl c = (ComposerImpl) composer2;
        // c.O gets the low bit and shouldRun. When it returns false, the body is skipped
        // and c.skipToGroupEnd() runs instead.
        if (c.shouldExecute(shouldRun, forced)) {
            q_2 contentModifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "MediaSourcePopup");
            // Enter and exit transitions share the same timeoutMs.
            var enter = FabComponents.enterTransition(timeoutMs);
            var exit = FabComponents.exitTransition(timeoutMs);
            // rememberComposableLambda keeps the wrapper under this fixed key across
            // recompositions, so the inner lambda is not rebuilt on each pass.
            ComposableLambda wrapper = ComposableLambdaKt.rememberComposableLambda(863641946, true, new MediaSourcePopupContent(enabled, picker, content, title, format, description, url, modifier, showIcon, 0), composer2, 0);
            // scope, the tagged modifier, both transitions and the wrapper go to the host in that
            // order, and the null and 0x30000 arguments are passed as they stand.
            MediaPopupHost.show(scope, contentModifier, enter, exit, null, wrapper, composer2, 0x30000);
        } else {
            // A skipped body must still close its group so the composer stays in step with its
            // slot table.
            c.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

}
