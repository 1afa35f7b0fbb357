/*
 * Supplies the per-index item body for an indexed list, reading the element at the given index
 * from the captured list. Variant 0 treats elements as DisplayBlueprint and hands each one, with
 * both captured functions, to blueprintItem. Any other variant treats elements as String and shows
 * a PromptHistoryChip whose two click callbacks are remembered across compositions. Both paths
 * first work out which inputs changed and skip the whole body when nothing needs redrawing.
 */
package app.blueprint2;

import java.util.List;

import app.blueprint.imagestep.StringInvoker;
import blueprint.steptext.StepTextComposables;

public final class ItemListContent implements vx.h_2 {
    public final List $items;
    public final kotlin.jvm.functions.Function1 $onItemAction;
    /** 0 renders blueprint items, any other value prompt history chips. */
    public final int variant;
    public final kotlin.jvm.functions.Function1 $this_itemsIndexed;

    public ItemListContent(List list, kotlin.jvm.functions.Function1 itemsIndexed, kotlin.jvm.functions.Function1 onItemAction, int variant) {
        this.variant = variant;
        this.$items = list;
        this.$this_itemsIndexed = itemsIndexed;
        this.$onItemAction = onItemAction;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        kotlin.jvm.functions.Function1 onItemAction = this.$onItemAction;
        kotlin.jvm.functions.Function1 itemsIndexed = this.$this_itemsIndexed;
        List items = this.$items;
        switch (variant) {
            case 0: {
                y8.i_2 itemScope = (y8.i_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Bits 1 and 2 (mask 6) say whether the caller already knows if the scope changed;
                // when both are clear the composer is asked, giving 4 if it changed and 2 if not.
                // Bits 4 and 5 (mask 48) do the same for the index, using 32 and 16.
                int dirty = (changed & 6) == 0 ? (((x9.g0_2) composer).changed(itemScope) ? 4 : 2) | changed : changed;
                if ((changed & 48) == 0) {
                    dirty |= ((x9.g0_2) composer).changed(index) ? 32 : 16;
                }
                // Mask 147 checks bits 0, 1, 4 and 7, and the body is skipped only at 146: scope
                // unchanged, index unchanged, bit 7 set by the caller and bit 0 clear. Example:
                // changed 128 with nothing changed gives dirty 146, so skipToGroupEnd runs;
                // changed 0 gives 18, and the item is composed.
                boolean shouldCompose = (dirty & 147) != 146;
                x9.g0_2 composerImpl = (x9.g0_2) composer;
                if (composerImpl.shouldExecute(shouldCompose, dirty & 1)) {
                    // The index must lie inside the list, or List.get throws
                    // IndexOutOfBoundsException.
                    DisplayBlueprint displayBlueprint = (DisplayBlueprint) items.get(index);
                    composerImpl.startReplaceGroup(-801076204);
                    na.q_2 modifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>");
                    BlueprintExploreContentKt.blueprintItem(displayBlueprint, itemsIndexed, onItemAction, modifier, composer, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                x8.b_2 itemScope = (x8.b_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty = (changed & 6) == 0 ? (((x9.g0_2) composer).changed(itemScope) ? 4 : 2) | changed : changed;
                if ((changed & 48) == 0) {
                    dirty |= ((x9.g0_2) composer).changed(index) ? 32 : 16;
                }
                boolean shouldCompose = (dirty & 147) != 146;
                x9.g0_2 composerImpl = (x9.g0_2) composer;
                if (composerImpl.shouldExecute(shouldCompose, dirty & 1)) {
                    String str = (String) items.get(index);
                    composerImpl.startReplaceGroup(-1313488204);
                    // Remembered callbacks are rebuilt only when their inputs change.
                    boolean firstChanged = composerImpl.changed(itemsIndexed) | composerImpl.changed(str);
                    Object firstAction = composerImpl.rememberedValue();
                    x9.c_2 emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // On first composition the slot holds the empty marker, so a StringInvoker
                    // holding str and itemsIndexed is created and stored.
                    if (firstChanged || firstAction == emptyMarker) {
                        firstAction = new StringInvoker(1, str, itemsIndexed);
                        composerImpl.updateRememberedValue(firstAction);
                    }
                    kotlin.jvm.functions.Function0 firstCallback = (kotlin.jvm.functions.Function0) firstAction;
                    boolean secondChanged = composerImpl.changed(onItemAction) | composerImpl.changed(str);
                    Object secondAction = composerImpl.rememberedValue();
                    if (secondChanged || secondAction == emptyMarker) {
                        // The second remembered slot is read after the first, so these two blocks
                        // must keep their order; this one pairs str with onItemAction.
                        secondAction = new StringInvoker(2, str, onItemAction);
                        composerImpl.updateRememberedValue(secondAction);
                    }
                    StepTextComposables.PromptHistoryChip(str, firstCallback, (kotlin.jvm.functions.Function0) secondAction, composer, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
