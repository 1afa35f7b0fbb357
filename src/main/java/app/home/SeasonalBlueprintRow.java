/*
 * Works as a four-argument item callback that draws one seasonal blueprint card per list index. It
 * first adds change bits for the item scope and the index to the incoming mask. It then either
 * draws the card for items[index] or skips to the group's end. The click handler is kept in the
 * composer's remembered slot and is rebuilt only when onItemClick or the item changes, or when the
 * slot is empty.
 */
package app.home;

import actions.BlueprintCardClick;
import app.ui.components.ComponentsKt;
import java.util.List;

public final class SeasonalBlueprintRow implements vx.h_2 {

    public final List items;

    public final long seasonalId;

    public final kotlin.jvm.functions.Function1 onItemClick;

    public SeasonalBlueprintRow(List items, long seasonalId, kotlin.jvm.functions.Function1 onItemClick) {
        this.items = items;
        this.seasonalId = seasonalId;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        x8.b_2 itemScope = (x8.b_2) arg1;
        // index must lie within items, or items.get below throws.
        int index = ((Number) arg2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg3;
        int flags = ((Number) arg4).intValue();
        // Record whether the item scope and the index changed since the last composition.
        if ((flags & 6) == 0) {
            // Bit 4 records a change and bit 2 records none; bits the caller already supplied are
            // kept.
            flags |= ((x9.g0_2) composer).changed(itemScope) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
             // For the index, 32 means changed and 16 means unchanged.
             flags |= ((x9.g0_2) composer).changed(index) ? 32 : 16;
        }
        // 147 selects bits 0, 1, 4 and 7, so skip is false only when bits 1, 4 and 7 are set and
        // bit 0 is clear. For example, an incoming 128 with both values unchanged gives 146, so
        // skip is false; with the index changed it gives 162, so skip is true.
        boolean skip = (flags & 147) != 146;
        x9.g0_2 impl = (x9.g0_2) composer;
        if (impl.shouldExecute(skip, flags & 1)) {
            SeasonalBlueprintItem item = (SeasonalBlueprintItem) this.items.get(index);
            // This group must be closed by the endReplaceGroup below before leaving the branch.
            impl.startReplaceGroup(2105794743);

            String text = item.name;
            String image = item.thumbnailUrl;
            boolean flag = item.showUpgradePill;
            boolean builtIn = item.isGif;
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            na.q_2 wrapped = v8.i2_2.p(modifier, SeasonalBlueprintsScreen.CARD_WIDTH);
            na.q_2 tested = androidx.compose.ui.platform.a_2.a(wrapped, "seasonalBlueprint");
            kotlin.jvm.functions.Function1 outerCallback = this.onItemClick;
            boolean changed = impl.changed(outerCallback);
            boolean second = impl.changedInstance(item);
            Object cached = impl.rememberedValue();
            // A new BlueprintCardClick is made and stored only if either check on onItemClick or
            // item is true, or the slot read by L still holds Composer.Empty. Otherwise the stored
            // instance is reused.
            if (changed | second || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                int p1 = 11;
                cached = new BlueprintCardClick(p1, outerCallback, item);
                impl.updateRememberedValue(cached);
            }

            kotlin.jvm.functions.Function0 click = (kotlin.jvm.functions.Function0) cached;
            // The card's modifier starts with a Sentry tag of "<anonymous>", followed by the width
            // and tag chain built above.
            na.q_2 finalModifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>").then(tested);
            ComponentsKt.blueprintCard(
                text, image, flag, this.seasonalId, click, finalModifier,
                builtIn, composer, 196608);
            impl.endReplaceGroup();
        } else {
            impl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
