/*
 * Draws one of six small pieces of media UI: a brush icon, a subtitle, a save label, a dialog
 * body, a share label or a video icon. Each piece picks its video or image form from the boolean
 * captured at construction. invoke reads the composer and flags and skips through skipToGroupEnd
 * when shouldExecute declines. Otherwise it looks up colours, typography and strings through
 * AppTheme and Logger2, then draws with BasicComponents or the dialog defaults. Each drawn element
 * carries a SentryModifier tag label, and every branch returns UnitValue.
 */
package app.generation;

import ai.leonardo.leonardo.R;
import kotlin.jvm.functions.Function2;
import app.lazy.UnitValue;
import app.resources.Logger2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.TextStyle;
import app.theme.AppTheme;
import app.theme.TextStyleGroup;
import app.ui.components.BasicComponents;
import app.ui3.LeoAlertDialogDefaults;
import io.sentry.compose.SentryModifier;

public final class MediaActionContent implements Function2 {
    /**
     * Values 0 to 4 pick explicit cases, and any other value draws the video icon in the default
     * branch.
     */
    public final int variant;
    /**
     * Decides the colour, text style or string resource inside each branch, never which branch
     * runs.
     */
    public final boolean $isVideo$inlined;

    public MediaActionContent(int variant, boolean isVideo) {
        this.variant = variant;
        this.$isVideo$inlined = isVideo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Holds the icon colour for case 0 and the default. The other branches leave it at 0.
        long j = 0;
        UnitValue unitValue = UnitValue.INSTANCE;
        int intValue;
        // Serves as the changed argument to shouldExecute. It starts false and becomes true unless
        // the low two flag bits equal 2, so flags of 2 skip while 0, 1 or 3 execute.
        boolean z2 = false;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                intValue = (Integer) obj2;
                if ((intValue & 3) != 2) {
                    z2 = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z2, intValue & 1)) {
                    if (this.$isVideo$inlined) {
                        // Each colour lookup sits in its own replace group with a distinct key, so
                        // flipping isVideo between recompositions replaces the group instead of
                        // reusing mismatched slots. end(false) closes the group before the icon is
                        // drawn.
                        composerImpl.startReplaceGroup(-643704257);
                        // Video uses text.primary and image uses text.tertiary.
                        j = AppTheme.colors(composer).text.primary;
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(-643608963);
                        j = AppTheme.colors(composer).text.tertiary;
                        composerImpl.end(false);
                    }
                    // Drawn after the group is closed, so the icon's slots stay in the same place
                    // whichever colour was picked.
                    BasicComponents.icon(R.drawable.ic_paint_brush_04, j, null, SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "Header"), composer, 384, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 1: {
                Composer composer3 = (Composer) obj;
                intValue = (Integer) obj2;
                if ((intValue & 3) != 2) {
                    z2 = true;
                }
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldExecute(z2, intValue & 1)) {
                    // The subtitle string is the same for both media kinds; only its style depends
                    // on isVideo.
                    String stringResource = Logger2.stringResource(composer3, R.string.subscription_variation_one_subtitle);
                    TextStyleGroup styleGroup;
                    if (this.$isVideo$inlined) {
                        // Unlike case 0, neither arm closes its group. The single end(false) after
                        // the if closes whichever group was started, so moving that call into one
                        // arm would leave the groups unbalanced.
                        composerImpl3.startReplaceGroup(-1554816414);
                        // Video gets body.medium and image gets body.small, and both use the
                        // regular weight taken below.
                        styleGroup = AppTheme.typography(composer3).body.medium;
                    } else {
                        composerImpl3.startReplaceGroup(-1554815166);
                        styleGroup = AppTheme.typography(composer3).body.small;
                    }
                    TextStyle textStyle = styleGroup.regular;
                    composerImpl3.end(false);
                    // Only the text, style, colour and tag vary; the remaining arguments are fixed
                    // defaults shared with the save and share labels.
                    BasicComponents.renderText(stringResource, textStyle, AppTheme.colors(composer3).text.tertiary, SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "PlatformSupportView"), null, 0, 0, 0,
                            null, composer3, 0, 0, 2040);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unitValue;
            }
            case 2: {
                Composer composer7 = (Composer) obj;
                intValue = (Integer) obj2;
                if ((intValue & 3) != 2) {
                    z2 = true;
                }
                ComposerImpl composerImpl7 = (ComposerImpl) composer7;
                if (composerImpl7.shouldExecute(z2, intValue & 1)) {
                    int string;
                    if (this.$isVideo$inlined) {
                        // Only the string resource depends on isVideo. Style and colour are the
                        // same for both kinds.
                        string = R.string.dropdown_more_option_save_video;
                    } else {
                        string = R.string.dropdown_more_option_save_image;
                    }
                    String stringResource3 = Logger2.stringResource(composer7, string);
                    BasicComponents.renderText(stringResource3, AppTheme.typography(composer7).body.medium.semiBold, AppTheme.colors(composer7).text.primary, SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "Download"), null, 0,
                            0, 0, null, composer7, 0, 0, 2040);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return unitValue;
            }
            case 3: {
                Composer composer9 = (Composer) obj;
                intValue = (Integer) obj2;
                if ((intValue & 3) != 2) {
                    z2 = true;
                }
                ComposerImpl composerImpl9 = (ComposerImpl) composer9;
                if (composerImpl9.shouldExecute(z2, intValue & 1)) {
                    int string2;
                    if (this.$isVideo$inlined) {
                        string2 = R.string.video_source_dialog_body;
                    } else {
                        string2 = R.string.image_source_dialog_body;
                    }
                    // Sends the chosen body text to the shared LeoAlertDialogDefaults instance
                    // with default styling arguments.
                    LeoAlertDialogDefaults.defaults.contentText(Logger2.stringResource(composer9, string2), null, 0L, 0, composer9, 0, 14);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return unitValue;
            }
            case 4: {
                Composer composer11 = (Composer) obj;
                intValue = (Integer) obj2;
                if ((intValue & 3) != 2) {
                    z2 = true;
                }
                ComposerImpl composerImpl11 = (ComposerImpl) composer11;
                if (composerImpl11.shouldExecute(z2, intValue & 1)) {
                    int string3;
                    // Same pattern as case 2: the share label differs for video and image, while
                    // styling stays fixed.
                    if (this.$isVideo$inlined) {
                        string3 = R.string.dropdown_more_option_share_video;
                    } else {
                        string3 = R.string.dropdown_more_option_share_image;
                    }
                    String stringResource5 = Logger2.stringResource(composer11, string3);
                    BasicComponents.renderText(stringResource5, AppTheme.typography(composer11).body.medium.semiBold, AppTheme.colors(composer11).text.primary, SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "Share"), null, 0, 0,
                            0, null, composer11, 0, 0, 2040);
                } else {
                    composerImpl11.skipToGroupEnd();
                }
                return unitValue;
            }
            // Reached for every variant outside 0 to 4. It mirrors case 0 with the video icon and
            // its own pair of group keys.
            default: {
                Composer composer5 = (Composer) obj;
                intValue = (Integer) obj2;
                if ((intValue & 3) != 2) {
                    z2 = true;
                }
                ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                if (composerImpl5.shouldExecute(z2, intValue & 1)) {
                    if (this.$isVideo$inlined) {
                        composerImpl5.startReplaceGroup(-1804600051);
                        j = AppTheme.colors(composer5).text.primary;
                        composerImpl5.end(false);
                    } else {
                        composerImpl5.startReplaceGroup(-1804504757);
                        j = AppTheme.colors(composer5).text.tertiary;
                        composerImpl5.end(false);
                    }
                    BasicComponents.icon(R.drawable.ic_video_01, j, null, SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "ControlButton"), composer5, 384, 8);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
