/*
 * Renders one item of the recent-uploads lazy grid. invoke receives the item scope, the index, a
 * composer and the changed flags, and works out which inputs differ. It then either skips, or
 * reads items[index], builds a clickable modifier sized to itemWidth, and draws a video or image
 * tile according to mode. Every click callback is an ItemActionLambda held through the composer
 * and rebuilt only when onItemClick or the item changes.
 */
package app.leonardo.ixdavik;

import ai.leonardo.core.presentation.navigation.ElmeNiaMode;

import c9.r2_2;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;

import f9.h_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import rb.h0_2;

import a0.a_2;

import tiles.MediaTiles;

import androidx.compose.ui.Modifier;
import io.sentry.compose.SentryModifier;

public final class PickerItemsContent implements Function4 {
    public final ElmeNiaMode mode;
    public final List items;
    public final float itemWidth;
    public final Function1 onItemClick;

    public PickerItemsContent(List items, float itemWidth, Function1 onItemClick, ElmeNiaMode mode) {
        this.items = items;
        this.itemWidth = itemWidth;
        this.onItemClick = onItemClick;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        LazyGridItemScope lazyItemScope = (LazyGridItemScope) p1;
        int index = ((Number) p2).intValue();
        Composer composer = (Composer) p3;
        int changed = ((Number) p4).intValue();

        int dirty;
        // Bits 0x6 describe the scope and bits 0x30 the index. When the caller left them zero, the
        // composer is asked: 4 or 32 means changed, and 2 or 16 means unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(lazyItemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // shouldRun is false only when dirty & 0x93 equals 146, for example 2 | 16 | 0x80 with bit
        // 0 clear. Any changed input or a set bit 0 makes it true, and O receives both values to
        // choose between drawing and the R branch.
        boolean shouldRun = (dirty & 0x93) != 146;
        int forceFlag = dirty & 1;
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
            // items.get throws IndexOutOfBoundsException when index falls outside the list.
            PickerItem item = (PickerItem) items.get(index);
            // This X call is paired with the p(false) after the switch, and each branch has its
            // own X and p(false) pair.
            composerImpl.startReplaceGroup(922230839);
            Modifier sizedModifier = h_2.a(lazyItemScope, r2_2.l(Modifier.Companion, itemWidth));
            Function1 onItemClick = this.onItemClick;
            // The non-short-circuit | runs both checks on every pass. A new callback is built and
            // handed to h0 when either check reports a change or L returns the l_2.a value;
            // otherwise L's value is reused.
            boolean clickChanged = composerImpl.changed(onItemClick) | composerImpl.changedInstance(item);
            Object clickAction = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (clickChanged || clickAction == empty) {
                // Kind 4 reports the asset id as shown the first time the tile is visible.
                clickAction = new ItemActionLambda(onItemClick, item, 4);
                composerImpl.updateRememberedValue(clickAction);
            }
            Modifier clickableModifier = h0_2.n(sizedModifier, (Function0) clickAction);
            // Video tiles take kinds 0 and 1, plus the label and duration. Image tiles take kinds
            // 2 and 3, plus itemWidth. Any other mode throws from a0.a_2.e.
            switch (mode) {
                case Video:
                    {
                        composerImpl.startReplaceGroup(922543814);
                        String url = item.getAsset().getUrl();
                        String label = item.getLabel();
                        boolean selected = item.getSelected();
                        Double duration = item.getDuration();
                        boolean primaryChanged = composerImpl.changed(onItemClick) | composerImpl.changedInstance(item);
                        Object primaryAction = composerImpl.rememberedValue();
                        if (primaryChanged || primaryAction == empty) {
                            primaryAction = new ItemActionLambda(onItemClick, item, 0);
                            composerImpl.updateRememberedValue(primaryAction);
                        }
                        Function0 onPrimary = (Function0) primaryAction;
                        boolean secondaryChanged = composerImpl.changed(onItemClick) | composerImpl.changedInstance(item);
                        Object secondaryAction = composerImpl.rememberedValue();
                        if (secondaryChanged || secondaryAction == empty) {
                            secondaryAction = new ItemActionLambda(onItemClick, item, 1);
                            composerImpl.updateRememberedValue(secondaryAction);
                        }
                        // The clickable modifier is tagged for Sentry (SentryModifier.sentryTag) with the tag
                        // <anonymous> before it reaches the tile.
                        MediaTiles.VideoTile(url, label, selected, onPrimary, (Function0) secondaryAction, SentryModifier.sentryTag(Modifier.Companion, "<anonymous>").then(clickableModifier), duration, composer, 0);
                        composerImpl.endReplaceGroup();
                        break;
                    }
                case Image:
                    {
                        composerImpl.startReplaceGroup(-1909878314);
                        Modifier taggedModifier = SentryModifier.sentryTag(Modifier.Companion, "<anonymous>").then(clickableModifier);
                        String url = item.getAsset().getUrl();
                        boolean selected = item.getSelected();
                        boolean primaryChanged = composerImpl.changed(onItemClick) | composerImpl.changedInstance(item);
                        Object primaryAction = composerImpl.rememberedValue();
                        if (primaryChanged || primaryAction == empty) {
                            primaryAction = new ItemActionLambda(onItemClick, item, 2);
                            composerImpl.updateRememberedValue(primaryAction);
                        }
                        Function0 onPrimary = (Function0) primaryAction;
                        boolean secondaryChanged = composerImpl.changed(onItemClick) | composerImpl.changedInstance(item);
                        Object secondaryAction = composerImpl.rememberedValue();
                        if (secondaryChanged || secondaryAction == empty) {
                            secondaryAction = new ItemActionLambda(onItemClick, item, 3);
                            composerImpl.updateRememberedValue(secondaryAction);
                        }
                        Function0 onSecondary = (Function0) secondaryAction;
                        // ImageTile takes the tagged modifier first and also receives itemWidth
                        // directly.
                        MediaTiles.ImageTile(taggedModifier, url, selected, itemWidth, onPrimary, onSecondary, composer, 0);
                        composerImpl.endReplaceGroup();
                        break;
                    }
                default:
                    throw a_2.e(composerImpl, -1909904464, false);
            }
            composerImpl.endReplaceGroup();
        } else {
            // When O rejects the pass, only R is called, and items is not read.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
