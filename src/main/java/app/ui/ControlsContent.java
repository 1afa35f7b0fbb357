/*
 * Renders one of five small pieces of menu or header content for Compose, chosen by variant, with
 * the highlighted flag selecting the text, icon tint or text style. Each branch repeats the same
 * gate: it reads the changed-flags integer, asks the composer whether to run, and otherwise skips
 * the group. Text branches load a string resource and draw it in themed colours. Icon branches
 * draw a drawable tinted from the semantic colour set. Every branch tags its modifier with a
 * Sentry tag naming the element.
 */
package app.ui;

import ai.leonardo.leonardo.R;

import app.adapters.TaggedWrapper;

import app.core.util.MiscUtils;

import app.theme.ThemeAccessorsKt;
import app.theme.ThemeVariant;
import app.theme.Weights;

import app.ui.components.AppComponentsKt;
import app.ui.components.ComponentsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ControlsContent implements Function2 {
    /**
     * 0 is the save text, 1 the video icon, 2 the share text and 3 the subscription subtitle. Any
     * other value draws the paint-brush header icon.
     */
    public final int variant;
    /**
     * Its effect depends on the variant: video or image wording for 0 and 2, primary or secondary
     * tint for 1 and the default, body or caption style for 3.
     */
    public final boolean highlighted;

    public ControlsContent(int variant, boolean highlighted) {
        this.variant = variant;
        this.highlighted = highlighted;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Shared by all branches. Each branch resets it to false before testing the flags.
        boolean shouldCompose;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                shouldCompose = false;
                // The low two bits decide the gate. For example, changed 6 (binary 110) has low
                // bits 2, meaning nothing changed, which allows a skip. Any other pair of low bits
                // sets shouldCompose.
                if ((intValue & 3) != 2) {
                    shouldCompose = true;
                }
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    // Chooses the save-video or save-image string from the flag, then draws it
                    // emphasized in the primary content colour.
                    String resourceString = MiscUtils.getResourceString(composerImpl, highlighted ? R.string.dropdown_more_option_save_video : R.string.dropdown_more_option_save_image);
                    ThemeVariant.Companion.getClass();
                    ComponentsKt.styledText(resourceString, ThemeAccessorsKt.getThemeColors(composerImpl).text.body.emphasized, ThemeAccessorsKt.getSemanticColors(composerImpl).content.primary, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "Download"), null, 0, 0, 0, null, composerImpl, 0, 0, 2040);
                    break;
                } else {
                    // Reached only when the runtime neither reports a change nor forces
                    // composition. The previous output stays on screen.
                    composerImpl.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                shouldCompose = false;
                if ((intValue2 & 3) != 2) {
                    shouldCompose = true;
                }
                int forceFlag2 = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(shouldCompose, forceFlag2)) {
                    long tint;
                    if (highlighted) {
                        // Each tint branch has its own replace-group key and closes its group at
                        // once, so both branches leave the same slot shape.
                        composerImpl2.startReplaceGroup(-1804600051);
                        ThemeVariant.Companion.getClass();
                        tint = ThemeAccessorsKt.getSemanticColors(composerImpl2).content.primary;
                        composerImpl2.end(false);
                    } else {
                        composerImpl2.startReplaceGroup(-1804504757);
                        ThemeVariant.Companion.getClass();
                        tint = ThemeAccessorsKt.getSemanticColors(composerImpl2).content.secondary;
                        composerImpl2.end(false);
                    }
                    // The same video icon is drawn in both cases. Only its colour follows
                    // highlighted.
                    AppComponentsKt.tintedIcon(R.drawable.ic_video_01, tint, null, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "ControlButton"), composerImpl2, 384, 8);
                    break;
                } else {
                    composerImpl2.skipToGroupEnd();
                    break;
                }
            case 2:
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                shouldCompose = false;
                if ((intValue3 & 3) != 2) {
                    shouldCompose = true;
                }
                int forceFlag3 = intValue3 & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldExecute(shouldCompose, forceFlag3)) {
                    // Mirrors variant 0, with share wording and a Share tag.
                    String resourceString2 = MiscUtils.getResourceString(composerImpl3, highlighted ? R.string.dropdown_more_option_share_video : R.string.dropdown_more_option_share_image);
                    ThemeVariant.Companion.getClass();
                    ComponentsKt.styledText(resourceString2, ThemeAccessorsKt.getThemeColors(composerImpl3).text.body.emphasized, ThemeAccessorsKt.getSemanticColors(composerImpl3).content.primary, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "Share"), null, 0, 0, 0, null, composerImpl3, 0, 0, 2040);
                    break;
                } else {
                    composerImpl3.skipToGroupEnd();
                    break;
                }
            case 3:
                Composer composer4 = (Composer) composerArg;
                int intValue4 = ((Integer) changedArg).intValue();
                shouldCompose = false;
                if ((intValue4 & 3) != 2) {
                    shouldCompose = true;
                }
                int forceFlag4 = intValue4 & 1;
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (composerImpl4.shouldExecute(shouldCompose, forceFlag4)) {
                    // The subtitle string does not depend on highlighted. Only the weight set
                    // does.
                    String resourceString3 = MiscUtils.getResourceString(composerImpl4, R.string.subscription_variation_one_subtitle);
                    Weights weights;
                    if (highlighted) {
                        composerImpl4.startReplaceGroup(-1554816414);
                        ThemeVariant.Companion.getClass();
                        weights = ThemeAccessorsKt.getThemeColors(composerImpl4).text.body;
                    } else {
                        composerImpl4.startReplaceGroup(-1554815166);
                        ThemeVariant.Companion.getClass();
                        weights = ThemeAccessorsKt.getThemeColors(composerImpl4).text.caption;
                    }
                    // The group opened in either branch above closes only after the regular weight
                    // is read. The end call must therefore stay below this line and run on both
                    // paths.
                    TaggedWrapper textColor = weights.regular;
                    composerImpl4.end(false);
                    ThemeVariant.Companion.getClass();
                    // Drawn in the secondary content colour whatever the value of highlighted.
                    ComponentsKt.styledText(resourceString3, textColor, ThemeAccessorsKt.getSemanticColors(composerImpl4).content.secondary, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "PlatformSupportView"), null, 0, 0, 0, null, composerImpl4, 0, 0, 2040);
                    break;
                } else {
                    composerImpl4.skipToGroupEnd();
                    break;
                }
            // Catches every variant above 3, not only 4.
            default:
                Composer composer5 = (Composer) composerArg;
                int intValue5 = ((Integer) changedArg).intValue();
                shouldCompose = false;
                if ((intValue5 & 3) != 2) {
                    shouldCompose = true;
                }
                int forceFlag5 = intValue5 & 1;
                ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                if (composerImpl5.shouldExecute(shouldCompose, forceFlag5)) {
                    long headerTint;
                    if (highlighted) {
                        composerImpl5.startReplaceGroup(-643704257);
                        ThemeVariant.Companion.getClass();
                        headerTint = ThemeAccessorsKt.getSemanticColors(composerImpl5).content.primary;
                        composerImpl5.end(false);
                    } else {
                        composerImpl5.startReplaceGroup(-643608963);
                        ThemeVariant.Companion.getClass();
                        headerTint = ThemeAccessorsKt.getSemanticColors(composerImpl5).content.secondary;
                        composerImpl5.end(false);
                    }
                    // Draws the paint-brush icon tagged Header, tinted primary or secondary by the
                    // same rule as variant 1.
                    AppComponentsKt.tintedIcon(R.drawable.ic_paint_brush_04, headerTint, null, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "Header"), composerImpl5, 384, 8);
                    break;
                } else {
                    // Skipping leaves the previously drawn header icon in place.
                    composerImpl5.skipToGroupEnd();
                    break;
                }
        }
        // Returns Unit for every variant and for skips.
        return Unit.INSTANCE;
    }
}
