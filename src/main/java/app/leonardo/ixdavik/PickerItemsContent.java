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

import app.dispatch.e_2;
import app.dispatch.j0_2;
import app.dispatch.l_2;
import app.dispatch.m_2;

import f9.h_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import rb.h0_2;

import support.WhenBranches;

import tiles.MediaTiles;

import ua.n_2;
import androidx.compose.ui.Modifier;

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
        h_2 lazyItemScope = (h_2) p1;
        int index = ((Number) p2).intValue();
        m_2 composer = (m_2) p3;
        int changed = ((Number) p4).intValue();

        int dirty;
        // Bits 0x6 describe the scope and bits 0x30 the index. When the caller left them zero, the
        // composer is asked: 4 or 32 means changed, and 2 or 16 means unchanged.
        if ((changed & 6) == 0) {
            dirty = (((j0_2) composer).f(lazyItemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((j0_2) composer).d(index) ? 32 : 16;
        }
        // shouldRun is false only when dirty & 0x93 equals 146, for example 2 | 16 | 0x80 with bit
        // 0 clear. Any changed input or a set bit 0 makes it true, and O receives both values to
        // choose between drawing and the R branch.
        boolean shouldRun = (dirty & 0x93) != 146;
        int forceFlag = dirty & 1;
        j0_2 composerImpl = (j0_2) composer;
        if (composerImpl.O(forceFlag, shouldRun)) {
            // items.get throws IndexOutOfBoundsException when index falls outside the list.
            PickerItem item = (PickerItem) items.get(index);
            // This X call is paired with the p(false) after the switch, and each branch has its
            // own X and p(false) pair.
            composerImpl.X(922230839);
            q_2 sizedModifier = h_2.a(lazyItemScope, r2_2.l(n_2.b, itemWidth));
            Function1 onItemClick = this.onItemClick;
            // The non-short-circuit | runs both checks on every pass. A new callback is built and
            // handed to h0 when either check reports a change or L returns the l_2.a value;
            // otherwise L's value is reused.
            boolean clickChanged = composerImpl.f(onItemClick) | composerImpl.h(item);
            Object clickAction = composerImpl.L();
            e_2 empty = l_2.a;
            if (clickChanged || clickAction == empty) {
                // Kind 4 makes a click on the whole tile report the asset id as shown.
                clickAction = new ItemActionLambda(onItemClick, item, 4);
                composerImpl.h0(clickAction);
            }
            q_2 clickableModifier = h0_2.n(sizedModifier, (Function0) clickAction);
            // Video tiles take kinds 0 and 1, plus the label and duration. Image tiles take kinds
            // 2 and 3, plus itemWidth. Any other mode throws from WhenBranches.unmatched.
            switch (mode) {
                case Video:
                    {
                        composerImpl.X(922543814);
                        String url = item.asset.url;
                        String label = item.label;
                        boolean selected = item.selected;
                        Double duration = item.duration;
                        boolean primaryChanged = composerImpl.f(onItemClick) | composerImpl.h(item);
                        Object primaryAction = composerImpl.L();
                        if (primaryChanged || primaryAction == empty) {
                            primaryAction = new ItemActionLambda(onItemClick, item, 0);
                            composerImpl.h0(primaryAction);
                        }
                        Function0 onPrimary = (Function0) primaryAction;
                        boolean secondaryChanged = composerImpl.f(onItemClick) | composerImpl.h(item);
                        Object secondaryAction = composerImpl.L();
                        if (secondaryChanged || secondaryAction == empty) {
                            secondaryAction = new ItemActionLambda(onItemClick, item, 1);
                            composerImpl.h0(secondaryAction);
                        }
                        // The clickable modifier passes through io.sentry.compose.e_2 with the tag
                        // <anonymous> before it reaches the tile.
                        MediaTiles.VideoTile(url, label, selected, onPrimary, (Function0) secondaryAction, io.sentry.compose.e_2.a("<anonymous>").c(clickableModifier), duration, composer, 0);
                        composerImpl.p(false);
                        break;
                    }
                case Image:
                    {
                        composerImpl.X(-1909878314);
                        q_2 taggedModifier = io.sentry.compose.e_2.a("<anonymous>").c(clickableModifier);
                        String url = item.asset.url;
                        boolean selected = item.selected;
                        boolean primaryChanged = composerImpl.f(onItemClick) | composerImpl.h(item);
                        Object primaryAction = composerImpl.L();
                        if (primaryChanged || primaryAction == empty) {
                            primaryAction = new ItemActionLambda(onItemClick, item, 2);
                            composerImpl.h0(primaryAction);
                        }
                        Function0 onPrimary = (Function0) primaryAction;
                        boolean secondaryChanged = composerImpl.f(onItemClick) | composerImpl.h(item);
                        Object secondaryAction = composerImpl.L();
                        if (secondaryChanged || secondaryAction == empty) {
                            secondaryAction = new ItemActionLambda(onItemClick, item, 3);
                            composerImpl.h0(secondaryAction);
                        }
                        Function0 onSecondary = (Function0) secondaryAction;
                        // ImageTile takes the tagged modifier first and also receives itemWidth
                        // directly.
                        MediaTiles.ImageTile(taggedModifier, url, selected, itemWidth, onPrimary, onSecondary, composer, 0);
                        composerImpl.p(false);
                        break;
                    }
                default:
                    throw WhenBranches.unmatched(composerImpl, -1909904464, false);
            }
            composerImpl.p(false);
        } else {
            // When O rejects the pass, only R is called, and items is not read.
            composerImpl.R();
        }
        return Unit.INSTANCE;
    }
}
