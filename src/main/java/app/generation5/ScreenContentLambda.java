/*
 * A single Function2 class that runs one of several bodies, chosen by classId. Ids 0 to 6 are
 * composable bodies: each takes a Composer and an Integer of change flags, asks shouldExecute
 * whether to run, and otherwise calls skipToGroupEnd so the earlier output is kept. These bodies
 * draw a gradient tokens icon, a rotating edit placeholder, download and share icons, or a report
 * dialog title. Ids 0 and 1 draw nothing. Any other id saves a StateHolder's values. The
 * composable bodies return UnitValue.INSTANCE, and the saver body returns a map or null.
 */
package app.generation5;

import ai.leonardo.leonardo.R;
import app.lazy.UnitValue;
import app.lists.TraceUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.theme.GradientSpec;
import app.theme.ThemeAccessors;
import app.ui.components.ComponentsKt2;
import app.ui.components.MessageComponents;
import app.ui3.AppDialogDefaults;
import app.ui3.LocalizedTextFactory;
import app.ui3.Resource;
import app.util.CommonUtils;
import app.compose.PlaceholderComposables;
import kotlin.jvm.functions.Function2;
import graphics.IconTint;
import io.sentry.compose.SentryModifier;
import androidx.compose.ui.Modifier;
import modifier.ModifierCompanion;
import resources.Logger2;
import foundation.StateHolder;

import java.util.List;
import java.util.Map;

public final class ScreenContentLambda implements Function2 {
    /**
     * Set once by the constructor. It is the only state, so one instance always runs the same
     * branch.
     */
    public final int classId;

    public ScreenContentLambda(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer0 = (Composer) obj;
                int intValue0 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer0;
                // The two low bits of the flags equal 2 when the caller reports no change. That
                // value, with bit 0, lets shouldExecute decide between running and skipping. Cases
                // 0 and 1 never emit anything, so their only work is to skip the group when told
                // not to run.
                if (!composerImpl.shouldExecute((intValue0 & 3) != 2, intValue0 & 1)) {
                    composerImpl.skipToGroupEnd();
                }
                break;
            case 1:
                Composer composer = (Composer) obj;
                int intValue1 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (!composerImpl2.shouldExecute((intValue1 & 3) != 2, intValue1 & 1)) {
                    composerImpl2.skipToGroupEnd();
                }
                break;
            case 2:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                if (composerImpl3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The gradient comes from the current theme flavor, so the icon's colors
                    // follow the theme. The brush is chained after the Sentry tag modifier.
                    GradientSpec gradient = ThemeAccessors.getFlavor(composer2).gradient;
                    Modifier brushModifier = CommonUtils.applyBrush(ModifierCompanion.$$INSTANCE, gradient);
                    ComponentsKt2.icon(R.drawable.ic_tokens, IconTint.DEFAULT, null, SentryModifier.sentryTag(Modifier.Companion, "<anonymous>").then(brushModifier), composer2, 432, 0);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                break;
            case 3:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl5 = (ComposerImpl) composer3;
                if (composerImpl5.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // The four placeholder strings are listed in order 1 to 4. The whole list goes
                    // to rotatingPlaceholder on each run of this body.
                    List<Resource> listOfElements = TraceUtils.listOfElements(new Resource[]{LocalizedTextFactory.pluralOf(R.string.omni_editing_placeholder_1), LocalizedTextFactory.pluralOf(R.string.omni_editing_placeholder_2), LocalizedTextFactory.pluralOf(R.string.omni_editing_placeholder_3), LocalizedTextFactory.pluralOf(R.string.omni_editing_placeholder_4)});
                    Modifier tagModifier = SentryModifier.sentryTag(Modifier.Companion, "<anonymous>");
                    PlaceholderComposables.INSTANCE.rotatingPlaceholder(listOfElements, tagModifier, composer3, 392);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                break;
            case 4:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl6 = (ComposerImpl) composer4;
                if (composerImpl6.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    // The accessibility string is passed as the icon's label, so a screen reader
                    // announces the icon as download.
                    MessageComponents.iconPreset.icon(R.drawable.ic_download_05, Logger2.stringResource(composer4, R.string.accessibility_download), composer4, 0);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                break;
            case 5:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl7 = (ComposerImpl) composer5;
                if (composerImpl7.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    // Same as the download case but with the share icon and the share
                    // accessibility label.
                    MessageComponents.iconPreset.icon(R.drawable.ic_share_08, Logger2.stringResource(composer5, R.string.accessibility_share), composer5, 0);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                break;
            case 6:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl8 = (ComposerImpl) composer6;
                if (composerImpl8.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    // The title text is the localized report_title string, resolved through the
                    // composer.
                    AppDialogDefaults.defaults.titleText(Logger2.stringResource(composer6, R.string.report_title), null, 0L, 3, composer6, 0, 6);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                break;
            // Here obj is ignored and obj2 must be a StateHolder. Any other type throws
            // ClassCastException.
            default:
                // An empty saved map is reported as null.
                Map e = ((StateHolder) obj2).saveValues();
                return e.isEmpty() ? null : e;
        }
        // Only the composable cases reach this line, since the default branch returns early.
        return UnitValue.INSTANCE;
    }
}
