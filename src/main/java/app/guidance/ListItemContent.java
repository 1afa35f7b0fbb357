/*
 * Renders one row of a lazy list of guidance tiles. Given the item scope, index, composer and
 * changed mask, it fetches the item at that index and draws it with daldaZaTile. The shared
 * widthState supplies the tile's width and is updated through a remembered SliderValueUpdater, so
 * all rows read and write the same width.
 */
package app.guidance;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import app.functions.FourArgFunction;
import app.lazy.UnitValue;
import app.units.DpValue;

import io.sentry.compose.SentryModifier;

import java.util.List;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;


import y8.i_2;

public final class ListItemContent implements FourArgFunction {
    public final List items;
    public final d_2 onClick;
    public final Content content;
    public final int mode;
    public final MutableState widthState;

    public ListItemContent(List list, d_2 function1, Content content, int i, MutableState mutableState) {
        this.items = list;
        this.onClick = function1;
        this.content = content;
        this.mode = i;
        this.widthState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        i_2 lazyItemScope = (i_2) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Fill in the changed bits for the item scope and the index when the caller left them open
        if ((intValue2 & 6) == 0) {
            // Bit 4 means the scope changed and bit 2 that it did not; bits 32 and 16 do the same
            // for the index.
            intValue2 |= ((ComposerImpl) composer).changed(lazyItemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= ((ComposerImpl) composer).changed(intValue) ? 32 : 16;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Mask 147 keeps bits 128, 16, 2 and 1, and the body may be skipped only when the result
        // is 146. That happens with scope unchanged (2), index unchanged (16), bit 128 set and bit
        // 0 clear. A changed index sets 32 instead, giving 162, so the row redraws.
        if (composerImpl.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
            // The index must be within items, or get throws.
            DisplayGuidance displayGuidance = (DisplayGuidance) this.items.get(intValue);
            composerImpl.startReplaceGroup(-364175804);
            q_2 modifierA = SentryModifier.sentryTag(Modifier.Companion, "<anonymous>");
            Content content = this.content;
            boolean z = content.isVideoGeneration;
            MutableState mutableState = this.widthState;
            float f = ((DpValue) mutableState.getValue()).value;
            int i = this.mode;
            // The updater is rebuilt only when the mode or the state object changes; otherwise the
            // remembered instance is reused across recompositions.
            boolean zD = composerImpl.changed(i) | composerImpl.changed(mutableState);
            Object objL = composerImpl.rememberedValue();
            if (zD || objL == Composer.Companion.getEmpty()) {
                objL = new SliderValueUpdater(i, mutableState);
                composerImpl.updateRememberedValue(objL);
            }
            GuidanceTilesKt.daldaZaTile(displayGuidance, this.onClick, modifierA, z, f, (d_2) objL, composer, 0);
            // Must pair with the startReplaceGroup call above on this path.
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.VALUE;
    }
}
