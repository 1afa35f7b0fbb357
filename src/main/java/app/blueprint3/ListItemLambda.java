/*
 * Item-content lambda for lazy lists: given a scope, an item index, a composer and changed-flags,
 * it renders the item at that index from a shared list. The variant fixed at construction picks
 * the branch. Variant 0 reads a DisplayBlueprint and hands both actions to BlueprintItem. Any
 * other variant reads a String, builds remembered Function0 callbacks that bind the string to each
 * action, and calls PromptHistoryChip. Both branches first fold the scope and index change checks
 * into the flags so the composer can skip items that have not changed.
 */
package app.blueprint3;

import app.blueprint5.BlueprintStepTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.dispatch.EmptyComposerKey;
import app.imagestep.AuthRepository;
import function.ContentCodecStep;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import io.sentry.compose.SentryModifier;
import items.ItemScope;
import java.util.List;
import kotlin.Unit;
import modifier.Modifier2;
import ui.LazyItemScope;

public final class ListItemLambda implements ContentCodecStep {
    /**
     * Selects the branch in invoke; the list elements must match it (DisplayBlueprint for 0,
     * String otherwise) or the cast fails.
     */
    public final int variant;
    public final List items;
    public final Function1 primaryAction;
    public final Function1 secondaryAction;

    public ListItemLambda(final List items, final Function1 primaryAction, final Function1 secondaryAction, final int variant) {
        this.variant = variant;
        this.items = items;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        switch (this.variant) {
            case 0: {
                final LazyItemScope lazyItemScope = (LazyItemScope) o;
                final int intValue = ((Number) o2).intValue();
                final Composer composer = (Composer) o3;
                final int intValue2 = ((Number) o4).intValue();
                int intValue3;
                // Bits 0x6 record the scope's state; only when the caller left them zero is the
                // scope checked, giving 4 if changed and 2 if not.
                if ((intValue2 & 0x6) == 0x0) {
                    intValue3 = (((ComposerImpl) composer).changed(lazyItemScope) ? 4 : 2) | intValue2;
                } else {
                    intValue3 = intValue2;
                }
                // The index is handled the same way in bits 0x30: 32 if changed, 16 if not.
                if ((intValue2 & 0x30) == 0x0) {
                    intValue3 |= ((ComposerImpl) composer).changed(intValue) ? 32 : 16;
                }
                // Worked example: caller flags 0x80 with scope and index unchanged give 0x80|2|16
                // = 0x92, so shouldCompose is false; a changed index gives 0xA2, masked to 0x82,
                // which forces composing.
                final boolean shouldCompose = (intValue3 & 0x93) != 0x92;
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, intValue3 & 0x1)) {
                    // An index past the end of the list throws IndexOutOfBoundsException from
                    // List.get.
                    final DisplayBlueprint blueprint = (DisplayBlueprint) this.items.get(intValue);
                    composerImpl.startReplaceGroup(-801076204);
                    final Modifier2 modifier = SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>");
                    BlueprintsContentKt.BlueprintItem(blueprint, this.primaryAction, this.secondaryAction, modifier, composer, 0);
                    composerImpl.end(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                final ItemScope itemScope = (ItemScope) o;
                final int intValue5 = ((Number) o2).intValue();
                final Composer composer2 = (Composer) o3;
                final int intValue6 = ((Number) o4).intValue();
                int intValue7;
                if ((intValue6 & 0x6) == 0x0) {
                    intValue7 = (((ComposerImpl) composer2).changed(itemScope) ? 4 : 2) | intValue6;
                } else {
                    intValue7 = intValue6;
                }
                if ((intValue6 & 0x30) == 0x0) {
                    intValue7 |= ((ComposerImpl) composer2).changed(intValue5) ? 32 : 16;
                }
                final boolean shouldCompose = (intValue7 & 0x93) != 0x92;
                final ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(shouldCompose, intValue7 & 0x1)) {
                    final String s = (String) this.items.get(intValue5);
                    composerImpl2.startReplaceGroup(-1313488204);
                    final Function1 field3 = this.primaryAction;
                    // Plain | instead of || makes both changed calls run every time, so the
                    // composer checks the action and the string on each pass.
                    final boolean primaryChanged = composerImpl2.changed(field3) | composerImpl2.changed(s);
                    Object primaryCallback = composerImpl2.rememberedValue();
                    final Object empty = Composer.Companion.getEmpty();
                    // The callback is rebuilt when either input changed or the slot is still
                    // empty; otherwise the stored one is reused.
                    if (primaryChanged || primaryCallback == empty) {
                        primaryCallback = new AuthRepository(1, s, field3);
                        composerImpl2.updateRememberedValue(primaryCallback);
                    }
                    final Function0 onPrimary = (Function0) primaryCallback;
                    final Function1 field4 = this.secondaryAction;
                    final boolean secondaryChanged = composerImpl2.changed(field4) | composerImpl2.changed(s);
                    Object secondaryCallback = composerImpl2.rememberedValue();
                    if (secondaryChanged || secondaryCallback == empty) {
                        // Built the same way as the first callback, but with first argument 2 and
                        // the secondary action.
                        secondaryCallback = new AuthRepository(2, s, field4);
                        composerImpl2.updateRememberedValue(secondaryCallback);
                    }
                    BlueprintStepTextKt.PromptHistoryChip(s, onPrimary, (Function0) secondaryCallback, composer2, 0);
                    composerImpl2.end(false);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
