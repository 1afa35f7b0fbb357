package app.guidance;

import app.functions.FourArgFunction;
import app.lazy.UnitValue;
import app.state8.ComposerEmpty;
import app.units.DpValue;

import io.sentry.compose.SentryModifier;

import java.util.List;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import app.state8.g0_2;
import app.state8.k_2;
import app.state8.x0_2;

import y8.i_2;

/**
 * Renders one guidance tile per lazy list index, and every tile shares the same width state.
 */
public final class ListItemContent implements FourArgFunction {
    public final List items;
    public final d_2 onClick;
    public final Content content;
    public final int mode;
    public final x0_2 widthState;

    public ListItemContent(List list, d_2 function1, Content content, int i, x0_2 mutableState) {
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
        k_2 composer = (k_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Fill in the changed bits for the item scope and the index when the caller left them open
        if ((intValue2 & 6) == 0) {
            intValue2 |= ((g0_2) composer).changed(lazyItemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= ((g0_2) composer).changed(intValue) ? 32 : 16;
        }
        g0_2 composerImpl = (g0_2) composer;
        if (composerImpl.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
            // The index comes from the lazy list, so it must stay within items or get throws.
            DisplayGuidance displayGuidance = (DisplayGuidance) this.items.get(intValue);
            composerImpl.startReplaceGroup(-364175804);
            q_2 modifierA = SentryModifier.sentryTag(Modifier.Companion, "<anonymous>");
            Content content = this.content;
            // The video flag comes from the shared content, so it is the same for every tile.
            boolean z = content.isVideoGeneration;
            x0_2 mutableState = this.widthState;
            float f = ((DpValue) mutableState.getValue()).value;
            int i = this.mode;
            boolean zD = composerImpl.changed(i) | composerImpl.changed(mutableState);
            Object objL = composerImpl.rememberedValue();
            // A new updater is built only when mode or width state changed or nothing is cached
            // yet, so the tile keeps one callback across recompositions.
            if (zD || objL == ComposerEmpty.EMPTY) {
                objL = new SliderValueUpdater(i, mutableState);
                composerImpl.updateRememberedValue(objL);
            }
            GuidanceTilesKt.daldaZaTile(displayGuidance, this.onClick, modifierA, z, f, (d_2) objL, composer, 0);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.VALUE;
    }
}
