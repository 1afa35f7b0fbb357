/*
 * Emits one small piece of composable UI from a single captured int, with kind choosing its role.
 * The int can be a format argument for the yearly upsell title, an id given to ey.k_2.K or
 * ey.k_2.J, a zero-based badge position, the first argument of renderIcon, a plural quantity, or a
 * changed mask for HiddenContentBox. Every kind except 6 honours the incoming changed int through
 * shouldExecute and skips its body when told to. Text goes either to the dialog defaults'
 * titleText and contentText or to ComponentsKt2 renderers tagged with SentryModifier.
 */
package app.ui.compose2;

import androidx.compose.runtime.ComposerImpl;
import ai.leonardo.leonardo.R;

import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.theme.ThemeAccessors;

import app.ui.components.ComponentsKt;
import app.ui.components.ComponentsKt2;

import app.ui3.LeoAlertDialogDefaults;

import app.lazy.f0_2;


/**
 * Composable lambda built around a single int, which is either a string resource id or a count/index,
 * depending on {@link #kind}.
 */
public final class StringResourceLambda implements vx.f_2 {
    /**
     * Any value below 0 or above 6 falls to the default branch, which passes value to ey.k_2.K and
     * renders the result in title medium style.
     */
    public final int kind;
    public final int value;

    /**
     * Arguments come as value then kind, the reverse of the field order.
     */
    public StringResourceLambda(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composer, Object integer_changed) {
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    int _changed = (Integer) integer_changed;
                    // Worked example: an incoming 6 has low bits 2, so changed is false, force is
                    // 0 and the body may be skipped; 7 has low bits 3, so changed is true and
                    // force is 1.
                    boolean changed = (_changed & 3) != 2;
                    int forceRecompose = _changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    if (composerImpl.shouldExecute(changed, forceRecompose)) {
                        // Here value is the only format argument, not a resource id; the resource
                        // itself is fixed.
                        String title = ey.k_2.J(R.string.subscription_variation_one_yearly_upsell_dialog_title,
                                new Object[]{this.value}, composer2);
                        LeoAlertDialogDefaults.INSTANCE.titleText(title, null, 0L, 0, composer2, 0, 14);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return f0_2.a;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    int _changed = (Integer) integer_changed;
                    boolean changed = (_changed & 3) != 2;
                    int forceRecompose = _changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    if (composerImpl.shouldExecute(changed, forceRecompose)) {
                        // Kind 1 and the default both hand value to ey.k_2.K and differ only in
                        // how the result is shown.
                        String title = ey.k_2.K(composer2, this.value);
                        LeoAlertDialogDefaults.INSTANCE.titleText(title, null, 0L, 0, composer2, 0, 14);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return f0_2.a;
                }
            case 2:
                {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    int _changed = (Integer) integer_changed;
                    boolean changed = (_changed & 3) != 2;
                    int forceRecompose = _changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    if (composerImpl.shouldExecute(changed, forceRecompose)) {
                        // The result for R.string.app_name is computed first and becomes the only
                        // format argument passed with value to ey.k_2.J.
                        Object[] formatArgs = {ey.k_2.K(composer2, R.string.app_name)};
                        String content = ey.k_2.J(this.value, formatArgs, composer2);
                        LeoAlertDialogDefaults.INSTANCE.contentText(content, null, 0L, 0, composer2, 0, 14);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return f0_2.a;
                }
            case 3:
                {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    int _changed = (Integer) integer_changed;
                    boolean changed = (_changed & 3) != 2;
                    int forceRecompose = _changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    if (composerImpl.shouldExecute(changed, forceRecompose)) {
                        int index = this.value;
                        // The badge shows a 1-based position; negative indexes render nothing.
                        if (index >= 0) {
                            // Each branch opens its own replace group with a distinct key, so a
                            // change between a non-negative and a negative index replaces the
                            // group instead of reusing the badge's slots.
                            composerImpl.startReplaceGroup(1033979267);
                            // Example: index 0 shows 1 and index 4 shows 5; the addition is done
                            // in int, so Integer.MAX_VALUE yields the text -2147483648.
                            String badge = String.valueOf(index + 1);
                            ComponentsKt2.renderText(badge, ThemeAccessors.typography(composer2).body.small.style,
                                    ThemeAccessors.colors(composer2).content.primary,
                                    io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "MediaTileBadge"), null, 0, 0, 0, null, composer2, 0, 0,
                                    2040);
                            composerImpl.endReplaceGroup();
                        } else {
                            // The empty group keeps the group structure balanced when nothing is
                            // drawn.
                            composerImpl.startReplaceGroup(1034222400);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return f0_2.a;
                }
            case 4:
                {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    int _changed = (Integer) integer_changed;
                    boolean changed = (_changed & 3) != 2;
                    int forceRecompose = _changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    if (composerImpl.shouldExecute(changed, forceRecompose)) {
                        long tint = ThemeAccessors.colors(composer2).content.primary;
                        // The Sentry tag only labels the node; value goes to renderIcon as its
                        // first argument, with the primary content tint.
                        na.q_2 modifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "Reuse");
                        ComponentsKt2.renderIcon(this.value, tint, null, modifier, composer2, 384, 8);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return f0_2.a;
                }
            case 5:
                {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    int _changed = (Integer) integer_changed;
                    boolean changed = (_changed & 3) != 2;
                    int forceRecompose = _changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    if (composerImpl.shouldExecute(changed, forceRecompose)) {
                        // getQuantityString chooses the plural form for value under the current
                        // locale and is called without format arguments, so the chosen form comes
                        // back as written.
                        String quantity = ((Resources) composerImpl.consume(AndroidCompositionLocals_androidKt.c))
                                .getQuantityString(R.plurals.general_delete_button, this.value);
                        // This text uses the error status colour, while the other text kinds use
                        // the primary content colour.
                        ComponentsKt2.renderText(quantity, ThemeAccessors.typography(composer2).body.medium.style,
                                ThemeAccessors.colors(composer2).content.status.error.color,
                                io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "DeleteAll"), null, 0, 0, 0, null, composer2, 0, 0, 2040);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return f0_2.a;
                }
            case 6:
                {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    // Kind 6 ignores the incoming changed int; OR-ing value with 1 sets bit 0, so
                    // 0 becomes 1 and 6 becomes 7 before updateChangedFlags.
                    ComponentsKt.HiddenContentBox(composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                    return f0_2.a;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    int _changed = (Integer) integer_changed;
                    boolean changed = (_changed & 3) != 2;
                    int forceRecompose = _changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    if (composerImpl.shouldExecute(changed, forceRecompose)) {
                        String s = ey.k_2.K(composer2, this.value);
                        ComponentsKt2.renderText(s, ThemeAccessors.typography(composer2).title.medium.style,
                                ThemeAccessors.colors(composer2).content.primary,
                                io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoTopAppBar"), null, 0, 1, 0, null, composer2, 12582912, 0,
                                1912);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return f0_2.a;
                }
        }
    }
}
