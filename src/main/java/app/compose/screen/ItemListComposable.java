/*
 * Draws one item of a lazy list of ImageElement tiles. invoke receives the item scope, the index,
 * the composer and change bits, then looks up items at that index. It emits an ElementTile whose
 * click and select callbacks are remembered per element. When the element has a description, it is
 * resolved to the tile's subtitle during composition.
 */
package app.compose.screen;

import app.ui2.ClickAction;

import callbacks.ElementCallbackWrapper;

import app.ui.components.ComponentsKt2;
import app.ui.components.OptionTileSize;

import java.util.List;

import app.generation5.ImageElement;

import app.ui3.UiText;

public final class ItemListComposable implements vx.h_2 {
    public final boolean enabled;
    public final vx.d_2 onSelect;
    public final List items;
    public final OptionTileSize state;
    public final vx.f_2 content;

    public ItemListComposable(List list, OptionTileSize state, vx.f_2 content, boolean enabled, vx.d_2 onSelect) {
        this.items = list;
        this.state = state;
        this.content = content;
        this.enabled = enabled;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        x8.b_2 itemScope = (x8.b_2) obj;
        int intValue = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // If the caller left the scope's bits unset, a change check fills them: 4 for changed, 2
        // for unchanged. The index bits, mask 48, are filled the same way with 32 and 16.
        if ((intValue2 & 6) == 0) {
            intValue2 |= ((x9.g0_2) composer).changed(itemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= ((x9.g0_2) composer).changed(intValue) ? 32 : 16;
        }
        boolean z = true;
        // Mask 147 keeps bits 1, 2, 16 and 128. The value 146 (2 | 16 | 128) means scope and index
        // are both unchanged and the force bit is clear, so skipping is allowed.
        if ((intValue2 & 147) == 146) {
            z = false;
        }
        x9.g0_2 composerImpl = (x9.g0_2) composer;
        if (composerImpl.shouldExecute(z, intValue2 & 1)) {
            // The index must lie within items, or get throws IndexOutOfBoundsException. Every
            // element must also be an ImageElement.
            ImageElement imageElement = (ImageElement) this.items.get(intValue);
            composerImpl.startReplaceGroup(1592127104);
            String str = imageElement.title;
            boolean z2 = imageElement.selected;
            na.q_2 modifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>");
            UiText description = imageElement.description;
            String subtitle;
            if (description == null) {
                // Each branch opens a group with its own key, so the null and non-null paths keep
                // separate slots when the description appears or disappears.
                composerImpl.startReplaceGroup(1592283745);
                composerImpl.endReplaceGroup();
                subtitle = null;
            } else {
                composerImpl.startReplaceGroup(328458656);
                subtitle = description.asString(composer);
                composerImpl.endReplaceGroup();
            }
            // Remembered click callbacks are rebuilt only when their inputs change.
            boolean clickChanged = composerImpl.f(this.content) | composerImpl.changed(this.enabled) | composerImpl.changedInstance(imageElement);
            Object clickCallback = composerImpl.rememberedValue();
            // The callback is also built when the slot returns the sentinel Composer.Empty.
            if (clickChanged || clickCallback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                clickCallback = new ClickAction(this.content, this.enabled, imageElement, 1);
                composerImpl.updateRememberedValue(clickCallback);
            }
            vx.a_2 function0 = (vx.a_2) clickCallback;
            // The select callback depends only on onSelect and the element, not on enabled.
            // Toggling enabled therefore rebuilds only the click callback.
            boolean selectChanged = composerImpl.f(this.onSelect) | composerImpl.changedInstance(imageElement);
            Object selectCallback = composerImpl.rememberedValue();
            if (selectChanged || selectCallback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                selectCallback = new ElementCallbackWrapper(2, this.onSelect, imageElement);
                composerImpl.updateRememberedValue(selectCallback);
            }
            ComponentsKt2.ElementTile(str, z2, modifier, null, subtitle, null, this.state, function0, (vx.a_2) selectCallback, composer, 0, 44);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
