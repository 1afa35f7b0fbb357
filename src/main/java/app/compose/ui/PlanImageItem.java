/*
 * List item content that receives an item, its index, a Composer and changed flags, and works out
 * whether the item or index changed. It then either skips the group or draws the SelectableImage
 * at that index of items as an OptionTile. The tile's click handler is remembered and rebuilt only
 * when the callback, flag or image instance changes.
 */
package app.compose.ui;

import ai.leonardo.leonardo.R;

import app.dispatch3.ActionCallback;

import io.sentry.compose.SentryModifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import functions.ItemRenderFunction;

import ui.layout.UploadedMediaMapper;

import lazylist.ItemInfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.generation4.SelectableImage;

import app.designsystem.state.Dimens;

import app.ui.components.ComponentsKt;
import app.ui.components.TileDimens;
import app.ui.components.OptionTileSize;

import app.theme.ThemeAccessorsKt;
import app.theme.ThemeVariant;

import app.adapters.TaggedWrapper;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class PlanImageItem implements ItemRenderFunction {
    public final List items;
    public final Function2 callback;
    public final boolean flag;
    public final boolean showSubtitle;

    public PlanImageItem(List items, Function2 callback, boolean flag, boolean showSubtitle) {
        this.items = items;
        this.callback = callback;
        this.flag = flag;
        this.showSubtitle = showSubtitle;
    }

    @Override
    public final Object invoke(Object itemArg, Object indexArg, Object composerArg, Object changedArg) {
        ItemInfo itemInfo = (ItemInfo) itemArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // record whether the item and the index changed since the last composition
        int dirty;
        // Mask 6 covers the item argument. When the caller supplied no state for it, the composer
        // is asked, and 4 is recorded if the item changed or 2 if it is the same.
        if ((changed & 6) == 0) {
            dirty = (((ComposerImpl) composer).changed(itemInfo) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 0x30 does the same for the index, recording 32 if it changed and 16 if not.
        if ((changed & 0x30) == 0) {
            dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
        }
        // Mask 0x93 keeps bits 0, 1, 4 and 7, and the result equals 146 only when bits 1, 4 and 7
        // are set and bit 0 is clear. For example, changed 128 with an unchanged item and index
        // gives 128|2|16 = 146, so mustRun is false; changed 0 gives 18, so mustRun is true.
        boolean mustRun = (dirty & 0x93) != 146;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(mustRun, dirty & 1)) {
            // index must lie within items, or List.get throws IndexOutOfBoundsException.
            SelectableImage selectableImage = (SelectableImage) this.items.get(index);
            // The group started here is closed by endGroup below; the skip path calls
            // skipToGroupEnd instead.
            composerImpl.startReplaceGroup(786687983);
            String imageUrl = selectableImage.getImageUrl();
            boolean selected = selectableImage.isSelected();
            Modifier modifier = SentryModifier.sentryTag(Modifier.Companion, "<anonymous>");
            Integer logo = R.drawable.ic_logo;
            String title = selectableImage.getTitle();
            // With showSubtitle false the tile gets null here, while title2 still carries the
            // title.
            String shownTitle = this.showSubtitle ? title : null;
            String title2 = selectableImage.getTitle();
            float size = TileDimens.DefaultSize;
            float space = Dimens.spacing;
            UploadedMediaMapper padding = new UploadedMediaMapper(space, space, space, space);
            ThemeVariant.Companion.getClass();
            TaggedWrapper style = ThemeAccessorsKt.getThemeColors(composerImpl).typography.body.style;
            OptionTileSize tileSize = new OptionTileSize(size, space, 16, 12, padding, style);
            Function2 onSelect = this.callback;
            boolean invalid = composerImpl.changed(onSelect);
            boolean flag = this.flag;
            // The non-short-circuit | runs all three changed checks on every composition, which
            // keeps the composer's recorded values in step.
            invalid = invalid | composerImpl.changed(flag) | composerImpl.changedInstance(selectableImage);
            Object onClick = composerImpl.rememberedValue();
            // Composer.Empty means nothing has been remembered yet, as on the first composition.
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                onClick = new ActionCallback(onSelect, flag, selectableImage, 2);
                composerImpl.updateRememberedValue(onClick);
            }
            ComponentsKt.OptionTile(imageUrl, selected, modifier, logo, shownTitle, title2, tileSize, (Function0) onClick, null, composerImpl, 0, 260);
            composerImpl.endGroup(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
