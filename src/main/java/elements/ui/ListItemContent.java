/*
 * Renders one list row as a Compose item-content function. It reads the ElementItem at the given
 * index, builds remembered shown and click handlers, and passes the element's image, name,
 * selection and incompatibility state to a shared item composable. Both handlers are ItemCallback
 * instances with index 0 and 1, stored in the composer's remembered slots. They are rebuilt only
 * when onClick or the item changes, so recompositions reuse the same function objects.
 */
package elements.ui;

import java.util.List;

import app.ui3.GeneratorComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import n9.s_2;
import n9.v0_2;
import androidx.compose.ui.Modifier;


public final class ListItemContent implements Function4 {
    public final List items;
    public final Function1 onClick;
    public final int style;

    public ListItemContent(int style, List items, Function1 onClick) {
        this.items = items;
        this.onClick = onClick;
        this.style = style;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        o8.j_2 _item = (o8.j_2) arg1;
        int index = ((Number) arg2).intValue();
        s_2 _composer = (s_2) arg3;
        int flags = ((Number) arg4).intValue();

        // Compose change-tracking bits for the item and index arguments
        int dirty = flags;
        // When the caller left these bits unset, the composer is asked directly. The item records
        // 4 if changed and 2 if not; the index records 32 if changed and 16 if not.
        if ((flags & 0x6) == 0) {
            dirty |= _composer.changed(_item) ? 4 : 2;
        }
        if ((flags & 0x30) == 0) {
            dirty |= _composer.changed(index) ? 32 : 16;
        }
        // Masks bits 0x93 and passes false only when the result is exactly 146, for example item
        // unchanged (2), index unchanged (16) and the 128 bit set, with bit 1 clear. If
        // shouldExecute then declines, the group is skipped.
        if (!_composer.shouldExecute((dirty & 0x93) != 146, dirty & 0x1)) {
            _composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        // The index must lie within items, since List.get throws on an out-of-range position.
        ElementItem item = (ElementItem) items.get(index);
        _composer.startReplaceGroup(-1338743668);
        z9.o_2 rawDescriptorMod = androidx.compose.ui.Modifier.Companion;
        Modifier descMod = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>").then(rawDescriptorMod);

        Function1 cb = onClick;
        // The stored handler is reused only when neither onClick nor the item instance changed and
        // a value already exists. The Empty marker signals that no value has been stored in this
        // slot yet.
        boolean eq = _composer.changed(cb) | _composer.changedInstance(item);
        Object saved = _composer.rememberedValue();
        v0_2 marker = androidx.compose.runtime.Composer.Companion.getEmpty();

        if (eq || saved == marker) {
            ItemCallback shownCb = new ItemCallback(cb, item, 0);
            _composer.updateRememberedValue(shownCb);
            saved = shownCb;
        }

        Function0 onShown = (Function0) saved;
        Modifier modWithEvent = androidx.compose.ui.layout.a_2.d(descMod, onShown);

        String imageUrl = item.element.urlImage;
        Modifier finalMod = modWithEvent;
        String nameStr = item.element.name;
        boolean selected = item.isSelected;
        // True when the element lists at least one incompatibility; an empty list gives false.
        boolean hasDeps = !item.element.incompatibilities.isEmpty();

        Modifier outerMod = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>").then(finalMod);

        // Repeats the change check for the next remembered slot. Each rememberedValue call
        // advances to the following slot, so the shown handler must be read before the click
        // handler.
        eq = _composer.changed(cb) | _composer.changedInstance(item);
        Object clickSaved = _composer.rememberedValue();

        if (eq || clickSaved == marker) {
            ItemCallback clickCb = new ItemCallback(cb, item, 1);
            _composer.updateRememberedValue(clickCb);
            clickSaved = clickCb;
        }

        Function0 onClickAction = (Function0) clickSaved;

        // The two trailing ints are Compose call flags for this argument list. They must be kept
        // in step if any argument is added, removed or reordered.
        GeneratorComposables.veltaVanItemWithImage(
                style,
                outerMod,
                imageUrl,
                null,
                nameStr,
                selected,
                false,
                false,
                null,
                hasDeps,
                false,
                onClickAction,
                _composer,
                1572864,
                1416
        );
        // Closes the replace group opened before building the row. Without this pairing, the
        // composer's group structure breaks.
        _composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
