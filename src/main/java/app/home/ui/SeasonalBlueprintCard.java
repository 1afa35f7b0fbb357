/*
 * Item callback that takes four arguments: an item scope, an index into items, a composer and an
 * int of flags. It renders the item at that index with LeoComponents.BlueprintCard when
 * composerImpl.O allows it, and otherwise calls composerImpl.R. Each card gets the shared color
 * and a click callback that is kept in the composer between calls.
 */
package app.home.ui;

import app.http2.tasks.DispatchTask2;

import app.ui.components.LeoComponents;

import java.util.List;

public final class SeasonalBlueprintCard implements ux.h_2 {
    public final List items;
    public final long color;
    public final kotlin.jvm.functions.Function1 onEvent;

    public SeasonalBlueprintCard(List list, long j, kotlin.jvm.functions.Function1 function1) {
        this.items = list;
        this.color = j;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        e9.c_2 itemScope = (e9.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int flags;
        // The scope is checked through f only when bits 2 and 4 of the incoming flags are both
        // clear; f then adds 4 or 2. Otherwise the incoming flags are used as given.
        if ((intValue2 & 6) == 0) {
            flags = (((ea.j0_2) composer).changed(itemScope) ? 4 : 2) | intValue2;
        } else {
            flags = intValue2;
        }
        // In the same way, 32 or 16 is filled in from d on the index, but only when neither bit of
        // 48 was set already.
        if ((intValue2 & 48) == 0) {
            flags |= ((ea.j0_2) composer).changed(intValue) ? 32 : 16;
        }
        // 147 covers bits 1, 2, 16 and 128. The value equals 146 only when bit 1 is clear and 2,
        // 16 and 128 are set, so flags 146 give false and flags 147 give true.
        boolean inputsChanged = (flags & 147) != 146;
        int forceBit = flags & 1;
        ea.j0_2 composerImpl = (ea.j0_2) composer;
        if (composerImpl.shouldExecute(inputsChanged, forceBit)) {
            // The index is not range-checked here; an index outside items throws from List.get.
            SeasonalBlueprintItem seasonalBlueprintItem = (SeasonalBlueprintItem) this.items.get(intValue);
            composerImpl.startReplaceGroup(2105794743);
            String label = seasonalBlueprintItem.name;
            String thumbnailUrl = seasonalBlueprintItem.thumbnailUrl;
            boolean showUpgradePill = seasonalBlueprintItem.showUpgradePill;
            boolean isAnimated = seasonalBlueprintItem.isGif;
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.platform.a_2.a(c9.r2_2.p(androidx.compose.ui.Modifier.Companion, SeasonalBlueprintsScreenKt.cardWidth), "seasonalBlueprint");
            kotlin.jvm.functions.Function1 function1 = this.onEvent;
            // A new DispatchTask2 with code 11, onEvent and the item is created and stored via h0
            // only when either check reports true or L returns Composer.Empty; otherwise the value from
            // L is reused.
            boolean changed = composerImpl.changed(function1) | composerImpl.changedInstance(seasonalBlueprintItem);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new DispatchTask2(11, function1, seasonalBlueprintItem);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedValue;
            androidx.compose.ui.Modifier then = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>").then(modifier);
            LeoComponents.BlueprintCard(label, thumbnailUrl, showUpgradePill, this.color, onClick, then, isAnimated, composer, 196608);
            // p(false) closes the group opened by X, so the two calls must stay together inside
            // this branch.
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
