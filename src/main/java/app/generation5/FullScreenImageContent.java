/*
 * A Compose lambda with two modes, fixed by which constructor built it. The four-argument
 * constructor sets kind 1, which draws a MessageSnackbar from the two strings and trigger1. The
 * three-argument constructor sets kind 0, which draws a ClearTextButton scaffold tagged
 * FullScreenImage. Its leading slot wraps trigger1, its background comes from the current theme,
 * and its trailing text shows elementsState and state. Kind 0 reads the Compose changed mask from
 * p2 and can skip drawing. Kind 1 ignores p2.
 */
package app.generation5;

import app.ui.compose2.ScreenLambda;
import app.billing4.u8_2;
import scaffold.ScreenScaffoldKt;
import scaffold.TextContentLambda;
import app.theme.AppTheme;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class FullScreenImageContent implements vx.f_2 {
    public final int kind;
    public final String elementsState;
    public final String state;
    public final vx.a_2 trigger1;

    /**
     * changed is not stored. The snackbar branch passes updateChangedFlags(1) instead.
     */
    public FullScreenImageContent(String elementsState, String state, vx.a_2 trigger1, int changed) {
        this.kind = 1;
        this.elementsState = elementsState;
        this.state = state;
        this.trigger1 = trigger1;
    }

    public FullScreenImageContent(vx.a_2 trigger1, String elementsState, String state) {
        this.kind = 0;
        this.trigger1 = trigger1;
        this.elementsState = elementsState;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object obj;
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        if (kind != 0) {
            GenerationDetailsComposablesKt.MessageSnackbar(this.elementsState, this.state, this.trigger1, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
            obj = kotlin.Unit.INSTANCE;
        }
        else {
            int changed = (Integer) p2;
            // A changed mask whose low two bits equal 2 lets the body skip. For example, 6 & 3 is
            // 2, so shouldRun is false, while 7 & 3 is 3, so shouldRun is true.
            boolean shouldRun = (changed & 3) != 2;
            int forceFlag = changed & 1;
            x9.g0_2 composerImpl = (x9.g0_2) composer;
            // Skips the body when nothing it reads has changed.
            if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                ComposableLambda elementPickerArea = GenerationUiKt.ElementPickerArea;
                // The leading lambda is remembered under a fixed key, so the same instance
                // survives recomposition. It wraps trigger1 in a ScreenLambda of kind 24.
                ComposableLambda leadingContent = ComposableLambdaKt.rememberComposableLambda(99462760, true, new ScreenLambda(this.trigger1, 24, (byte) 0), composer, 0);
                // Tags the modifier for Sentry's Compose integration under the name
                // FullScreenImage.
                na.q_2 modifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "FullScreenImage");
                float unusedDefault = u8_2.a;
                // The background is the current AppTheme surface color passed through u8_2.c. The
                // trailing lambda is a TextContentLambda of kind 2 over elementsState and state.
                // The last three integers are the Compose change and default flags for
                // ClearTextButton.
                ScreenScaffoldKt.ClearTextButton(elementPickerArea, leadingContent, modifier, null, null,
                        u8_2.c(AppTheme.current(composer).colors.surface.background, 0L, composer, 62), 0L, 0.0F, null, false,
                        null, ComposableLambdaKt.rememberComposableLambda(393557313, true, new TextContentLambda(2, this.elementsState, this.state), composer, 0), composer,
                        805306422, 48, 1500);
            }
            else {
                // When skipped, the composer jumps past this group and keeps the output it drew
                // earlier.
                composerImpl.skipToGroupEnd();
            }
            obj = kotlin.Unit.INSTANCE;
        }
        return obj;
    }
}
