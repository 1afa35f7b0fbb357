/*
 * Draws one grid cell of an element list: it receives scope, index, composer and change flags,
 * decides whether to redraw, then passes the item's image, title, selection and option state to
 * VeltaVanItemWithIcon. Two ItemAction callbacks are cached in the composer, one for when the
 * cell is shown and one for clicks.
 */
package app.compose.items;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.compose.dispatch.GenerationScreensKt;

import app.model3.Icon2;

import app.modifiers.StringResources;

import app.dispatch.e_2;

import f9.h_2;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import ua.n_2;
import androidx.compose.ui.Modifier;

public final class ItemRenderer implements Function4 {
    public final List $items;
    public final Function1 $onItemClick;
    public final int $iconRes;

    public ItemRenderer(List list, Function1 function1, int iconRes) {
        this.$items = list;
        this.$onItemClick = function1;
        this.$iconRes = iconRes;
    }

    @Override
    public final Object invoke(Object _a, Object _b, Object _c, Object _d) {
        h_2 $this$items = (h_2) _a;
        int index = ((Number) _b).intValue();
        Composer $composer = (Composer) _c;
        int $changed = ((Number) _d).intValue();
        int a2;
        // When the caller left these bits unset, the scope's change is tested here, giving 4 if
        // changed and 2 if not; the index bits use 32 and 16 below.
        if ((6 & $changed) == 0) {
            a2 = (((ComposerImpl) $composer).f($this$items) ? 4 : 2) | $changed;
        } else {
            a2 = $changed;
        }
        if ((48 & $changed) == 0) {
            a2 |= ((ComposerImpl) $composer).d(index) ? 32 : 16;
        }
        // Example: $changed 128 with both checks false gives a2 146, so changed is false; $changed
        // 0 gives 18 and changed true.
        boolean changed = (a2 & 147) != 146;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute(changed, a2 & 1)) {
            ElementItem item = (ElementItem) this.$items.get(index);
            composer.startReplaceGroup(-1338743668);
            Function1 function1 = this.$onItemClick;
            boolean invalid$iv = composer.changed(function1) | composer.changedInstance(item);
            Object it$iv = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Rebuilt only when the handler or item changed or nothing is stored yet, then saved
            // with h0; otherwise the stored instance is reused.
            if (invalid$iv || it$iv == empty) {
                it$iv = new ItemAction(function1, item, 0);
                composer.updateRememberedValue(it$iv);
            }
            q_2 this_$iv = StringResources.onShown(n_2.b, (Function0) it$iv);
            Icon2 element = item.element;
            String imageUrl = element.imageUrl;
            String title = element.title;
            boolean isSelected = item.isSelected;
            boolean hasOptions = !((Collection) element.options).isEmpty();
            q_2 testTag$iv = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>").then(this_$iv);
            boolean invalid$iv2 = composer.changed(function1) | composer.changedInstance(item);
            Object it$iv2 = composer.rememberedValue();
            if (invalid$iv2 || it$iv2 == empty) {
                it$iv2 = new ItemAction(function1, item, 1);
                composer.updateRememberedValue(it$iv2);
            }
            Function0 onCustomAction = (Function0) it$iv2;
            GenerationScreensKt.VeltaVanItemWithIcon(this.$iconRes, testTag$iv, imageUrl, null, title, isSelected, false, false, null, hasOptions, false, onCustomAction, $composer, 1572864, 1416);
            // Pairs with the X call made before the callbacks were built.
            composer.endReplaceGroup();
        } else {
            // Taken when O reports nothing to redraw.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
