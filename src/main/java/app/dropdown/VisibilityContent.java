/*
 * Draws a tinted icon from a stored icon id and a packed long tint as a skippable composable
 * lambda. Kind 0 tags the modifier for Sentry as "Visibility" and passes no size. Every other kind
 * reads iconSize from the ButtonSize provided through ButtonComposables.sharedDefaults and builds
 * the modifier from it. Each branch composes only when shouldExecute allows it, and otherwise
 * skips to the group end.
 */
package app.dropdown;

import androidx.compose.ui.Modifier;

import app.ui.components.AppComponentsKt;
import app.ui.components.ButtonComposables;
import app.ui.components.ButtonSize;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

public final class VisibilityContent implements Function2 {
    /**
     * Kind 0 draws the unsized, "Visibility"-tagged icon. Kind 1 and any other value draw the
     * sized, "<anonymous>"-tagged icon.
     */
    public final int kind;

    public final int icon;

    /**
     * Colour as a packed long, passed as the second argument of tintedIcon.
     */
    public final long tint;
    public VisibilityContent(int icon, int kind, long tint) {
        this.kind = kind;
        this.icon = icon;
        this.tint = tint;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerValue, Object flagsValue) {
        Composer composer = (Composer) composerValue;
        int intValue = (Integer) flagsValue;
        switch (this.kind) {
            case 0: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Low two bits equal to 2 mark unchanged inputs, so the body may be skipped.
                // Example: flags 2 with a skipping composer goes to skipToGroupEnd, while flags 0
                // composes.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Kind 0 passes the fixed masks 384 and 8, while the sized kinds pass 0 and 0.
                    AppComponentsKt.tintedIcon(this.icon, this.tint, null, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "Visibility"), composerImpl, 384, 8);
                } else {
                    // Skipping must still move the composer past this group, so earlier output
                    // stays in step with the slot table.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // consume reads the current value of sharedDefaults, so the icon size follows
                    // whatever ButtonSize the enclosing composition provides.
                    Modifier sized = androidx.compose.foundation.layout.d_2.l(io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>").then(Modifier.Companion), ((ButtonSize) composerImpl.consume(ButtonComposables.sharedDefaults)).iconSize);
                    AppComponentsKt.tintedIcon(this.icon, this.tint, null, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>").then(sized), composerImpl, 0, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any kind other than 0 and 1 lands here and draws exactly what kind 1 draws.
            default: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier sized = androidx.compose.foundation.layout.d_2.l(io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>").then(Modifier.Companion), ((ButtonSize) composerImpl.consume(ButtonComposables.sharedDefaults)).iconSize);
                    AppComponentsKt.tintedIcon(this.icon, this.tint, null, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>").then(sized), composerImpl, 0, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
