package app.ui;

import app.compose.VeltaVanComposablesKt;
import app.compose.lambda.SemanticsModifier;
import app.functions.FourArgFunction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.lazy.UnitValue;
import app.lazylayout.LazyItemScope;
import app.model4.ElementDomain;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierCompanion;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.state8.ComposerKey;
import java.util.Collection;
import java.util.List;

/**
 * Renders one element of the grid as a checked grid item with an image.
 */
public final class PageItemRenderer implements FourArgFunction {
    public final List items;
    public final Function1 onSelect;
    /**
     * Passed unchanged as the first argument of VeltaVanItemWithImage. It is fixed at
     * construction and is not the per-call item index.
     */
    public final int index;

    @Override
    public final Object invoke(Object scope, Object itemIndex, Object composer, Object flags) {
        LazyItemScope itemScope = (LazyItemScope) scope;
        int localIndex = ((Number) itemIndex).intValue();
        Composer composerInstance = (Composer) composer;
        int flagBits = ((Number) flags).intValue();

        // Mark which parameters changed since the last composition
        if ((flagBits & 6) == 0) {
            // Bits 2 and 4 record whether the scope changed: 4 if it did, 2 if not. They are only
            // filled in when the caller left both bits clear.
            flagBits |= ((ComposerImpl) composerInstance).changed(itemScope) ? 4 : 2;
        }

        if ((flagBits & 0x30) == 0) {
            // Same for the item index, using bits 16 (unchanged) and 32 (changed).
            flagBits |= ((ComposerImpl) composerInstance).changedInt(localIndex) ? 32 : 16;
        }

        // The mask 0x93 (147) covers bits 1, 2, 16 and 128. The first argument is false only when
        // the masked value is 146: bit 1 clear, and 2, 16 and 128 set, so scope and index are
        // unchanged. The skip returns before the replaceable group opens, so no matching end call
        // is needed.
        if (!((ComposerImpl) composerInstance).shouldExecute((flagBits & 0x93) != 146, flagBits & 1)) {
            ((ComposerImpl) composerInstance).skipToGroupEnd();
            return UnitValue.INSTANCE;
        }

        // Throws IndexOutOfBoundsException if the lazy layout asks for an index beyond items.
        ElementItem item = (ElementItem) items.get(localIndex);
        ((ComposerImpl) composerInstance).startReplaceableGroup(-1338743668);

        ComposerImpl composerImpl = (ComposerImpl) composerInstance;
        Function1 onSelectRef = this.onSelect;

        // Rebuild the action when the handler or the item changed, or on first composition when
        // the slot still holds EMPTY.
        boolean changed = composerImpl.changed(onSelectRef) | composerImpl.changedInstance(item);
        Object rememberedClick = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();

        if (changed || rememberedClick == empty) {
            rememberedClick = new PageAction(onSelectRef, item, 0);
            composerImpl.updateRememberedValue(rememberedClick);
        }

        // The clickable action is kind 0, so tapping sends ElementShown.
        Modifier clickableModifier = SemanticsModifier.clickable(ModifierCompanion.INSTANCE, (Function0) rememberedClick);

        ElementDomain element = item.element;
        Modifier baseModifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>").then(clickableModifier);

        String imageUrl = element.urlImage;
        String displayName = element.name;
        boolean isSelected = item.isSelected;
        // An empty incompatibilities collection yields false, i.e. no incompatibility marker.
        boolean hasIncompatibleTags = !((Collection) element.incompatibilities).isEmpty();

        // Second remembered slot, read after the first in every composition. It holds a kind 1
        // action, so the callback handed to the grid item sends ElementClicked.
        boolean addHandler = composerImpl.changed(onSelectRef) | composerImpl.changedInstance(item);
        Object rememberedLongClick = composerImpl.rememberedValue();

        if (addHandler || rememberedLongClick == empty) {
            rememberedLongClick = new PageAction(onSelectRef, item, 1);
            composerImpl.updateRememberedValue(rememberedLongClick);
        }

        VeltaVanComposablesKt.VeltaVanItemWithImage(
                index,
                baseModifier,
                imageUrl,
                null,
                displayName,
                isSelected,
                false,
                false,
                null,
                hasIncompatibleTags,
                false,
                (Function0) rememberedLongClick,
                composerInstance,
                1572864,
                1416
        );

        ((ComposerImpl) composerInstance).endReplaceableGroup(false);
        return UnitValue.INSTANCE;
    }

    public PageItemRenderer(List items, Function1 onSelect, int index) {
        this.items = items;
        this.onSelect = onSelect;
        this.index = index;
    }
}
