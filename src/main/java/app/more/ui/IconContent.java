/*
 * Multi-purpose lambda selected by kind. Most kinds are composable slots that draw one tinted
 * icon, kind 9 draws a horizontal divider, and kind 10 and any kind outside 0 to 10 act as integer
 * comparators. Composable kinds cast their arguments to a composer and an Integer changed mask,
 * and skip work when Compose reports nothing changed. Comparator kinds unbox both arguments as
 * ints and return a Boolean instead of Unit.
 */
package app.more.ui;

import ai.leonardo.leonardo.R;

import colors.ColorUtils;

import app.ui.components.AppComponentsKt;

import app.designsystem.state.UiComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;

import app.theme.ThemeAccessorsKt;
import app.theme.ThemeVariant;
import androidx.compose.ui.Modifier;

public final class IconContent implements Function2 {
    public final int kind;

    /**
     * The argument is ignored; this constructor always produces the divider variant, kind 9.
     */
    public IconContent(int unused) {
        this.kind = 9;
    }

    /**
     * The byte only distinguishes this overload from the one above; kind is taken as given.
     */
    public IconContent(int kind, byte unused) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                ComposerImpl $composer = (ComposerImpl)p1;
                // Bit 0 of $changed is the force flag passed as shouldExecute's second argument;
                // low two bits equal to 0b10 mean the inputs are unchanged.
                int $changed = (Integer) p2;
                // Kinds 0 and 2 draw nothing: when work is due they simply return, otherwise they
                // skip the group.
                if(!$composer.shouldExecute(($changed & 0b11) != 0b10, $changed & 1)) {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerImpl $composer = (ComposerImpl)p1;
                int $changed = (Integer) p2;
                // Runs when the low two bits differ from 0b10 or the force bit is set. For
                // example, $changed 2 may skip, while 0 or 3 draws.
                if($composer.shouldExecute(($changed & 0b11) != 0b10, $changed & 1)) {
                    // Draws ic_diamond_02 tinted with ColorUtils.ICON_TINT. Its modifier chain
                    // applies the brand gradient over a modifier built by d_2.l with 20, unlike
                    // the 24 used by kinds 3 to 8.
                    AppComponentsKt.tintedIcon(R.drawable.ic_diamond_02, ColorUtils.ICON_TINT, null, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>").then(UiComponentsKt.applyBrandGradient($composer, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>").then(androidx.compose.foundation.layout.d_2.l(io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>").then(Modifier.Companion), 20)))), $composer, 0b110110000, 0);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ComposerImpl $composer = (ComposerImpl)p1;
                int $changed = (Integer) p2;
                if(!$composer.shouldExecute(($changed & 0b11) != 0b10, $changed & 1)) {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ComposerImpl $composer = (ComposerImpl)p1;
                int $changed = (Integer) p2;
                if($composer.shouldExecute(($changed & 0b11) != 0b10, $changed & 1)) {
                    ThemeVariant.Companion.getClass();
                    // Kinds 3 to 8 share one pattern: a drawable tinted from the theme's semantic
                    // colors read through the composer, a modifier built by d_2.l with 24, and the
                    // same changed mask.
                    AppComponentsKt.tintedIcon(R.drawable.ic_diamond_02, ThemeAccessorsKt.getSemanticColors($composer).foreground.primary, null, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>").then(androidx.compose.foundation.layout.d_2.l(io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>").then(Modifier.Companion), 24)), $composer, 0b110110000000, 0);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ComposerImpl $composer = (ComposerImpl)p1;
                int $changed = (Integer) p2;
                if($composer.shouldExecute(($changed & 0b11) != 0b10, $changed & 1)) {
                    ThemeVariant.Companion.getClass();
                    // Same as kind 3, but draws ic_user_sharing.
                    AppComponentsKt.tintedIcon(R.drawable.ic_user_sharing, ThemeAccessorsKt.getSemanticColors($composer).foreground.primary, null, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>").then(androidx.compose.foundation.layout.d_2.l(io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>").then(Modifier.Companion), 24)), $composer, 0b110110000000, 0);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ComposerImpl $composer = (ComposerImpl)p1;
                int $changed = (Integer) p2;
                if($composer.shouldExecute(($changed & 0b11) != 0b10, $changed & 1)) {
                    ThemeVariant.Companion.getClass();
                    // Only kind 5 takes its tint from the error foreground color instead of the
                    // primary one.
                    AppComponentsKt.tintedIcon(R.drawable.ic_user_remove_04, ThemeAccessorsKt.getSemanticColors($composer).foreground.error.base.color, null, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>").then(androidx.compose.foundation.layout.d_2.l(io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>").then(Modifier.Companion), 24)), $composer, 0b110110000000, 0);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ComposerImpl $composer = (ComposerImpl)p1;
                int $changed = (Integer) p2;
                if($composer.shouldExecute(($changed & 0b11) != 0b10, $changed & 1)) {
                    ThemeVariant.Companion.getClass();
                    // Same pattern as kind 3, with ic_security_lock.
                    AppComponentsKt.tintedIcon(R.drawable.ic_security_lock, ThemeAccessorsKt.getSemanticColors($composer).foreground.primary, null, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>").then(androidx.compose.foundation.layout.d_2.l(io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>").then(Modifier.Companion), 24)), $composer, 0b110110000000, 0);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ComposerImpl $composer = (ComposerImpl)p1;
                int $changed = (Integer) p2;
                if($composer.shouldExecute(($changed & 0b11) != 0b10, $changed & 1)) {
                    ThemeVariant.Companion.getClass();
                    // Same pattern as kind 3, with ic_file_security.
                    AppComponentsKt.tintedIcon(R.drawable.ic_file_security, ThemeAccessorsKt.getSemanticColors($composer).foreground.primary, null, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>").then(androidx.compose.foundation.layout.d_2.l(io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>").then(Modifier.Companion), 24)), $composer, 0b110110000000, 0);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ComposerImpl $composer = (ComposerImpl)p1;
                int $changed = (Integer) p2;
                if($composer.shouldExecute(($changed & 0b11) != 0b10, $changed & 1)) {
                    ThemeVariant.Companion.getClass();
                    // Same pattern as kind 3, with ic_certificate_01.
                    AppComponentsKt.tintedIcon(R.drawable.ic_certificate_01, ThemeAccessorsKt.getSemanticColors($composer).foreground.primary, null, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>").then(androidx.compose.foundation.layout.d_2.l(io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>").then(Modifier.Companion), 24)), $composer, 0b110110000000, 0);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer $composer = (Composer)p1;
                // Ignores p2 and hands the divider a freshly forced mask from
                // updateChangedFlags(1).
                MoreScreenKt.HorizontalDivider($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 10: {
                // Casting Object to int unboxes, so both arguments must be Integers or a
                // ClassCastException is thrown. For example, (3, 5) returns true, (5, 5) returns
                // true and (7, 5) returns false.
                int what = (int) p1;
                int other = (int) p2;
                return Integer.compare(what, other) <= 0;
            }
        }
        // The mirror test, reached for any kind outside 0 to 10: (3, 5) gives false, while equal
        // values give true in both comparators.
        int what = (int) p1;
        int other = (int) p2;
        return Integer.compare(what, other) >= 0;
    }
}
