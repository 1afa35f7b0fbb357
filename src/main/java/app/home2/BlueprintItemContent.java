/*
 * Renders one seasonal blueprint card for a lazy list slot. invoke reads the item at the given
 * index from items and remembers a click callback bound to that item and onClick. It then draws
 * the card at the fixed card width with the shared durationMillis. The work is skipped when
 * Compose reports that neither the scope nor the index changed.
 */
package app.home2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import app.callbacks.ItemInfo;
import app.dispatch.CallbackThunk;
import app.ui.components.AppComponentsKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class BlueprintItemContent implements Function4 {
    public final List items;
    public final long durationMillis;
    public final Function1 onClick;

    public BlueprintItemContent(List items, long durationMillis, Function1 onClick) {
        this.items = items;
        this.durationMillis = durationMillis;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object itemScope, Object itemIndex, Object composerObject, Object changedObject) {
        ItemInfo itemInfo = (ItemInfo) itemScope;
        int index = ((Number) itemIndex).intValue();
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // Each argument has its own bit pair: for the scope, 4 means changed and 2 unchanged; for
        // the index, 32 and 16. A pair is only computed here when the caller left it zero. For
        // example, an unchanged scope and index give dirty = changed | 2 | 16.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= ((ComposerImpl) composer).changed(itemInfo) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
        }
        // Skip the item when neither the scope nor the index changed.
        if (!((ComposerImpl) composer).shouldExecute((dirty & 147) != 146, dirty & 1)) {
            ((ComposerImpl) composer).skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The index is used directly, so it must lie within items or get throws; items must hold
        // BlueprintItem values or the cast fails.
        BlueprintItem blueprintItem = (BlueprintItem) this.items.get(index);
        ((ComposerImpl) composer).startReplaceGroup(1150797916);
        String title = blueprintItem.title;
        String thumbnailUrl = blueprintItem.thumbnailUrl;
        boolean highlighted = blueprintItem.highlighted;
        Function1 onClick = this.onClick;
        // The callback is rebuilt only when onClick or the item instance differs from the last
        // composition, or when the slot is still empty on first composition. Otherwise the
        // remembered instance is reused, so the card receives the same lambda across
        // recompositions.
        boolean keysChanged = ((ComposerImpl) composer).changed(onClick) | ((ComposerImpl) composer).changedInstance(blueprintItem);
        Object clickHandler = ((ComposerImpl) composer).rememberedValue();
        if (keysChanged || clickHandler == Composer.Companion.getEmpty()) {
            clickHandler = new CallbackThunk(6, onClick, blueprintItem);
            ((ComposerImpl) composer).updateRememberedValue(clickHandler);
        }
        // The modifier fixes the width to BlueprintCardDefaults.cardWidth and adds the test tag
        // seasonalBlueprint.
        AppComponentsKt.seasonalBlueprintCard(title, thumbnailUrl, highlighted, this.durationMillis, (Function0) clickHandler, io.sentry.compose.SentryModifier.sentryTag("<anonymous>").then(androidx.compose.ui.platform.TestTagKt.testTag(io.sentry.compose.SentryModifier.sentryTag("<anonymous>").then(androidx.compose.foundation.layout.SizeKt.width(io.sentry.compose.SentryModifier.sentryTag("<anonymous>").then(Modifier.Companion), BlueprintCardDefaults.cardWidth)), "seasonalBlueprint")), composer, 196608);
        ((ComposerImpl) composer).endReplaceGroup();
        return Unit.INSTANCE;
    }
}
