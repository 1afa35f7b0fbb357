/*
 * Draws small pieces of a media action UI, with classId choosing the piece: an icon, a save label,
 * a subtitle, a dialog body, a share label or a video icon. Each piece picks its resource, colour
 * or text style from isVideoTab. Every case applies the same guard to the change bits and calls R
 * instead of drawing when the guard fails. Pieces share no state beyond the two constructor
 * values.
 */
package app.generation;

import ai.leonardo.leonardo.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.blueprints.ScriptUtils;
import app.core2.AppAlertDialogDefaults;
import app.theme.TextStyleSet;
import app.theme.ThemeAccessors;
import app.ui.components.ComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MediaActionComposable implements Function2 {
    public final int classId;
    public final boolean $isVideoTab;

    public MediaActionComposable(int classId, boolean $isVideoTab) {
        this.classId = classId;
        this.$isVideoTab = $isVideoTab;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Read once before the switch, so every case sees the same flag.
        boolean isVideoTab = this.$isVideoTab;
        switch (this.classId) {
            case 0:
                {
                    Composer it = (Composer) obj;
                    int $dirty = (Integer) obj2;
                    // Same rule as the other cases: shouldCompose is false only for low bits 2;
                    // for example, $dirty 6 gives 2 and skips, while 7 gives 3 and draws.
                    boolean shouldCompose = ($dirty & 3) != 2;
                    int forceFlag = $dirty & 1;
                    ComposerImpl composerImpl = (ComposerImpl) it;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        long color;
                        // Video uses the primary content colour and image uses secondary; the X
                        // and p pair wraps only the colour lookup.
                        if (isVideoTab) {
                            composerImpl.startReplaceGroup(-643704257);
                            color = ThemeAccessors.getMainColors(it).content.primary;
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-643608963);
                            color = ThemeAccessors.getMainColors(it).content.secondary;
                            composerImpl.endReplaceGroup();
                        }
                        // Draws the brush icon in the chosen colour, with a fixed label string
                        // passed through the io.sentry helper.
                        ComponentsKt.icon(R.drawable.ic_paint_brush_04, color, null, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "Header"), it, 384, 8);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer it = (Composer) obj;
                    int $dirty = (Integer) obj2;
                    boolean shouldCompose = ($dirty & 3) != 2;
                    int forceFlag = $dirty & 1;
                    ComposerImpl composerImpl = (ComposerImpl) it;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        // Picks the save-video or save-image string; the text colour is primary
                        // whichever tab is shown.
                        String text = ScriptUtils.getStringRes(it,
                                isVideoTab ? R.string.dropdown_more_option_save_video : R.string.dropdown_more_option_save_image);
                        ComponentsKt.Text(text, ThemeAccessors.getSurfaceColors(it).text.body.medium, ThemeAccessors.getMainColors(it).content.primary, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "Download"), null, 0, 0, 0, null, it, 0, 0, 2040);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer it = (Composer) obj;
                    int $dirty = (Integer) obj2;
                    boolean shouldCompose = ($dirty & 3) != 2;
                    int forceFlag = $dirty & 1;
                    ComposerImpl composerImpl = (ComposerImpl) it;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        // The subtitle string does not depend on the tab; only the text style
                        // does.
                        String text = ScriptUtils.getStringRes(it, R.string.subscription_variation_one_subtitle);
                        TextStyleSet surface;
                        if (isVideoTab) {
                            composerImpl.startReplaceGroup(-1554816414);
                            surface = ThemeAccessors.getSurfaceColors(it).text.body;
                        } else {
                            composerImpl.startReplaceGroup(-1554815166);
                            // Video uses the body style set and image uses the label set; both
                            // then take the regular member.
                            surface = ThemeAccessors.getSurfaceColors(it).text.label;
                        }
                        zp.i_2 style = surface.regular;
                        // One p(false) after the if/else matches whichever X call ran, unlike the
                        // other cases, which close inside each branch.
                        composerImpl.endReplaceGroup();
                        ComponentsKt.Text(text, style, ThemeAccessors.getMainColors(it).content.secondary, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "PlatformSupportView"), null, 0, 0, 0, null, it, 0, 0, 2040);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer it = (Composer) obj;
                    int $dirty = (Integer) obj2;
                    boolean shouldCompose = ($dirty & 3) != 2;
                    int forceFlag = $dirty & 1;
                    ComposerImpl composerImpl = (ComposerImpl) it;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        // Picks the video or image source dialog body and passes it to
                        // AppAlertDialogDefaults.Content, with null and zero for the remaining
                        // arguments.
                        String bodyText = ScriptUtils.getStringRes(it, isVideoTab ? R.string.video_source_dialog_body : R.string.image_source_dialog_body);
                        AppAlertDialogDefaults.INSTANCE.Content(bodyText, null, 0L, 0, it, 0, 14);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer it = (Composer) obj;
                    int $dirty = (Integer) obj2;
                    boolean shouldCompose = ($dirty & 3) != 2;
                    int forceFlag = $dirty & 1;
                    ComposerImpl composerImpl = (ComposerImpl) it;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        // Share label, mirroring case 1 with the share strings in place of the
                        // save strings.
                        String text = ScriptUtils.getStringRes(it,
                                isVideoTab ? R.string.dropdown_more_option_share_video : R.string.dropdown_more_option_share_image);
                        ComponentsKt.Text(text, ThemeAccessors.getSurfaceColors(it).text.body.medium, ThemeAccessors.getMainColors(it).content.primary, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "Share"), null, 0, 0, 0, null, it, 0, 0, 2040);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Every id other than 0 to 4 draws the video icon, coloured by the same rule as the
            // brush icon in case 0.
            default:
                {
                    Composer it = (Composer) obj;
                    int $dirty = (Integer) obj2;
                    boolean shouldCompose = ($dirty & 3) != 2;
                    int forceFlag = $dirty & 1;
                    ComposerImpl composerImpl = (ComposerImpl) it;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        long color;
                        if (isVideoTab) {
                            composerImpl.startReplaceGroup(-1804600051);
                            color = ThemeAccessors.getMainColors(it).content.primary;
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-1804504757);
                            color = ThemeAccessors.getMainColors(it).content.secondary;
                            composerImpl.endReplaceGroup();
                        }
                        ComponentsKt.icon(R.drawable.ic_video_01, color, null, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "ControlButton"), it, 384, 8);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
