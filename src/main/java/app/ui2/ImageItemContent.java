/*
 * Compose item-content lambda for a lazy list of image items: for the index it receives, it draws
 * one option tile with the item's image, enabled state, optional label and a click handler. The
 * click handler is a ClickAction of kind 0 kept in the composer's remembered slot, and it is
 * rebuilt only when the callback, the selected flag or the item changes. When the composer allows
 * skipping and the change bits show nothing new, the body is skipped and the previous output is
 * kept.
 */
package app.ui2;

import ai.leonardo.leonardo.R;

import app.functions.FourArgFunction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.generation5.ImageItem;
import app.layout.ModifierChain;
import app.lazy.UnitValue;
import app.lazyitems.ItemScope;
import androidx.compose.ui.Modifier;
import app.palette.PaletteColor;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.theme.AppTheme;
import app.theme.ThemeAccessors;
import app.ui.components.ComponentsKt2;
import app.ui.components.Dimens;
import app.ui.components.OptionTileSize;
import app.ui3.UiText;
import app.ui5.ColorToken;

import java.util.List;

public final class ImageItemContent implements FourArgFunction {

    public final boolean showLabel;

    public final Function2 onItemClick;

    public final List items;

    public final boolean selected;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemScope itemScope = (ItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Fill in the "changed" bits for the scope and index arguments when the caller left them unset
        int i = intValue2;
        // A zero in the two scope bits means the change state is unknown, so the composer is asked
        // and 4 (changed) or 2 (unchanged) is recorded.
        if ((intValue2 & 6) == 0) {
            i |= ((ComposerImpl) composer).changed(itemScope) ? 4 : 2;
        }
        // The index works the same way in the bits under mask 48: 32 is recorded when it changed
        // and 16 when it did not.
        if ((intValue2 & 48) == 0) {
            i |= ((ComposerImpl) composer).changed(intValue) ? 32 : 16;
        }
        // If the caller passed 128 and neither argument changed, i is 146 and changedAny is false.
        // A changed scope records 4 instead of 2, giving 148 & 147 = 144, so changedAny is true;
        // bit 0 set also makes it true.
        boolean changedAny = (i & 147) != 146;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changedAny, i & 1)) {
            // The index must lie within items; an out-of-range index throws from List.get.
            ImageItem imageItem = (ImageItem) this.items.get(intValue);
            composerImpl.startReplaceGroup(786689192);
            UiText label = imageItem.getLabel();

            String subtitle = null;
            String labelText = null;
            // Each branch opens its own replace group with a distinct key, so the labelled and
            // unlabelled shapes stay apart across recompositions; both groups close at once.
            if (label == null) {
                composerImpl.startReplaceGroup(786718392);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(441020009);

                labelText = label.resolve(composer);
                composerImpl.endGroup(false);
            }
            String imageUrl = imageItem.getImageUrl();
            boolean isEnabled = imageItem.isEnabled();
            Modifier testTag = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>");
            Integer resId = R.drawable.ic_logo;
            // The subtitle repeats the resolved label only when showLabel is set; labelText is
            // passed to the tile either way and stays null when the item has no label.
            if (showLabel) {
                subtitle = labelText;
            }
            float iconSize = Dimens.defaultIconSize;
            float paddingSize = ColorToken.padding;
            // Uniform padding on all four sides, taken from ColorToken.padding.
            ModifierChain padding = new ModifierChain(paddingSize, paddingSize, paddingSize, paddingSize);

            AppTheme.Companion.getClass();
            PaletteColor actionPrimary2 = ThemeAccessors.getContrast(composer).colors.action.primary;
            OptionTileSize sizing = new OptionTileSize(iconSize, paddingSize, 16, 12, padding, actionPrimary2);
            // The non-short-circuit | makes all three change checks run on every pass, so none is
            // skipped after an earlier one reports a change.
            boolean clicked = composerImpl.changed(onItemClick) | composerImpl.changed(selected) | composerImpl.changedInstance(imageItem);

            Object rememberedValue = composerImpl.rememberedValue();

            // A new ClickAction is built on first composition, when the slot is empty, or after
            // any input changes, and then stored; otherwise the remembered handler is reused.
            if (clicked || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ClickAction(onItemClick, selected, imageItem, 0);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ComponentsKt2.optionTile(imageUrl, isEnabled, testTag, resId, subtitle, labelText, sizing, (Function0) rememberedValue, null, composer, 0, 260);

            composerImpl.endGroup(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    public ImageItemContent(List items, Function2 onItemClick, boolean selected, boolean showLabel) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.selected = selected;
        this.showLabel = showLabel;
    }
}
