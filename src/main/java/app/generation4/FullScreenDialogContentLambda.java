/*
 * Compose content with two variants chosen by kind, both built from a title, a subtitle and a
 * dismiss callback. Kind 0 lays out a full-screen view: its navigation icon wraps onDismiss, and
 * its body shows the title and subtitle. Kind 1 runs ShowMessageEffect with the same three values.
 */
package app.generation4;

import app.blueprints.entry.ScreenContentLambda;
import app.data.remote.m9_2;
import app.permission.DialogActionLambda;

public final class FullScreenDialogContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String title;
    public final String subtitle;
    public final kotlin.jvm.functions.Function0 onDismiss;

    /**
     * The trailing int is ignored, and this constructor always makes kind 1. The other constructor
     * always makes kind 0, so the constructor chosen decides the variant.
     */
    public FullScreenDialogContentLambda(String str, String str2, kotlin.jvm.functions.Function0 function0, int i) {
        this.kind = 1;
        this.title = str;
        this.subtitle = str2;
        this.onDismiss = function0;
    }

    public FullScreenDialogContentLambda(kotlin.jvm.functions.Function0 function0, String str, String str2) {
        this.kind = 0;
        this.onDismiss = function0;
        this.title = str;
        this.subtitle = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer;
        switch (this.kind) {
            case 0:
                composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                // Composition is skipped, jumping to the group end, when shouldExecute rejects the
                // flags test and bit 0.
                boolean shouldCompose = (intValue & 3) != 2;
                n9.s_2 composerImpl = (n9.s_2) composer;
                if (composerImpl.shouldExecute(shouldCompose, intValue & 1)) {
                    v9.c_2 titleContent = GarviNiaViewsKt.fullScreenTitleContent;
                    // The navigation icon wraps onDismiss in DialogActionLambda variant 18.
                    v9.c_2 navigationIcon = v9.h_2.d(99462760, new DialogActionLambda(this.onDismiss, 18, (byte) 0), composerImpl);
                    // The modifier carries the Sentry tag "FullScreenImage", so this view is
                    // labelled under that name in Sentry's Compose tracking.
                    androidx.compose.ui.Modifier modifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "FullScreenImage");
                    float topBarDefault = m9_2.a;
                    t2.v1.D(titleContent, navigationIcon, modifier, null, null, m9_2.c(u2.g_2.a(composerImpl).d.h.b, 0L, composerImpl, 62), 0L, 0.0f, null, false,
                            null, v9.h_2.d(393557313, new ScreenContentLambda(22, this.title, this.subtitle), composerImpl), composerImpl, 805306422, 48, 1500);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Kind 1 does no skip check of its own. It passes updateChangedFlags(1) as the flags
            // to ShowMessageEffect, which then handles that check.
            default:
                composer = (androidx.compose.runtime.Composer) obj;
                GarviNiaViewsKt.ShowMessageEffect(this.title, this.subtitle, this.onDismiss, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
